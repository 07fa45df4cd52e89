package com.jaldavia.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.jaldavia.game1.Art;
import com.jaldavia.game1.Game;
import com.jaldavia.game1.Input;
import com.jaldavia.game1.Levels;
import com.jaldavia.game1.Settings;

/**
 * Mode flow is LOADING, START_TEXT, FADEIN, WALKIN, STANDING, WAITFORGUN and RUN, then WINNING or
 * LOSING, FADEOUT and the matching text. The long jump follows whatever the result.
 */
public class HundredMeterDash extends Screen {

	// "mode" is the string variable that holds the current mode of the game.  This game has several modes and
	// so this variable needs to be kept track of.
	
	// "timer" counts ticks within the current mode.  It is incremented first in the tick method and reset to 0
	// whenever the mode changes.
	private int timer;
	
	// loadingframe is a float because in the loading screen, it adds 0.5 each frame and then paints the loading screen
	// frame as the integer version of that float (half as fast).
	private float loadingFrame;
	
	// elapsed race time
	private float seconds;
	private float miliseconds;
	
	// distance is the actual distance the baby has run.
	private int distance;
	
	// lastdistance is how far the baby itself moves on screen once the track has stopped scrolling near the finish line.
	private int lastdistance;
	
	// signdistance is how far apart signs are separated.
	private int signdistance;

	// runspeed is derived from runspeedArray, which holds the last 100 ticks.  A tick gets the value 1 when the slider
	// reaches one of its ends, otherwise 0.  The ones are counted and the result is used as the speed.
	private int runspeed;
	
	// runspeed array pointer increments itself each frame and restarts at the beginning of the array after 100 frames.
	private int runspeedArrayPointer;  

	// runspeedAvgArray keeps the last 15 runspeed values, averaged to place the baby on screen.
	private int[] runspeedArray;
	private int[] runspeedAvgArray;
	private int runspeedArrayAvgPointer = 0;
	
	// goal seconds and miliseconds will be the goal for determining victory.  If you don't meet the time, you lose.
	private int goalseconds;
	private int goalmiliseconds;
	
	// this tells how far it is off the screen at the start of the level.  It incrementally makes it closer to stationary as the little loop
	// at the begining happens
	private int babyPrestartAdjust;
	
	// speed position is how far forward the baby is drawn, based on its average speed.
	private int babySpeedPosition;
	
	// flagblink makes the flag blink before the race starts.
	private int flagblink = 0;
	
	// global slider adjust is an offset applied to both the slider and the slider button so that they always move together.
	private int globalSliderAdjust = -460;
	
	// when the slider is touched, maymove is set to true and the slider will move.
	private boolean maymove;
	
	// babyframe is the current image of the running animation; babyAnimTimer counts down to the next frame.
	private int babyframe;
	private int babyAnimTimer;
	
	private int sliderx;
	private int fingerxadjust;
	
	// canPlayStepSound is set while the slider is between its ends, so reaching an end counts as one step.
	// mayPlayStep1 and mayPlayStep2 alternate the two step sounds.
	private boolean canPlayStepSound = false; 
	private boolean mayPlayStep1 = true;
	private boolean mayPlayStep2;
	  
	private String mode;
	
	// actualspeed is the distance moved in the current tick.
	private int actualspeed;
	
	// fader selects which fade overlay is drawn; 0 draws none.
	private int fader;
	
	// winning and losing frames tell which image of the victory or defeat poses is shown for each step of the animation
	int[] winningFrames = new int[4];
	int[] losingFrames = new int[4];
	int randomNum = 1;
	int losingFramesPointer = 0;
	int winningFramesPointer;
	
	// dash is this screen's own sound and is disposed together with the screen.
	public static Sound dash;
	
	private String displayGoal;
	private boolean brokerecord = false;
		
	private int grassadd;
	
	private int currentlevel;
	
