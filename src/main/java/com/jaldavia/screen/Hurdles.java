/*
 * Runs a hurdles race screen as a mode machine held in the string `mode`. `tick` counts frames in
 * `timer`, moves through the modes, runs the jump physics, checks hurdle hits, reads touches and
 * advances the race, while `render` draws the scene for the current mode. The modes run LOADING,
 * START_TEXT, FADEIN, WALKIN, STANDING, WAITFORGUN, RUN, then WINNING or LOSING, FADEOUT, and a
 * text screen before the switch to `Javelin`. `timer` is reset at almost every mode change, so
 * each mode's timings count from zero. At the end, `winning`/`losing` store the result in
 * `Settings` and compare it with the stored record.
 */
package com.jaldavia.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.jaldavia.game1.Art;
import com.jaldavia.game1.Game;
import com.jaldavia.game1.Input;
import com.jaldavia.game1.Levels;
import com.jaldavia.game1.Settings;

public class Hurdles extends Screen {

	private boolean brokerecord;
	/**
	 * Frame order for the 4-step win animation, which plays sprites 0,1,2,1 in a loop;
	 * `losingFrames` does the same for losing.
	 */
	int[] winningFrames = { 0, 1, 2, 1 };
	int[] losingFrames = { 0, 1, 2, 1 };
	private int globalSliderAdjust = -460;
	/**
	 * Spacing in pixels between track signs; the course scrolls `distance` up to 10 of these
	 * (7500), and the finish rod sits at 11 spacings.
	 */
	private int signdistance = 750;
	private boolean nextLevelClicked = false;
	private int runspeedArrayPointer;
	private int runspeedArrayAvgPointer = 0;
	private int lastdistance;
	private boolean maymove;
	private int runspeed;
	private int actualspeed;
	private int fingerxadjust;
	private boolean touched;
	private int flagblink = 0;
	private boolean jumping = false;
	private float jumpAdjust;
	private boolean falling;
	private float jumpValue;

	private float seconds;
	private float miliseconds;

	private float loadingFrame = 0;

	private float speedDown = 1f;

	private int goalseconds = 12;
	private int goalmiliseconds = 00;

	/**
	 * Starting on-screen offset of the baby; WALKIN lowers it 3 per tick, so the walk-in lasts
	 * about 67 ticks.
	 */
	private int babyPrestartAdjust = 200;
	private int babySpeedPosition;

	private int timer = 0;
	private int fader = 0;
	private int babyframe;
	private int babyframe2;
	/**
	 * Static, and reloaded by each new `Hurdles` constructor; `dispose` releases it.
	 */
	public static Sound hurdlesSound;

	// Winning animation
	int winningFramesPointer;
	private String nextmode;
	/**
	 * One flag per hurdle: 0 while it stands, 1 once the baby has knocked it over, so each hurdle
	 * can slow the baby only once.
	 */
	int[] hurdles = new int[8];
	int randomNum = 1;
	int losingFramesPointer = 0;

	private int distance;
	private int babyAnimTimer;
	private int grassadd;
	private int sliderx;
	private String mode = "LOADING";
	private String displayGoal = "";
	private String testMe = "";
	/**
	 * Ring buffer of 100 entries indexed by `runspeedArrayPointer`; `runspeedAvgArray` is a
	 * 15-entry ring of recent `runspeed` values used for the baby's screen offset.
	 */
	private int[] runspeedArray = new int[100];
	private int[] runspeedAvgArray = new int[15];
	private int currentlevel;
	private boolean canPlayStepSound;
	private boolean mayPlayStep1 = true;
	private boolean mayPlayStep2;

