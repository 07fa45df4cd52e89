/*
 * Runs one long-jump round as a per-frame state machine held in the mode string: LOADING,
 * START_TEXT, FADEIN, WALKIN, STANDING, WAITFORGUN, RUN, then ANGLE and JUMP or a foul, then
 * LANDED, WINNING or LOSING, FADEOUT, and a closing text that hands over to the Hurdles screen.
 * tick advances the state and physics, and render draws whatever the current mode shows. Both
 * share timer, which counts ticks and is reset to 0 at almost every mode change. The player builds
 * speed by swiping the slider knob from end to end, holds the jump button to raise the angle, and
 * releases it to jump. The result is written to Settings and compared with the stored record.
 */
package com.jaldavia.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.jaldavia.game1.Art;
import com.jaldavia.game1.Game;
import com.jaldavia.game1.Input;
import com.jaldavia.game1.Levels;
import com.jaldavia.game1.Settings;

public class LongJump extends Screen {
	

	private int currentlevel;
	private int grassadd;
	private int timer;
	private int sliderx;
	private int jumpspot;
	private int jumpspotframe = 0;
	private int angle;
	private int actualspeed;
	private int averageRunspeed;
	private int runspeed;
	/**
	 * Ring of the last 100 ticks: a slot holds 1 when the slider knob reached an end during that
	 * tick, otherwise 0.
	 */
	private int[] runspeedArray;
	private int runspeedArrayPointer;
	/**
	 * Ring of the last 15 runspeed values, averaged to get the smoothed speed used for the baby's
	 * screen offset and the jump speed.
	 */
	private int[] runspeedAvgArray;
	private int runspeedArrayAvgPointer;
	private int babyframe;
	private int distance;
	private int lastdistance;
	private int babySpeedPosition;
	private int fader;
	private String mode;
	private String nextmode;
	private String displayResult;
	private String displayGoal;
	private int goalmeters;
	private int goalcentimeters;
	private int runup;
	private boolean winner;
	private boolean maymove;
	private int fingerxadjust;
	private float jumpspeed;
	private float jumpheight;
	private float jumpHeightAdjust;
	private float jumpValue;
	private float loadingFrame;
	private boolean jumpButtonPressed;
	private boolean brokerecord;
	private int babyPrestartAdjust;
	private boolean touched;
	/**
	 * Shifts the whole slider panel 460 px left of its drawn base x of 922, so hit tests must add
	 * the same value.
	 */
	private int globalSliderAdjust;
	private int flagblink;
	private int meters;
	private int centimeters;
	private boolean faul;
	private int babyAnimTimer;
	private boolean mayPlayStep1;
	private boolean mayPlayStep2;
	private boolean canPlayStepSound;
	private boolean falling;
	/**
	 * Animation frame sequence 0,1,2,1, played as a loop that goes forward then back.
	 */
	int[] winningFrames = {0,1,2,1};
	int winningFramesPointer;
	int[] losingFrames = {0,1,2,1};
	int losingFramesPointer;
	int randomNum = 1;
	
	public LongJump() {
		flagblink = 0;
		globalSliderAdjust = -460;
		faul = false;
		mayPlayStep1 = true;
		falling = false;
		loadingFrame = 0f;
		goalmeters = 12;
		goalcentimeters = 00;
		babyPrestartAdjust = 200;
		angle = 0;
		mode = "LOADING";
		displayResult = "";
		displayGoal = "";
		runspeedArray = new int[100];
		runspeedAvgArray = new int[15];
		longjump = com.jaldavia.game1.Sound.load("data/longjump.mp3");
		fader = 1;
		currentlevel = Levels.getLevel();
		// Each level past the first moves the sandbox 250 px further away, for example level 3
		// gives 500.
		runup = (currentlevel-1) * 250;

		String goaldistance = Double.toString(Levels.getLongJumpDistance());
		goalmeters = Integer.parseInt(goaldistance.substring(0, goaldistance.indexOf(".")));
		goalcentimeters = Integer.parseInt(goaldistance.substring(goaldistance.indexOf(".")+1, goaldistance.length()));
		// A single decimal digit means tenths, so a goal of 7.5 gives 7 m and 50 cm instead of 5
		// cm.
		if (goaldistance.substring(goaldistance.indexOf(".")+1).length() == 1) goalcentimeters = goalcentimeters*10;
		
		// Make the goal string
		displayGoal = lastChars("0000"+goalmeters, 2);
		// Both parts are padded to two digits, so 7.5 m gives "07\50".
		displayGoal = displayGoal+"\\"+lastChars("00"+goalcentimeters, 2);
		
	}