	public HundredMeterDash() {
		
		timer = 0;
		loadingFrame = 0;
		distance = 0;
		lastdistance = 0;
		signdistance = 750;
		runspeedArrayPointer = 0;
		runspeedArray = new int[100];
		runspeedAvgArray = new int[15];
		goalseconds = 12;
		goalmiliseconds = 0;
		babyPrestartAdjust = 200;
		
		babySpeedPosition = 0;
		globalSliderAdjust = -460;
		babyframe = 0;
		babyAnimTimer = 0;
		sliderx = 0;
		fingerxadjust = 0;
		mayPlayStep1 = true;

		mode = "LOADING";
		
		
		actualspeed = 0;
		fader = 0;
		winningFrames = new int[] {0,1,2,1};
		losingFrames = new int[] {0,1,2,1};
		randomNum = 1;
		losingFramesPointer = 0;
		
		displayGoal = "";
		
		dash = com.jaldavia.game1.Sound.load("data/dash.mp3");

		fader = 1;
		
		currentlevel = Levels.getLevel();
		
		
		// The goal time is split on the decimal point. A single fractional digit means tenths, so
		// 11.5 gives 11 seconds and 50 hundredths.
		String goaltime = Double.toString(Levels.getDashTime());
		
		goalseconds = Integer.parseInt(goaltime.substring(0, goaltime.indexOf(".")));
		goalmiliseconds = Integer.parseInt(goaltime.substring(goaltime.indexOf(".") + 1, goaltime.length()));
		if (goaltime.substring(goaltime.indexOf(".") + 1).length() == 1) {
			goalmiliseconds *= 10;
		}
		
		// Builds the two-digit display, so 11 and 50 give "11/50".
		displayGoal = lastChars("0000" + goalseconds,2);
		displayGoal += "/" + lastChars("00" + goalmiliseconds, 2);
		
	}