	public Hurdles() {
		hurdlesSound = com.jaldavia.game1.Sound.load("data/hurdles.mp3");
		this.fader = 1;
		this.currentlevel = Levels.getLevel();
		// Splits the goal time's decimal text into seconds and hundredths. For 12.5 the text is
		// "12.5", giving 12 and 5; the fraction has one digit, so it becomes 50 and the display
		// reads "12/50". For 12.05 the fraction stays 5 and shows "12/05".
		String goaltime = Double.toString(Levels.getHurdlesTime());
		goalseconds = Integer.parseInt(goaltime.substring(0,
				goaltime.indexOf(".")));
		goalmiliseconds = Integer.parseInt(goaltime.substring(
				goaltime.indexOf(".") + 1, goaltime.length()));
		if (goaltime.substring(goaltime.indexOf(".") + 1).length() == 1)
			goalmiliseconds = goalmiliseconds * 10;

		this.displayGoal = lastChars("0000" + goalseconds, 2);
		this.displayGoal += "/" + lastChars("00" + goalmiliseconds, 2);

	}

	/** Render to the screen. Called frequently. */
	@Override
	public void render() {
		spriteBatch.begin();

		if (!mode.equals("LOADING")) {

			// landscape
			draw(Art.landscape, -(this.distance / 25), 0);

			// track
			draw(Art.track, 0, 0);
			// World objects are placed at a screen offset minus `distance`, plus
			// `babySpeedPosition`, so they scroll left as the baby runs.
			draw(Art.trackline, 220 - this.distance + babySpeedPosition, 485);
			draw(Art.trackline, (signdistance * 11) + 220 - this.distance
					+ babySpeedPosition, 485);

			// Only signs whose stretch of course is near the current `distance` are drawn.
			for (int x = 0; x < 10; x++) {
				if ((this.distance > (x * signdistance) - 350)
						&& (this.distance < ((x + 1) * signdistance) + 275)) {
					draw(Art.signs[x][0],
							160 + babySpeedPosition + ((x + 1) * signdistance)
									- this.distance, 392);
				}
			}

			for (int x = 0; x < 6; x++) {
				draw(Art.grass, 0 + grassadd + (x * 309), 580);
			}

			draw(Art.jumpbutton, 900, 615);

			// finish line
			if (this.lastdistance >= 842) {
				// The goal string is drawn only once the baby's own position `lastdistance`
				// reaches 842; before that, a track line is drawn at the goal instead.
				draw(Art.goalstring, (signdistance * 11) + 180 + 38
						- this.distance + babySpeedPosition, 379);
			}

			draw(Art.goalrod, (signdistance * 11) + 180 + 38 - this.distance
					+ babySpeedPosition, 374);

			// goal
			if (this.lastdistance < 842) {
				draw(Art.trackline, (signdistance * 11) + 181 + 38
						- this.distance + babySpeedPosition, 378);
			}

			// hurdles
			for (int x = 0; x < 8; x++) {
				// Standing hurdles and knocked-over ones use different sprites and heights.
				if (hurdles[x] == 0) {
					if ((this.distance > (x * 940))
							&& (this.distance < ((x + 1) * 940) + 600)) {
						draw(Art.hurdle, 60 + babySpeedPosition + 240
								+ ((x + 1) * 940) - this.distance, 387);
					}
				} else {
					if ((this.distance > (x * 940))
							&& (this.distance < ((x + 1) * 940) + 600)) {
						draw(Art.hurdle2,
								babySpeedPosition + 324 + ((x + 1) * 940)
										- this.distance, 462);
					}
				}

			}

			// baby
			if (mode == "WALKIN" || mode == "RUN" || mode == "STANDING") {
				draw(Art.shadow1,
						babySpeedPosition + 15 + this.lastdistance
								- babyPrestartAdjust, 489);
				// While a jump is in progress, the jumping sprite is lifted by the jump height.
				if (this.jumpAdjust == 0)
					draw(Art.runningbaby[babyframe][0], babySpeedPosition + 30
							+ this.lastdistance - babyPrestartAdjust, 268);
				else
					draw(Art.jumpingbaby[babyframe2][0], babySpeedPosition + 30
							+ this.lastdistance - babyPrestartAdjust - 22, 268
							- (int) this.jumpAdjust);
			}

			if (mode == "WINNING")
				draw(Art.winning[winningFrames[winningFramesPointer]][0], 1000,
						268);

			if (mode == "LOSING")
				draw(Art.losing[losingFrames[losingFramesPointer]][0], 970, 390);

			// -------------------------------------------------------

			// start
			if (mode == "WAITFORGUN") {
				draw(Art.startposition, -20, 345);
				if ((timer > 0) && (timer < 100))
					drawStringBig("READY", 575, 338);
				if ((timer > 99) && (timer < 200))
					drawStringBig("SET", 601, 338);
				// The start gun fires from `render`, not `tick`. READY shows for ticks 1–99 and
				// SET for 100–199, and then the mode becomes RUN with the timer reset.
				if (timer > 199) {
					com.jaldavia.game1.Sound.gunshot.play();
					mode = "RUN";
					timer = 0;
				}
			}

			if ((mode == "RUN") && (timer < 50))
				drawStringBig("GO!", 601, 338);

			if (this.lastdistance >= 842) {
				// The front goal rod and string are drawn after the baby, so they appear in front
				// of it.
				draw(Art.goalstring, (signdistance * 11) + 249 + 38
						- this.distance + babySpeedPosition, 480);
			}

			draw(Art.goalrod, (signdistance * 11) + 249 + 38 - this.distance
					+ babySpeedPosition, 475);

			drawStringBig("LEVEL " + currentlevel, 20, 20);
			// During the pre-race modes the flag blinks, shown for 10 of every 20 rendered frames.
			if ((mode != "WALKIN") && (mode != "WAITFORGUN")
					&& (mode != "STANDING"))
				draw(Art.flag, 1080, 16);
			else {
				if (flagblink < 10)
					draw(Art.flag, 1080, 16);
				flagblink++;
				if (flagblink == 20)
					flagblink = 0;
			}

			// GOAL:
			drawStringBig(displayGoal, 1130, 20);

			// Shows the race time as seconds and hundredths, each cut to two digits by
			// `lastChars`.
			drawStringBig(
					lastChars("00" + (int) this.seconds, 2) + ":"
							+ lastChars("00" + (int) this.miliseconds, 2),
					1130, 60);

			if (Game.showDebug) {
				drawString("Distance : " + distance + ", lastdistance : "
						+ this.lastdistance + ", jumpAdjust : "
						+ this.jumpAdjust + ", mode : " + mode
						+ ", runspeed = " + runspeed + ", actualspeed = "
						+ this.actualspeed, 10, 80);
			}

		}

		// ------------------------------------------------------------------

		if (this.fader == 1)
			draw(Art.fader1, 0, 0);
		if (this.fader == 2)
			draw(Art.fader2, 0, 0);
		if (this.fader == 3)
			draw(Art.fader3, 0, 0);
		if (this.fader == 4)
			draw(Art.fader4, 0, 0);

		// While loading, the darkest fade overlay covers everything and the spinner frame is drawn
		// on top.
		if (mode == "LOADING") {
			draw(Art.fader1, 0, 0);
			draw(Art.loading[(int) loadingFrame][0], 590, 310);
		}

		if ((mode == "START_TEXT") && (timer < 100)) {
			drawStringBiggest("110 METER HURDLES", 326, 333);
		}

		if (mode == "WINNING_TEXT") {
			if (timer < 200) {
				String theOutput = "";
				// `randomNum` (1–5), drawn when the race ends, picks the message.
				switch (randomNum) {
				case 1:
					theOutput = "GOOD JOB!";
					break;
				case 2:
					theOutput = "AWESOME!";
					break;
				case 3:
					theOutput = "THAT WE LIKE!";
					break;
				case 4:
					theOutput = "CONGRATULATIONS!";
					break;
				case 5:
					theOutput = "THAT IS JUST EPIC!";
					break;
				}

				// Centres the text assuming 26 pixels per character. "USELESS!" has 8 characters,
				// so it starts at 640 − 104 = 536.
				drawStringBig(theOutput,
						(640 - ((theOutput.length() * 26) / 2)), 338);
			} else {
				// The screen moves on to `Javelin` after 200 ticks of text, whether the race was
				// won or lost.
				setScreen(new Javelin());
			}
		}

		if (mode == "LOSING_TEXT") {
			if (timer < 200) {
				String theOutput = "";
				switch (randomNum) {
				case 1:
					theOutput = "THAT SUCKED!";
					break;
				case 2:
					theOutput = "STOP BEING SUCH A BABY!";
					break;
				case 3:
					theOutput = "USELESS!";
					break;
				case 4:
					theOutput = "YOU CAN DO BETTER!";
					break;
				case 5:
					theOutput = "MAN UP NEXT TIME!";
					break;
				}

				drawStringBig(theOutput,
						(640 - ((theOutput.length() * 26) / 2)), 338);
			} else {
				setScreen(new Javelin());
			}
		}


		spriteBatch.end();
	}
	