	public void render() {

		// Always draw moving backround
		spriteBatch.begin();	

		if (!mode.equals("LOADING")) {



			// Parallax: the landscape scrolls at 1/40 of the track distance.
			draw(Art.landscape, -(distance/40), 0); // Moving background

			draw(Art.track, 0, 0);

			// Track objects are drawn at their world x minus the camera distance, plus the baby's
			// speed offset and the level's run-up.
			draw(Art.sandbox, 2500-distance+babySpeedPosition+runup, 408); // Sandbox
			draw(Art.sandbox2, 4256-distance+babySpeedPosition+runup, 408); // Landing sand


			// Draw the grass
			for (int x=0;x<6;x++) {
				// Six 309 px tiles; grassadd stays between -309 and 0, so the strip always covers
				// the screen.
				draw(Art.grass, 0 + grassadd + x*309, 580);
			}




			// Draw slider panel
			draw(Art.slider, 922+globalSliderAdjust, 614);
			draw(Art.sliderbutton, 931+sliderx+globalSliderAdjust, 619);

			// Draw the jump button
			draw(Art.jumpbutton, 900, 615);


			// Draw jump mode & jumping bar
			if (mode == "ANGLE" || mode == "JUMP" || mode == "LANDED" || mode == "WINNING" || mode == "LOSING") {
				if (!faul) {
					draw(Art.anglearea, 1122, 590);
					drawStringBig(angle+"?", 1137, 602);
					// The landing marker is placed at the take-off distance plus 95 and scrolls
					// with the track; frame 1 marks a take-off past the line.
					draw(Art.landspots[jumpspotframe][0], jumpspot - distance+babySpeedPosition, 525);
				}
			}

			if (mode == "JUMP" || mode == "LANDED") {
				draw(Art.shadow1, 15 + babySpeedPosition+lastdistance - babyPrestartAdjust, 489);	
				int whichFrame = 0;
				if (falling) whichFrame = 1;
				if(mode == "LANDED") whichFrame = 2;
				// The drawn height is scaled by the remaining jumpspeed, so the arc flattens as
				// horizontal speed decays.
				draw(Art.jumping[whichFrame][0], 30 + babySpeedPosition+lastdistance - babyPrestartAdjust, 268 - (int)(jumpHeightAdjust*(jumpspeed*.25)) );	
			}			

			if ((mode == "LANDED" || mode == "WINNING" || mode == "LOSING") && !faul) {


				// Draw the length
				draw(Art.length, 65 + babySpeedPosition+lastdistance - babyPrestartAdjust, 210);

				drawStringBig(displayResult, 78 + babySpeedPosition+lastdistance - babyPrestartAdjust, 222);



			}





			if (mode == "WALKIN" || mode == "RUN" || mode == "STANDING" || mode == "ANGLE") {
				draw(Art.shadow1, 15 + babySpeedPosition+lastdistance - babyPrestartAdjust, 489);
				draw(Art.runningbaby[babyframe][0], 30 + babySpeedPosition+lastdistance - babyPrestartAdjust, 268);	
			}			

			if (mode == "WINNING")
				draw(Art.winning[winningFrames[winningFramesPointer]][0], 30 + babySpeedPosition+lastdistance - babyPrestartAdjust, 268);

			if (mode == "LOSING")
				draw(Art.losing2[losingFrames[losingFramesPointer]][0], 30 + babySpeedPosition+lastdistance - babyPrestartAdjust, 390);



			// Draw GO!
			if (mode == "WAITFORGUN") {
				draw(Art.shadow1, 15 -  babyPrestartAdjust, 489);
				draw(Art.runningbaby[6][0], 30 - babyPrestartAdjust, 268);
				// The start gun fires after 50 ticks of waiting; this mode change happens in
				// render, not in tick.
				if (timer > 49) {
					com.jaldavia.game1.Sound.gunshot.play();
					mode = "RUN";
					timer = 0;
				}
			}





			// "GO!" stays on screen for the first 50 ticks of the run.
			if (mode == "RUN" && timer < 50) drawStringBig("GO!", 601, 338);








			// Draw level/goal
			drawStringBig("LEVEL "+currentlevel, 20, 20);

			if (mode == "WALKIN" || mode == "WAITFORGUN" || mode == "STANDING") {
				// During the start-up modes the flag blinks on a 20-tick cycle: shown for 10
				// ticks, hidden for 10.
				if (flagblink < 10)
					draw(Art.flag, 1080, 16);
				flagblink++;
				if (flagblink == 20) flagblink = 0;
			} else {
				draw(Art.flag, 1080, 16);
			}
			
			drawStringBig(displayGoal, 1130, 20);


			if (Game.showDebug) {
			drawString(
					"Distance : "+distance+
					", lastdistance : "+lastdistance+
					", babySpeedPosition : "+babySpeedPosition+
					", mode : "+mode+
					", runup : "+runup+
					", runspeed = "+runspeed+
					", actualspeed = "+actualspeed+					
					", jumpspeed = "+jumpspeed+	
					", jumpheightadjust = "+jumpHeightAdjust+	
					", jumpheight = "+jumpheight					
					, 10, 80);
			}
		
		
		
		
		}// End if not loading

		// fader
		if (fader == 1) draw(Art.fader1, 0, 0);
		// fader 0 draws no overlay; 1 to 4 select the overlay steps used by the fades.
		if (fader == 2) draw(Art.fader2, 0, 0);
		if (fader == 3) draw(Art.fader3, 0, 0);
		if (fader == 4) draw(Art.fader4, 0, 0);

		if (mode == "LOADING") {
			draw(Art.fader1, 0, 0);
			// loadingFrame moves in half steps, so each frame from 0 to 8 is shown for two ticks.
			draw(Art.loading[(int)loadingFrame][0], 590, 310);
		}


		if (mode == "START_TEXT") {
			if (timer < 100) 
				drawStringBiggest("LONG JUMP", 460, 333);
		}

		if (mode == "WINNING_TEXT") {
			if (timer < 200) {
				String theOutput = "";
				switch (randomNum) {
					case 1 : theOutput = ("GOOD JOB!"); break;
					case 2 : theOutput = ("AWESOME!"); break;
					case 3 : theOutput = ("THAT WE LIKE!"); break;
					case 4 : theOutput = ("CONGRATULATIONS!"); break;
					case 5 : theOutput = ("THAT IS JUST EPIC!"); break;
				}
				// Centres the text assuming 26 px per character: "USELESS!" has 8 characters, so x
				// = 640 - 104 = 536.
				drawStringBig(theOutput,640-((theOutput.length()*26)/2),338);
			} else {
				// After 200 ticks of text the game moves on to the hurdles event.
				setScreen(new Hurdles());
			}
		}

		if (mode == "LOSING_TEXT") {
			if (timer < 200) {
				String theOutput = "";
				switch (randomNum) {
					case 1 : theOutput = ("THAT SUCKED!"); break;
					case 2 : theOutput = ("STOP BEING SUCH A BABY!"); break;
					case 3 : theOutput = ("USELESS!"); break;
					case 4 : theOutput = ("YOU CAN DO BETTER!"); break;
					case 5 : theOutput = ("MAN UP NEXT TIME!"); break;
				}
				drawStringBig(theOutput,640-((theOutput.length()*26)/2),338);
			} else {
				setScreen(new Hurdles());
			}
		}



		spriteBatch.end();
	}