	public void render() {
		
		spriteBatch.begin();
		
		if (!mode.equals("LOADING")) {
			
			
			// The landscape scrolls at 1/25 of the distance, behind the track.
			draw(Art.landscape, -(distance / 25), 0);
			draw(Art.track, 0, 0);
			
			draw(Art.trackline, 220 - distance + babySpeedPosition, 485);
			draw(Art.trackline, (signdistance * 10) + 220 - distance + babySpeedPosition, 485);
			
			for (int x = 0; x < 6; x++) {
				draw(Art.grass, 0 + grassadd + (309 * x), 580);
			}
			
			for (int x = 0; x < 9; x++) {

				// Sign x is drawn only while distance lies between 750x - 350 and 750(x + 1) +
				// 275.
				if (distance > (signdistance * x) - 350 && distance < (signdistance * (x+1)) + 275) {
					draw(Art.signs[x][0], 160 + (signdistance * (x + 1)) - distance + babySpeedPosition, 392);		
				}
				
			}
			
			draw(Art.slider, 922 + globalSliderAdjust, 614);
			draw(Art.sliderbutton, 931 + sliderx + globalSliderAdjust, 619);
			
			// Once the baby is 842 past the last sign, the goal string is drawn and the line in
			// front of the rod is not.
			if (lastdistance >= 842) {
				draw(Art.goalstring, 218 + (signdistance * 10) - distance + babySpeedPosition, 379);
			}
			
			draw(Art.goalrod, 218 + (signdistance * 10) - distance + babySpeedPosition, 374);
			if (lastdistance < 842)	{		
				draw(Art.trackline, 219 + (signdistance * 10) - distance + babySpeedPosition, 378);
			}
			
			if (mode == "WALKIN" || mode == "RUN" || mode == "STANDING") {
				draw(Art.shadow1, 15 + lastdistance - babyPrestartAdjust + babySpeedPosition, 489);
				draw(Art.runningbaby[babyframe][0], 30 + lastdistance - babyPrestartAdjust + babySpeedPosition, 268);
			}
			
            if (mode == "WINNING") {
                draw(Art.winning[winningFrames[winningFramesPointer]][0], 1000, 268);
                
            }

            if (mode == "LOSING") {
            	draw(Art.losing[losingFrames[losingFramesPointer]][0], 970, 390);
            }
            
			// The start is timed here: READY for ticks 1 to 99 and SET for 100 to 199. At 200 the
			// gun sounds and RUN begins with the timer reset.
			if (mode == "WAITFORGUN") {
				draw(Art.startposition, -20, 345);
				
				if (timer > 0 && timer < 100) {
					drawStringBig("READY", 575, 338);
				}
				
				if (timer > 99 && timer < 200) {
					drawStringBig("SET", 601, 338);
				}
				
				if (timer > 199) {
					com.jaldavia.game1.Sound.gunshot.play();
					mode = "RUN";
					timer = 0;
				}
			}
			
			if (mode == "RUN" && timer < 50) {
				drawStringBig("GO!", 601, 338);
			}

			if (lastdistance >= 842) {
				draw(Art.goalstring, 287 + (signdistance * 10) - distance + babySpeedPosition, 480);
			}
			
			draw(Art.goalrod, 287 + (signdistance * 10) - distance + babySpeedPosition, 475);
			
			drawStringBig("LEVEL " + currentlevel, 20, 20);
			
			if (mode != "WALKIN" && mode != "WAITFORGUN" && mode != "STANDING") {
				draw(Art.flag,1080,16);
			} else {
				
				if (flagblink < 10) {
					draw(Art.flag,1080,16);
				}
				
				flagblink++;
				if (flagblink == 20) {
					flagblink = 0;
				}
			}
			
			drawStringBig(displayGoal, 1130, 20);
		
			drawStringBig(lastChars("00" + (int)seconds, 2) + ":" + lastChars("00" + (int)miliseconds,2),1130,60);
			
			if (Game.showDebug) {
				drawString(
					  "Distance : " + distance 
					+ ", lastdistance : " + lastdistance 
					+ ", babySpeedPosition : " + babySpeedPosition
					+ ", mode : " + mode
					+ ", runspeed = " + runspeed
					+ ", actualspeed = " + actualspeed
				 , 10, 80);
			}
			
		}
		
		
		//the FADER
		if (fader == 1) {
			// Overlays are drawn over the scene but before the texts below, so titles and result
			// messages stay visible during a fade.
			draw(Art.fader1, 0, 0);
		}
		
		if (fader == 2) {
			draw(Art.fader2, 0, 0);
		}
		
		if (fader == 3) {
			draw(Art.fader3, 0, 0);
		}
		
		if (fader == 4) {
			draw(Art.fader4, 0, 0);
		}
		
		if (mode == "LOADING") {
			draw(Art.fader1, 0, 0);
			draw(Art.loading[(int) loadingFrame][0], 590, 310);
		}
		
		if (mode == "START_TEXT" && timer < 100) {
			drawStringBiggest("100 METER DASH", 400, 333);
		}
		
		if (mode == "WINNING_TEXT") {
			
			if (timer < 200) {			
				String theOutput = "";

				switch(randomNum) {
					case 1 : theOutput = "GOOD JOB!";
					break;
					case 2 : theOutput = "AWESOME!";
					break;
					case 3 : theOutput = "THAT WE LIKE!";
					break;
					case 4 : theOutput = "CONGRATULATIONS!";
					break;			
					case 5 : theOutput = "THAT IS JUST EPIC!";
					break;						                	
				}
				
				// Centres the message on the 1280-wide screen at 26 pixels per character, so
				// "AWESOME!" starts at 640 - 104 = 536.
				drawStringBig(theOutput, 640 - (theOutput.length() * 26 / 2), 338);
			} else {
				setScreen(new LongJump());
			}
		}
		
		if (mode == "LOSING_TEXT") {
			
			if (timer < 200) {
				String theOutput = "";

				switch(randomNum) {
					case 1 : theOutput = "THAT SUCKED!";  
					break;
					case 2 : theOutput = "STOP BEING SUCH A BABY!";
					break;
					case 3 : theOutput = "USELESS!";
					break;
					case 4 : theOutput = "YOU CAN DO BETTER!";
					break;			
					case 5 : theOutput = "MAN UP NEXT TIME!";
					break;						                	
				}

				drawStringBig(theOutput, 640 - (theOutput.length() * 26 / 2), 338);
			
			} else {
				setScreen(new LongJump());
			}
		}
		
		
		spriteBatch.end();
		
	}
	