	@Override
	public void tick(Input input) {
		timer++;

		if (mode == "LOADING") {
			// Art is loaded at tick 50; at tick 100 the music starts and the title text begins.
			if (timer == 50)
				loadArt("hurdles");

			if (timer == 100) {
				hurdlesSound.play();
				mode = "START_TEXT";
				timer = 0;
			}

			// The spinner moves half a frame per tick and wraps at 9, so frames 0–8 are each shown
			// for two ticks; 0.5 steps are exact in float, so the `== 9` check is reached.
			loadingFrame += 0.5f;
			if (loadingFrame == 9)
				loadingFrame = 0;

		}

		// After a hit sets `speedDown` to 0.5, it climbs by 0.01 per tick, taking about 50 ticks
		// to reach full speed again.
		if (speedDown < 1f)
			speedDown += .01f;
		
		// hurdlecheck
		for (int x = 0; x < 8; x++)
			if ((this.distance + this.lastdistance > (x * 940) + 920 + 174)
					&& (this.distance + this.lastdistance < (x * 940) + 920 + 345)
					&& (this.jumpAdjust < 50) && (hurdles[x] == 0)) {
				// Hurdle x is hit when the baby's course position lies between x·940+1094 and
				// x·940+1265 (1094–1265 for the first) while the jump height is under 50.
				hurdles[x] = 1;
				com.jaldavia.game1.Sound.hit.play();
				this.speedDown = .5f;
			}

		// jumping
		if (jumping) {
			// Higher levels scale the jump by 1 + 0.07·level, e.g. 1.7 at level 10, so the jump
			// rises and falls faster.
			float jumper = 1;
			jumper += (0.07f * currentlevel);

			// The rise adds `jumpValue` while it shrinks by 0.1 per tick, until the height reaches
			// 160. The fall then subtracts a growing `jumpValue` until the height is back at or
			// below zero, where every jump value resets and the landing sound plays.
			if ((jumpAdjust < 160) && (!falling)) {
				jumpAdjust += jumpValue * jumper;
				jumpValue -= 0.1f;
			} else {
				falling = true;
				if (jumpAdjust > 0) {
					jumpAdjust -= jumpValue * jumper;
					jumpValue += 0.1f;
				} else {
					falling = false;
					jumping = false;
					jumpValue = 0;
					jumpAdjust = 0;
					com.jaldavia.game1.Sound.landing.play();
				}
			}
		}

		// -----------------------------------------------------------------

		if ((mode == "START_TEXT") && (timer == 100)) {
			this.fader = 1;
			mode = "FADEIN";
			nextmode = "WALKIN";
			timer = 0;
		}

		// The win and lose animations each play for 200 ticks before fading out to their text
		// screen.
		if ((mode == "WINNING") && (timer == 200)) {
			this.fader = 0;
			mode = "FADEOUT";
			nextmode = "WINNING_TEXT";
			timer = 0;
		}

		if ((mode == "LOSING") && (timer == 200)) {
			this.fader = 0;
			mode = "FADEOUT";
			nextmode = "LOSING_TEXT";
			timer = 0;
		}

		// The fade-in steps the overlay from 1 to 4, one step every 4 ticks, then clears it at
		// tick 17 and enters `nextmode`.
		if (mode == "FADEIN") {
			if (timer <= 4)
				this.fader = 1;
			if (timer > 4)
				this.fader = 2;
			if (timer > 8)
				this.fader = 3;
			if (timer > 12)
				this.fader = 4;
			if (timer > 16) {
				this.fader = 0;
				mode = nextmode;
				timer = 0;
			}
		}

		// The fade-out runs the overlay from 4 down to 1 and leaves it at 1, so the text screens
		// are drawn over the darkest overlay.
		if (mode == "FADEOUT") {
			if (timer <= 4)
				this.fader = 0;
			if (timer > 4)
				this.fader = 4;
			if (timer > 8)
				this.fader = 3;
			if (timer > 12)
				this.fader = 2;
			if (timer > 16) {
				this.fader = 1;
				mode = nextmode;
				timer = 0;
			}
		}

		if (mode == "RUN") {
			// timer
			this.miliseconds += 1.6666666f;
			// 1.6666666 hundredths per tick means 60 ticks add one second.
			if (this.miliseconds >= 100) {
				this.miliseconds -= 100;
				this.seconds += 1;
			}
			// A race reaching 60 seconds ends as a loss.
			if (this.seconds == 60) {
				losing();
			}
			
			// baby animation
			animbaby(actualspeed);

			// reset Runspeed every loop
			runspeedArray[runspeedArrayPointer] = 0;

			// moving grass
			if ((this.distance < (signdistance * 10))) {
				// Grass tiles are 309 pixels wide; wrapping the offset inside one tile keeps the
				// six drawn tiles covering the screen.
				grassadd -= this.runspeed;
				if (grassadd < -309) {
					grassadd += 309;
				}
			}
		}

		if (this.mode == "WALKIN") {
			if (babyPrestartAdjust > 0) {
				animbaby(1);
				babyPrestartAdjust = babyPrestartAdjust - 3;
			} else {
				this.mode = "STANDING";
				timer = 0;
			}
		}

		if (this.mode == "STANDING") {
			babyframe = 6;
			if (timer == 100) {
				this.mode = "WAITFORGUN";
				timer = 0;
			}
		}

		if (this.mode == "WINNING")
			winningAnim();

		if (this.mode == "LOSING")
			losingAnim();

		// /////////////////////////////////////////////////////

		// touch input
		if (Gdx.input.isTouched()) {

			int x = Input.xpos;
			int y = Input.ypos;
			int xpos2 = Input.xpos2;
			int ypos2 = Input.ypos2;
			
			// A touch in the top-left 200×200 corner advances the level and starts a new `Hurdles`
			// screen, then blocks this thread for one second.
			if ((x > 0) && (x < 200) && (y > 0) && (y < 200)) {
				// levels
				Levels.nextLevel();
				setScreen(new Hurdles());
				
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
			}

			// The jump button is the lower-right area, and it works only during RUN and only when
			// no jump is already in progress.
			if ((mode == "RUN") && (x > 869) && (x < 1280) && (y > 600)
					&& (jumping == false)) {
				com.jaldavia.game1.Sound.jump.play();
				jumpValue = 7;
				jumping = true;
			}
			input.releaseAllKeys();
		} else {
			this.touched = false;
		}

		// //// movement of baby ///////////////////////////////

		// when running
		if (mode == "RUN") {

			// Stores the previous tick's final `runspeed` in the 15-slot ring, so `avgRunspeed` is
			// the mean speed over the last 15 ticks.
			runspeedAvgArray[runspeedArrayAvgPointer] = runspeed;

			runspeedArrayPointer++;
			if (runspeedArrayPointer == 100)
				runspeedArrayPointer = 0;
			runspeedArrayAvgPointer++;
			if (runspeedArrayAvgPointer == 15)
				runspeedArrayAvgPointer = 0;
			int tmpRunspeedCounter = 0;
			int tmpValue = 0;
			for (int myValue : runspeedArray) {
				if (myValue == 1)
					tmpRunspeedCounter++;
				runspeed = tmpRunspeedCounter * 2;
			}

			for (int myValue : runspeedAvgArray)
				tmpValue += myValue;

			int avgRunspeed = tmpValue / 15;

			runspeed = (int) (runspeed / 2f);

			// baby pre jump space
			if (distance < (signdistance * 10)) {
				// During the scrolling part, the baby sits ahead on screen by three times its mean
				// speed: at level 10 the speed settles at 12, giving an offset of 36. After that,
				// the offset shrinks by 3 per tick.
				babySpeedPosition = avgRunspeed * 3;
			} else {
				if (babySpeedPosition > 0)
					babySpeedPosition -= 3;
			}

			// level specific speeds
			double adder = 0.05;
			if (currentlevel > 20) {
				adder += 0.01 * (currentlevel - 19);
			}

			double addMe = 1 + (currentlevel * adder);
			
			// no boost without speed
			if (runspeed == 0)
				addMe = 0;

			// make faster
			double tmpSpeed = runspeed  * 0.7 * addMe;
			
			runspeed = (int) tmpSpeed;
			// The base speed is level/2 + 7 (12 at level 10), and levels 20–25 use a fixed table
			// instead, reaching 35 at level 25.
			int tmpSpeed2 = (currentlevel / 2) + 7;
			
			if (currentlevel == 20)
				tmpSpeed2 = 20;
			if (currentlevel == 21)
				tmpSpeed2 = 22;
			if (currentlevel == 22)
				tmpSpeed2 = 24;
			if (currentlevel == 23)
				tmpSpeed2 = 28;
			if (currentlevel == 24)
				tmpSpeed2 = 32;
			if (currentlevel == 25)
				tmpSpeed2 = 35;
			
			// speed down if baby hits a hurdle
			 float tmpSpeed3 = tmpSpeed2 * speedDown;
			 // A hurdle hit halves the speed, so 12 becomes 6, and the speed recovers as
			 // `speedDown` rises.
			 tmpSpeed2 = (int) tmpSpeed3;
			
			// speed position
			actualspeed = tmpSpeed2;
			runspeed = tmpSpeed2;

			// before finish line
			if (distance < (signdistance * 10)) {
				// The track scrolls until `distance` reaches 7500. The baby then moves across the
				// screen through `lastdistance` until it reaches 1000, and only then is the time
				// judged.
				distance += tmpSpeed2;
				// after finish line
			} else {
				if (lastdistance < 1000) {
					lastdistance += tmpSpeed2;
				} else {
					// stopping
					babyAnimTimer = 0;
					int elapsedSeconds = (int) seconds;
					int elapsedMiliseconds = (int) miliseconds;
					// The time is compared in hundredths: a 12.50 goal is 1250, so 12.49 wins and
					// 12.51 loses, and an equal time wins. Once the mode changes, this block stops
					// running.
					if ((elapsedSeconds * 100) + elapsedMiliseconds > (goalseconds * 100) + goalmiliseconds) {
						losing();
					} else {
						winning();
					}
				}
			}

			// sound
			if ((babyframe == 1) && (mayPlayStep1) && (!jumping)) {
				com.jaldavia.game1.Sound.step1.play();
				mayPlayStep1 = false;
				mayPlayStep2 = true;
			}

			if ((babyframe == 4) && (mayPlayStep2) && (!jumping)) {
				com.jaldavia.game1.Sound.step2.play();
				mayPlayStep2 = false;
				mayPlayStep1 = true;
			}
		}
	}