	public void tick(Input input) {

		timer++;

		// Phase 1 : Loading
		if (mode == "LOADING") {
			// Art is loaded halfway through the 100-tick loading phase; before that render draws
			// only the loading overlay.
			if (timer == 50) {
				loadArt("longjump");
			}
			if (timer == 100) {
				longjump.play();
				mode = "START_TEXT";
			timer = 0;
			}
			loadingFrame = loadingFrame + 0.5f;
			if (loadingFrame == 9) loadingFrame = 0;
		}




		
		
		
		
		// Detect if to start winning or display losing
		if (mode == "LANDED" && timer == 100) {
			timer = 0;
			if (winner) {
				winning();
			} else {
				losing();
			}
		}





		// Animate jump
		// animate LANDED
		if (mode == "JUMP") {

			// While rising, the height gain per tick shrinks by 0.02 until it reaches 2. If
			// jumpheight is 0 (no run speed or angle), falling starts at once and the baby lands
			// on the same tick.
			if (!falling) {
				if (jumpHeightAdjust < jumpheight) {
					jumpHeightAdjust = jumpHeightAdjust + jumpValue;
					if (jumpValue > 2) jumpValue = jumpValue - 0.02f;
				} else {
					falling = true;
				}
			}
			if (falling){
				// While falling, the drop per tick grows by 0.05 until it reaches about 10, so the
				// descent speeds up.
				if (jumpHeightAdjust> 0) {
					jumpHeightAdjust = jumpHeightAdjust - jumpValue;
					if (jumpValue < 10) jumpValue = jumpValue + 0.05f;
				} else {
					timer = 0;
					jumpHeightAdjust = 0;
					jumpspeed = 0;
					mode = "LANDED";
					calculateDisplayLanding();
					timer = 0;
					com.jaldavia.game1.Sound.landing.play();
				}
			}

			// The baby moves across the screen until it is 900 px along, after which the camera
			// distance advances instead.
			if (lastdistance < 900) {						
				lastdistance = lastdistance + (int)(jumpspeed);						
			} else {
				distance = distance + (int)(jumpspeed);							
			}
			// Horizontal speed bleeds off by 0.1 per tick during flight.
			if (jumpspeed > 0) jumpspeed = jumpspeed - 0.1f;

		}





		// The angle is the number of ticks the jump button has been held; at 80 the jump starts
		// even if the button is still down.
		if (mode == "ANGLE") {
			angle++;
			if (angle == 80) {	startJump();
			}
		}




		// Running 2605 px past the run-up without jumping is a foul: the round is lost with the
		// default zero result.
		if (mode == "RUN" && distance > (runup + 2605)) {faul = true; timer = 0; losing();}




		// Each hand-off sets nextmode and enters a fade; the fade switches to nextmode after 17
		// ticks.
		if (mode == "START_TEXT") if (timer == 100) {fader = 1; mode = "FADEIN"; nextmode = "WALKIN"; timer = 0;}
		if (mode == "WINNING" && timer == 200) {fader = 0; mode = "FADEOUT"; nextmode = "WINNING_TEXT"; timer = 0;}
		if (mode == "LOSING" && timer == 200) {fader = 0; mode = "FADEOUT"; nextmode = "LOSING_TEXT"; timer = 0;}
		// Fade in steps the overlay 1→2→3→4 in 4-tick steps, then clears it.
		if (mode == "FADEIN") {
			if (timer <= 4) fader = 1;
			if (timer > 4) fader = 2;
			if (timer > 8) fader = 3;
			if (timer > 12) fader = 4;
			if (timer > 16) {fader = 0; mode = nextmode; timer = 0;}
		}

		// Fade out runs the same steps in reverse and leaves overlay 1 on screen.
		if (mode == "FADEOUT") {
			if (timer <= 4) fader = 0;
			if (timer > 4) fader = 4;
			if (timer > 8) fader = 3;
			if (timer > 12) fader = 2;
			if (timer > 16) {fader = 1; mode = nextmode; timer = 0;}
		}













		// Draw angle/jump animation			
		if (mode == "ANGLE") babyframe = 4;










		// Draw normal animation when running
		if (mode == "RUN") {
			// Before the take-off zone ((runup/2)+1500) the legs animate at the current speed;
			// after it a fixed frame is shown.
			if (distance < ((runup/2)+1500)) {
				animbaby(actualspeed);
			} else {
				babyframe = 4;
			}

			// The current ring slot is cleared before input can set it. Past the take-off zone
			// clearing stops and the slider is locked, so the count of 1s, and so the run speed,
			// stays frozen.
			if (distance < ((runup/2)+1500)) {
				runspeedArray[runspeedArrayPointer] = 0;
			}

			grassadd = grassadd - runspeed;

			// Wraps the grass offset back by one tile width to keep it within the -309 to 0 range.
			if (grassadd < (309*-1)) grassadd = grassadd + 309;
		}

		// The baby walks in from 200 px off its start x, 3 px per tick, which takes about 67
		// ticks.
		if (mode == "WALKIN")
			if (babyPrestartAdjust > 0) {
				animbaby(1);
				babyPrestartAdjust = babyPrestartAdjust - 3;
			} else {
				mode = "STANDING";
				timer = 0;
			}

		// Frame 6 is the standing frame; after 100 ticks the game waits for the gun.
		if (mode == "STANDING") {
			babyframe = 6;
			if (timer == 100) {
				mode = "WAITFORGUN";
				timer = 0;
			}
		}


		if (mode == "WINNING") {
			winningAnim();
		}

		if (mode == "LOSING") {
			losingAnim();
		}



		// Check touch area
		if (Gdx.input.isTouched()) {

			int x = Input.xpos;
			int y = Input.ypos;
			int x2 = Input.xpos2;

			if (mode == "RUN") {

				// The jump button area is the lower-right part of the screen; it only works after
				// 1500 px of run.
				if (x > 869 && x < 1280 && y > 600) {	
					if (distance > 1500) {
						timer = 0;
						mode = "ANGLE";					
						jumpspot = (distance + 95);
						// A take-off past runup+2417 is an overstep: it blocks winning and zeroes
						// the saved result.
						if (distance > runup+2417) jumpspotframe = 1;
						jumpButtonPressed = true;
					}
				}



				// Allow movement
				if (maymove && distance < ((runup/2)+1500)) {			
					int tmpX = x2;
					// fingerxadjust keeps the grab point under the finger, so the knob does not
					// jump to the touch position.
					sliderx = tmpX-(920+globalSliderAdjust)-fingerxadjust;

					// Each end counts one step only when the knob arrives there from between the
					// ends; canPlayStepSound is set again in the middle, so resting at an end adds
					// nothing.
					if (sliderx < 0) {
						sliderx = 0;
						if (canPlayStepSound) {
							canPlayStepSound = false;
							runspeedArray[runspeedArrayPointer] = 1;
						}
					}

					if (sliderx > 248) {
						sliderx = 248;
						if (canPlayStepSound) {
							canPlayStepSound = false;
							runspeedArray[runspeedArrayPointer] = 1;
						}
					}

					if (sliderx > 0 && sliderx < 248) {
						canPlayStepSound = true;
					}
				}

				// Whether the knob was grabbed is decided only on the first tick of a touch;
				// touched latches until release.
				if (!touched) {
					if (x > (931+sliderx+globalSliderAdjust) && x < (931+sliderx+84+globalSliderAdjust) && y > 615 && y < 720) {
						maymove = true;
						fingerxadjust = x-(920+sliderx+globalSliderAdjust);
					} else {
						maymove = false;
					}
					touched = true;
				}
			}
			input.releaseAllKeys();
		} else {
			touched = false;
			// Releasing the jump button launches the jump at whatever angle was reached.
			if (jumpButtonPressed) startJump();
		}


		if (mode == "RUN") {
			// Stores the previous tick's speed in the 15-slot ring before the speed is
			// recalculated.
			runspeedAvgArray[runspeedArrayAvgPointer] = runspeed;

			runspeedArrayPointer++;
			if (runspeedArrayPointer == 100) runspeedArrayPointer = 0;

			runspeedArrayAvgPointer++;
			if (runspeedArrayAvgPointer == 15) runspeedArrayAvgPointer = 0;

			int tmpRunspeedCounter = 0;
			// runspeed ends as twice the number of step slots; the halving below brings it back to
			// that count.
			for (int myValue : runspeedArray) {
				if (myValue == 1) tmpRunspeedCounter++;
				runspeed = tmpRunspeedCounter*2;
			}



			int tmpValue = 0;
			for (int myValue : runspeedAvgArray) {
				tmpValue = tmpValue + myValue;
			}			
			// Integer mean over 15 ticks; it starts low because the slots begin at 0.
			int avgRunspeed = tmpValue / 15;



			runspeed = (int)(runspeed / 2f);


			// Faster running pushes the baby further right on screen, 3 px per unit of average
			// speed.
			babySpeedPosition = avgRunspeed * 3;

			// Calculate distance
			double tmpSpeed;
			double tmpSpeedx;
			double adder = .07;
			// Higher levels scale the speed up by 7% per level. For example, at level 2 with
			// runspeed 12: 12*0.7*1.14 = 9.58, which is truncated to 9 px per tick.
			double addMe = (1+(currentlevel*adder));
			if (runspeed==0) addMe = 0;
			tmpSpeed = ((runspeed*.7)*addMe);
			int tmpSpeed2 = (int)tmpSpeed;
			tmpSpeedx = ((avgRunspeed*.7)*addMe);
			int tmpSpeed2x = (int)tmpSpeedx;

			actualspeed = tmpSpeed2;
			averageRunspeed = tmpSpeed2x;

			distance = distance + tmpSpeed2;

			// Step sounds alternate on frames 1 and 4, so each sound plays once per stride.
			if (babyframe == 1 && mayPlayStep1) {com.jaldavia.game1.Sound.step1.play(); mayPlayStep1 = false; mayPlayStep2 = true; }
			if (babyframe == 4 && mayPlayStep2) {com.jaldavia.game1.Sound.step2.play(); mayPlayStep2 = false; mayPlayStep1 = true; }
		}

	} // end tick