	public void tick(Input input) {
		
		timer ++;
				
		//the loading loop:
		//load the art, then present the start message
		if (mode == "LOADING") {
			
			if (timer == 50) {
				loadArt("dash");
			}
			
			if (timer == 100) {	
				dash.play();
				mode = "START_TEXT";
				timer = 0;
			}
			
			// animate loading screen
			loadingFrame += 0.5f;
			if (loadingFrame == 9) {
				loadingFrame = 0;
			}
			 
		}
		
		// after the level intro text, fade in and continue to the walk-in
		if (mode == "START_TEXT" && timer == 100) {
			fader = 1;
			mode = "FADEIN";
			nextmode = "WALKIN";
			timer = 0;
		}
		
		// after the winning or losing animation, fade out to the result text

		if (mode == "WINNING" && timer == 200) {
			fader = 0;
			mode = "FADEOUT";
			nextmode = "WINNING_TEXT";
			timer = 0;
		}
		
		if (mode == "LOSING" && timer == 200) {
			fader = 0;
			mode = "FADEOUT";
			nextmode = "LOSING_TEXT";
			timer = 0;
		}
		
		//the faders
	    if (mode == "FADEIN") {
	        // Each fade has four overlay steps of four ticks. After tick 16, fade in removes the
	        // overlay while fade out leaves overlay 1, the one fade in starts from, and nextmode
	        // takes over.
	        if (timer <= 4) fader = 1;
	        if (timer > 4) fader = 2;
	        if (timer > 8) fader = 3;
	        if (timer > 12) fader = 4;
	        if (timer > 16) {
	        	fader = 0;
	        	mode = nextmode;
	        	timer = 0;
	            // You must set the timer to 0 before starting the game
	        }
	    }
	    if (mode == "FADEOUT") {
	        if (timer <= 4) fader = 0;
	        if (timer > 4) fader = 4;
	        if (timer > 8) fader = 3;
	        if (timer > 12) fader = 2;
	        if (timer > 16) {
	        	fader = 1;
	        	mode = nextmode;
	        	timer = 0;
	            // You must set the timer to 0 before starting the game
	        }
	    }
	    
	    if (mode == "RUN") {
			
			miliseconds += 5f / 3f; // reaches 100 after 60 ticks
			if (miliseconds >= 100) {
				miliseconds -= 100;
				seconds += 1;
			}
			
			if (seconds == 60) {
				losing();
			}
			
			// animate the baby's feet at the current speed
			animbaby(actualspeed);
			
			// Clears this tick's slot before the slider may mark a step in it, so each of the 100
			// slots records one tick.
			runspeedArray[runspeedArrayPointer] = 0;
			
			if (distance < (signdistance * 9)) {
				
				// Grass tiles are 309 wide, so the offset wraps within one tile and six tiles
				// cover the screen.
				grassadd -= runspeed;
				if (grassadd < -309) {
					grassadd += 309;
				}
				
				
			
			}

		}
				
		// what the baby does when it first walks on the screen
		if (mode == "WALKIN") {
			
			// Stepping by 3 from 200, the walk-in lasts 67 ticks and stops at -1.
			if (babyPrestartAdjust > 0) {
				animbaby(1);
				babyPrestartAdjust -= 3;
			} else {
				mode = "STANDING";
				timer = 0;
			}
			
		}
		
	    if (mode == "STANDING") {
			
	    	babyframe = 6;
	    	
	    	if (timer == 100) {
		    	mode = "WAITFORGUN";
		    	timer = 0;
	    	}
			
		}
	    
		// baby's winning and losing animations
	    if (mode == "WINNING") {
	    	winningAnim();
	    }

	    if (mode == "LOSING") {
	    	losingAnim();
	    }
	    	
	    if (Gdx.input.isTouched()) { 
	    	
	    	int x = Input.xpos;
	    	int y = Input.ypos;
	    	int x2 = Input.xpos2;

	    	if (mode == "RUN") {
	    	
	    	
	        if (maymove == true) {
	        	
	        	
	        	int xdrag = x2;
	        	
	        	sliderx = xdrag - (920 + globalSliderAdjust) - fingerxadjust;
	        	// Reaching an end counts as a step only if the slider was between the ends since
	        	// the last count. Resting on an end scores once.
	        	if (sliderx < 0) { sliderx = 0; if (canPlayStepSound){canPlayStepSound = false; runspeedArray[runspeedArrayPointer] = 1;}
	        	}
	        	if (sliderx > 248) { sliderx = 248; if (canPlayStepSound){canPlayStepSound = false; runspeedArray[runspeedArrayPointer] = 1;}
	        	} //<-- slider numbers, checking the end positions
	        	if (sliderx > 0 && sliderx < 248 ) { canPlayStepSound = true; }
	        }

			if (touched == false) { //unique touch
			
			// Only the first tick of a touch decides whether the slider is grabbed. The button's
			// hit box is 84 pixels wide and spans y 616 to 719.
			if ( 
					x > 931 + sliderx + globalSliderAdjust
					&& x < (931 + sliderx + globalSliderAdjust + 84) //slider button
					&& y > 615
					&& y < 720
					) {
					
					maymove = true;
					// Keeps where inside the button the finger landed, so dragging holds that
					// offset instead of jumping the button to the finger.
					fingerxadjust = x - (920 + sliderx + globalSliderAdjust);
					
			} else {
					
				 maymove = false;
				
			}

			//check whether where pressed results in movement of anything and if so, set those to true
			
			touched = true;
			} //<-- touch limiter

		}
		
		input.releaseAllKeys();

		} else {

			touched = false;
			// this has to be here or else the screen won't know that we took our finger off the screen

			
		}
		
		
		if (mode == "RUN") {
		
		// Stores the runspeed of the previous tick, before it is recomputed below.
		runspeedAvgArray[runspeedArrayAvgPointer] = runspeed;
		
		runspeedArrayPointer ++;
		if (runspeedArrayPointer == 100) {
			runspeedArrayPointer = 0;
		}
	
		runspeedArrayAvgPointer ++;
		if (runspeedArrayAvgPointer == 15) {
			runspeedArrayAvgPointer = 0;
		}					
		
		int tmpRunspeedCounter = 0;
		for (int myValue : runspeedArray) {
			if (myValue == 1) {
				tmpRunspeedCounter ++;
			}
			// Doubling here and halving later leaves runspeed equal to the steps in the last 100
			// ticks, so 10 steps give 10.
			runspeed = tmpRunspeedCounter * 2;
		}
		 				
		int tmpValue = 0;
		for (int myValue : runspeedAvgArray) {
			tmpValue += myValue;
		}
		
		// Integer division over all 15 slots, so just after the gun the empty slots hold the
		// average down.
		int avgRunspeed = tmpValue / 15;
		runspeed = (int) (runspeed * 0.5f);
		
			if (distance < (signdistance * 9)) {
			babySpeedPosition = avgRunspeed * 3;			                                                    
		} else {
			
			if (babySpeedPosition > 0) {
				babySpeedPosition -= 3;
			}
		}						

// Speed grows by 0.15 per level, plus 0.05 per level past 19 from level 21. At level 10, addMe is
// 2.5, so runspeed 10 moves 10 * 0.7 * 2.5 = 17.5, cut to 17.
double adder = .15d;
if (currentlevel > 20) {
	adder = adder + (.05d * (currentlevel-19));
}

double addMe = 1 + (currentlevel * adder);
if (runspeed == 0) {
	addMe = 0;
}
double tmpSpeed = runspeed * 0.7 * addMe;
		
		// Truncation means a small runspeed can move nothing: at level 1, runspeed 1 gives 0.805,
		// which becomes 0.
		int tmpSpeed2 = (int)tmpSpeed;
		
					
		actualspeed = tmpSpeed2;
		// Up to the last sign (9 * 750 = 6750) the track scrolls. After that the baby moves until
		// lastdistance reaches 1000, and then the result is decided.
		if (distance < (signdistance * 9)) {
			distance += tmpSpeed2;
		} else {
			// past the last sign the track stops scrolling and the baby itself moves to the finish
			if (lastdistance < 1000) {
			
				lastdistance += tmpSpeed2;
			
			} else {
				babyAnimTimer = 0;
				int elapsedSeconds = (int) seconds;
				int elapsedMiliseconds = (int) miliseconds;
				// Times are compared in hundredths, and a tie wins: 11.80 against a 12.00 goal is
				// 1180 against 1200.
				if (elapsedSeconds * 100 + elapsedMiliseconds > goalseconds * 100 + goalmiliseconds) {
					losing();
				} else {
					winning();
				}
			}
		}
		
		// A frame is held for several ticks, so the flags make each step sound play once per
		// cycle, alternating on frames 1 and 4.
		if (babyframe == 1 && mayPlayStep1 == true) {
			com.jaldavia.game1.Sound.step1.play();
			mayPlayStep1 = false; mayPlayStep2 = true;
		}														
		if (babyframe == 4 && mayPlayStep2 == true) {
			com.jaldavia.game1.Sound.step2.play();
			mayPlayStep2 = false; mayPlayStep1 = true;
		} 
		
		}	
				
	}
	