	public void losing() {
		// Writes the result as seconds, a dot and two-digit hundredths, e.g. "12.05".
		Settings.writeSetting("HURDLES_RESULT", (int)seconds + "." + lastChars("00" + (int)miliseconds, 2));
		Settings.writeSetting("HURDLES_WIN", "NO");

		com.jaldavia.game1.Sound.losing.play();
		this.mode = "LOSING";
		this.timer = 0;
		// Sets a value from 1 to 5 that picks the message on the text screen.
		randomNum = (int) (Math.random() * 5) + 1;
		
		// check if we have a new winning record
		checkIfRecordWasBroken();
	}

	public void winning() {
		com.jaldavia.game1.Sound.winning.play();

		Settings.writeSetting("HURDLES_RESULT", (int)seconds + "." + lastChars("00" + (int)miliseconds, 2));
		Settings.writeSetting("HURDLES_WIN", "YES");

		this.mode = "WINNING";
		this.timer = 0;
		randomNum = (int) (Math.random() * 5) + 1;
		
		// check if we have a new winning record
		checkIfRecordWasBroken();
	}
	
	/**
	 * A record counts only when the time is strictly lower than the stored one. The comparison
	 * uses the float time, but the saved record is truncated to whole hundredths.
	 * `Integer.parseInt` throws if either stored setting is not a number.
	 */
	public void checkIfRecordWasBroken() {
		// read getting last record
		int record_seconds = Integer.parseInt(Settings.readSetting("HURDLES_RECORD_SECONDS"));
		int record_miliseconds = Integer.parseInt(Settings.readSetting("HURDLES_RECORD_MILISECONDS"));
		if (seconds * 100 + miliseconds < record_seconds * 100 + record_miliseconds){
			// yep, we have a new record
			brokerecord = true;
			com.jaldavia.game1.Sound.record.play();
			
			// write new records
			Settings.writeSetting("HURDLES_RECORD_SECONDS", "" + (int)seconds);
			Settings.writeSetting("HURDLES_RECORD_MILISECONDS", "" + (int)miliseconds);
		}
		
	}