	/**
	 * Calculate the displayresult of landing
	 */
	public void calculateDisplayLanding() {

		// Both positions use render's screen formulas, so their difference is how far, in screen
		// pixels, the baby landed beyond the sandbox.
		float babyx = 30 + (babySpeedPosition+lastdistance) - babyPrestartAdjust;
		float sandboxx = 2500 - distance + babySpeedPosition+runup;

		// convert the pixel offset to meters, summed in centimetres (1.25 a pixel) so that the
		// printed value has no float error to cut off
		double jumpLength = (235 + (babyx - sandboxx) * 1.25) / 100;
		// Each pixel counts as 1.25 cm on top of a 235 cm base; a 400 px gap gives (235+500)/100 =
		// 7.35 m. Landings short of that clamp to 0.
		if (jumpLength < 0)  jumpLength = 0;

		// Zeros are appended so there are always at least two digits after the point. For example,
		// 7.5 becomes "7.5000000", which gives 7 m and 50 cm, and 7.05 gives 5 cm, which is
		// labelled and stored as two digits, "07\05" and "7.05".
		String jumpLengthString = jumpLength+"000000";

		meters = Integer.parseInt(jumpLengthString.substring(0,jumpLengthString.indexOf(".")));
		centimeters = Integer.parseInt(jumpLengthString.replace(""+meters+".", "").substring(0,2));

		// Make the result string
		displayResult = lastChars("0000"+meters, 2);
		displayResult = displayResult+"\\"+lastChars("00"+centimeters, 2);

		// Winning needs a total in centimetres strictly above the goal and no overstep; equalling
		// the goal loses.
		if (((centimeters+(meters*100)) > (goalcentimeters+(goalmeters*100))) && jumpspotframe == 0) {
			winner = true;
		} else {
			winner = false;
		}

	}