	/**
	 * Stores the time as whole seconds, a dot and two digits of hundredths, so 11 and 7 give
	 * "11.07". The result message is picked from 1 to 5.
	 */
	public void losing () {
		int tempseconds = (int)seconds;
		int tempmiliseconds = (int)miliseconds;
		
		Settings.writeSetting("DASH_RESULT",tempseconds + "." + lastChars("00" + tempmiliseconds, 2));
		Settings.writeSetting("DASH_WIN", "NO");
			
		com.jaldavia.game1.Sound.losing.play();
		mode = "LOSING";
		timer = 0;
		randomNum = (int) (Math.random() * 5) + 1;
		checkIfRecordWasBroken();
	}
	
	public void winning () {
		com.jaldavia.game1.Sound.winning.play();
		int tempseconds = (int)seconds;
		int tempmiliseconds = (int)miliseconds;
		
		Settings.writeSetting("DASH_RESULT",tempseconds + "." + lastChars("00" + tempmiliseconds, 2));
		Settings.writeSetting("DASH_WIN", "YES");

		mode = "WINNING";
		timer = 0;
		randomNum = (int) (Math.random() * 5) + 1;
		checkIfRecordWasBroken();
	}
	
	public void checkIfRecordWasBroken() {
		
		// Both record settings must hold integer strings, since parseInt throws otherwise.
		int record_seconds = Integer.parseInt(Settings.readSetting("DASH_RECORD_SECONDS"));
		int record_miliseconds = Integer.parseInt(Settings.readSetting("DASH_RECORD_MILISECONDS"));
		
		// The record uses the untruncated time and must be strictly beaten. A losing run can still
		// set it.
		if (seconds * 100 + miliseconds < record_seconds * 100 + record_miliseconds) {
			brokerecord = true;
			com.jaldavia.game1.Sound.record.play();
			Settings.writeSetting("DASH_RECORD_SECONDS", "" + (int)seconds);
			Settings.writeSetting("DASH_RECORD_MILISECONDS", "" + (int)miliseconds);
			
		}
		
	}
	