	// /////////// winning animation /////////////

	public void winningAnim() {
		// `babyAnimTimer` was set to 0 when the race stopped, so the first tick moves the frame at
		// once, and after that it moves every 10 ticks through the 4-step pattern.
		babyAnimTimer--;
		if (babyAnimTimer <= 0) {
			winningFramesPointer++;
			if (winningFramesPointer == 4)
				winningFramesPointer = 0;
			babyAnimTimer = 10;
		}
	}

	// //////// losing animation ////////////////

	public void losingAnim() {
		babyAnimTimer--;
		if (babyAnimTimer <= 0) {
			losingFramesPointer++;
			if (losingFramesPointer == 4)
				losingFramesPointer = 0;
			babyAnimTimer = 10;
		}
	}

	/////////////////////////////////////////////////////////////////
	// Run Animation
	/////////////////////////////////////////////////////////////////

	public void movebaby() {
		// Running frames cycle from 0 to 5; frame 6 is the standing pose, set elsewhere.
		babyframe++;

		if (babyframe >= 6)
			babyframe = 0;
	}

	public void animbaby(int speed) {
		if (speed > 0) {
			if (babyAnimTimer == 0) {
				movebaby();
				// The frame advances every (7 − speed/4) + 1 ticks: 5 ticks at speed 12, and every
				// tick from speed 28 up, where the delay is clamped to 0.
				babyAnimTimer = 7 - (speed / 4);
				if (babyAnimTimer < 0)
					babyAnimTimer = 0;
			}
			if (babyAnimTimer > 0)
				babyAnimTimer--;
		} else {
			// A speed of zero or less shows the standing frame.
			babyframe = 6;
		}

		// Above a height of 40 the jump uses sprite 1, and between 1 and 40 it uses sprite 0.
		if (jumpAdjust > 1)
		{
			babyframe2 = 0;
		}
		if (jumpAdjust > 40)
		{
			babyframe2 = 1;
		}
	}

	/**
	 * Returns the last `numOfChars` characters, or an empty string if the input is shorter. For
	 * "0012" and 2, `cutPoint` is 1, so indices 2 and 3 give "12".
	 */
	public String lastChars(String myString, int numOfChars) {
		String endString = "";
		int strLength = myString.length();
		int cutPoint = (strLength - numOfChars) - 1;
		if (numOfChars <= strLength) {
			for (int i = 0; i < strLength; i++) {
				char ch = myString.charAt(i);
				if (i > cutPoint)
					endString += ch;
			}
			return endString;
		} else {
			return endString;
		}
	}
	
	@Override
	public void dispose() {
		// Releases the race sound and the "hurdles" art group loaded at tick 50, and drops the
		// frame and hurdle arrays.
		hurdlesSound.dispose();
		winningFrames = null;
		losingFrames = null;
		hurdles = null;
		disposeArt("hurdles");
	}
}