	/**
	 * Can be called from tick's release branch or when the angle reaches 80; clearing
	 * jumpButtonPressed stops a second launch.
	 */
	public void startJump() {
		jumpButtonPressed = false;
		jumpspeed = averageRunspeed;
		// Height grows with both run speed and angle: runspeed 12 at angle 50 gives 90.
		jumpheight = runspeed*angle*.15f;
		falling = false;
		jumpValue = 3.0f;				
		mode = "JUMP";
		com.jaldavia.game1.Sound.jump.play();



		// Steeper angles cost forward speed. For example, an average of 10 at angle 50 gives
		// 10*(1-0.125) = 8.75, and the extra penalty for angles above 45 subtracts 0.2*6 = 1.2,
		// leaving 7.55.
		jumpspeed = jumpspeed*(1-(.2f*(angle/80f)));

		if (angle > 45) {
			float substracter = .2f;
			substracter *= (angle-44);
			jumpspeed = (jumpspeed-substracter);
		}
	}

	/**
	 * Reached from LANDED, or straight from RUN on a foul; an overstep saves 0.00.
	 */
	public void losing() {
		if (jumpspotframe == 1) {
			meters = 0;
			centimeters = 0;
		}
		// The result is stored as metres, a point and two-digit centimetres, for example "7.05".
		Settings.writeSetting("LONGJUMP_RESULT", meters+"."+lastChars("00"+centimeters, 2));
		Settings.writeSetting("LONGJUMP_WIN", "NO");
		com.jaldavia.game1.Sound.losing.play();
		mode = "LOSING";
		timer = 0;
		// Picks 1 to 5 to choose the closing message that render shows.
		randomNum = (int)((Math.random()*5)+1);
		checkIfRecordWasBroken();
	}