	/**
	 * Steps through the four-entry frame list every 10 ticks, so {0,1,2,1} plays back and forth.
	 */
	public void winningAnim() {
		babyAnimTimer--;
		if (babyAnimTimer <= 0) {
		winningFramesPointer++;
		if (winningFramesPointer == 4) {winningFramesPointer = 0;};		
		babyAnimTimer = 10;
		}
	}
	
	public void losingAnim() {
		babyAnimTimer--;
		if (babyAnimTimer <= 0) {
		losingFramesPointer++;
		if (losingFramesPointer == 4) {losingFramesPointer = 0;};		
		babyAnimTimer = 10;
		}
	}
	
	
	public void movebaby(){
	
		babyframe++;
		if (babyframe >= 6) {
			babyframe = 0;
		}
	
	}
	
	/**
	 * The wait between frames is 7 - speed / 4, so speed 8 waits 5 and speed 28 or more advances
	 * every tick. Speed 0 shows frame 6, which the cycle in movebaby never reaches.
	 */
	public void animbaby(int speed) {
		
		if (speed > 0) {
			
			if (babyAnimTimer == 0) { // next frame; a higher speed gives a shorter wait
				movebaby(); 
				babyAnimTimer = 7 - (speed / 4);
				if (babyAnimTimer < 0) {babyAnimTimer = 0;}
				
			}
			if (babyAnimTimer > 0) {
				babyAnimTimer--;
			}
					
		} else {
			
			babyframe = 6;
			
		}
	
	}
	
	private String nextmode;
	
	private boolean touched;
	
	/**
	 * Returns the last numOfChars characters, or an empty string if the input is shorter, so "007"
	 * with 2 gives "07".
	 */
	public String lastChars(String myString, int numOfChars) {
		String endString = "";
		
		char ch;
		
		int strLength = myString.length();
		int cutPoint = strLength-numOfChars-1;
		
		if (numOfChars<=strLength) {
			for (int i = 0; i <strLength; i++) {
				ch = myString.charAt(i);
				
					if (i > cutPoint) {
						endString += ch;
					}
					
			}
		}
		return endString;
	}
	
	@Override
	public void dispose() {
		
		winningFrames = null;
		losingFrames = null;
		
		dash.dispose();
		
		disposeArt("dash");
	}

}