	public void winning() {
		com.jaldavia.game1.Sound.winning.play();
		Settings.writeSetting("LONGJUMP_RESULT", meters+"."+lastChars("00"+centimeters, 2));
		Settings.writeSetting("LONGJUMP_WIN", "YES");
		mode = "WINNING";
		timer = 0;
		randomNum = (int)((Math.random()*5)+1);
		checkIfRecordWasBroken();
	}

	/**
	 * The stored record settings must hold integer strings, otherwise parseInt throws
	 * NumberFormatException. Only a strictly greater total replaces the record.
	 */
	public void checkIfRecordWasBroken() {
		int record_meters = Integer.parseInt(Settings.readSetting("LONGJUMP_RECORD_METERS"));
		int record_centimeters = Integer.parseInt(Settings.readSetting("LONGJUMP_RECORD_CENTIMETERS"));

		if ((meters*100)+centimeters > (record_meters*100)+record_centimeters) {
			brokerecord = true;
			com.jaldavia.game1.Sound.record.play();
			Settings.writeSetting("LONGJUMP_RECORD_METERS", meters+"");
			Settings.writeSetting("LONGJUMP_RECORD_CENTIMETERS", centimeters+"");
		}
	}

	/**
	 * Advances the looping frame sequence every 10 ticks; it shares babyAnimTimer with the running
	 * animation.
	 */
	public void winningAnim() {
		babyAnimTimer--;
		if (babyAnimTimer <=0) {
			winningFramesPointer++;
			if (winningFramesPointer == 4) winningFramesPointer = 0;
			babyAnimTimer = 10;
		}
	}

	public void losingAnim() {
		babyAnimTimer--;
		if (babyAnimTimer <=0) {
			losingFramesPointer++;
			if (losingFramesPointer == 4) losingFramesPointer = 0;
			babyAnimTimer = 10;
		}
	}

	/**
	 * Running frames cycle from 0 to 5; frame 6 is kept for standing.
	 */
	public void movebaby(){
		babyframe++;
		if (babyframe>=6) babyframe = 0;
	} // end fun move baby

	/**
	 * Speed 0 shows the standing frame. Otherwise the frame advances every 7-(speed/4) ticks, with
	 * a minimum of one tick: speed 8 advances every 5 ticks, and speed 28 or more advances every
	 * tick.
	 */
	public void animbaby(int speed) {
		if (speed > 0) {
			if (babyAnimTimer == 0){
				movebaby();
				babyAnimTimer = 7-(speed/4);
				if (babyAnimTimer < 0) babyAnimTimer = 0;
			}
			if (babyAnimTimer > 0) babyAnimTimer--;
		} else {
			babyframe = 6;
		}
	}

	/**
	 * Returns the last numOfChars characters, for example ("00007", 2) gives "07", or an empty
	 * string when the input is shorter than numOfChars.
	 */
	public String lastChars(String myString, int numOfChars){
		String endString = "";
		int strLength = myString.length();
		int cutPoint = strLength-numOfChars-1;

		// only when the string is long enough
		if (numOfChars <= strLength) {		
			for(int i =0; i < strLength; i++) {
				char ch = myString.charAt(i);
				if (i > cutPoint) endString = endString + ch;
			}
		}
		return endString;
	}

	public static Sound longjump;

	/**
	 * Releases this screen's music and the art loaded under "longjump".
	 */
	public void dispose() {
		// unload the images and sound
		winningFrames = null;
		losingFrames = null;
		longjump.dispose();
		disposeArt("longjump");
	}
}
