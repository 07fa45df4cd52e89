/*
 * Runs one javelin-throw round as a state machine held in the string field mode: tick advances
 * timers, input and flight physics once per frame, and render draws whatever the current mode
 * calls for. A round moves through LOADING, START_TEXT, a fade, WALKIN, STANDING, WAITFORGUN, RUN,
 * ANGLE, THROW and LANDED, then WINNING or LOSING, a fade-out, a text screen and finally the
 * Results screen. The field scrolls by distance, while lastdistance, babySpeedPosition and runup
 * place the thrower, foul line and labels, so render and calculateDisplayLanding must share the
 * same position formulas. The WAITFORGUN to RUN switch happens inside render, so both methods must
 * run every frame. Each value assigned to mode is a string literal, so the == tests compare
 * interned constants.
 */
package com.jaldavia.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.jaldavia.game1.Art;
import com.jaldavia.game1.Game;
import com.jaldavia.game1.Input;
import com.jaldavia.game1.Levels;
import com.jaldavia.game1.Settings;

public class Javelin extends Screen {

	private int grassadd;
	/**
	 * Shifts the slider, its knob and the knob's touch box 460 px left of their base positions.
	 */
	private int globalSliderAdjust = -460;
	
	private int lastdistance;
	
	/**
	 * Counts down from 200 by 3 per WALKIN tick and stops at -1 after 67 ticks, sliding the
	 * thrower onto his start mark.
	 */
	private int babyPrestartAdjust = 200;
	private int runup; // extra run-up length, grows with the level
	private int fixedlastdistance;
	private int fixeddistance;
	private int babySpeedPosition;
	private int babyframe;
	/**
	 * Speed cap for rspeed, set as 15 + level / 3 with integer division, so level 4 gives 16.
	 */
	private float rmax = 0.0f;
	private int sliderx;
	private int actualspeed;
	private int averageRunspeed;
	private boolean touched;
	private int fingerxadjust;
	private boolean maymove;
	private float rspeed;
	private int meters;
	private int centimeters;
	private String displayResult = "";
	private String displayGoal;
	private boolean faul = false;
	private int angle = 0;
	private float jumpheight;
	private float jumpHeightAdjust;
	private float jumpspeed;
	private int distance;
	private boolean jumpButtonPressed;
	private boolean mayPlayStep1 = true;
	private boolean mayPlayStep2;
	private int babyAnimTimer;
	private boolean brokerecord;
	int winningFramesPointer;
	private int jumpspot;
	private int jumpspotframe = 0; // 0 or 1 depending on lying behind or in front of foul line
	private boolean falling = false;
	private float jumpValue;
	private int backdrag = 0;
	private boolean winner; // true on going over the goal, false when not
	private int currentlevel;
	private int goalmeters = 12;
	private int goalcentimeters = 0;
	
	private boolean canPlayStepSound;
	private int runspeedArrayPointer;
	private int runspeedArrayAvgPointer;
	private int runspeed;
	private int fader =0;
	private int flagblink;
	private float loadingFrame;
	public static Sound javelinSound;
	
	private String mode;
	private String nextmode;
	
	private int timer;
	
	int[] winningFrames;
	int[] losingFrames;
	int randomNum;
	boolean digit3;
	int losingFramesPointer;
	/**
	 * Reads the goal as a double and splits its decimal text at the point, so 12.5 becomes "12.5",
	 * which is 12 m and 5, then 50 cm because only one digit followed the point. It is shown as
	 * "12\50".
	 */
	public Javelin(){
		
		winningFrames = new int[]{0, 1, 2, 1};
		losingFrames = new int[]{0, 1, 2, 1};
		randomNum = 1;
		digit3 = false;
		losingFramesPointer = 0;
		mode = "LOADING";
		displayGoal = "";
		
		javelinSound = com.jaldavia.game1.Sound.load("data/javelin.mp3");
		fader = 1;
		currentlevel = Levels.getLevel();
		rmax = 15 + currentlevel / 3;
		runup = 170 * (currentlevel - 1);
		
		// DISPLAY GOAL
		String goaldistance = Double.toString(Levels.getJavelinDistance());

		goalmeters = Integer.parseInt(goaldistance.substring(0,goaldistance.indexOf(".")));
		goalcentimeters = Integer.parseInt(goaldistance.substring(goaldistance.indexOf(".")+1,goaldistance.length()));		
		if(goaldistance.substring(goaldistance.indexOf(".")+1).length() == 1){
			goalcentimeters *= 10;
		}
		

		if(goalmeters > 99){
			displayGoal = lastChars("0000" + goalmeters,3);
		}else{
			displayGoal = lastChars("0000" + goalmeters,2);
		}
		displayGoal = displayGoal + "\\" + lastChars("00" + goalcentimeters, 2);

	}
	
	/**
	 * Draws back to front. The foul line, area and distance labels all use 2500 - distance +
	 * babySpeedPosition + runup as their anchor, so the field slides left as distance grows.
	 */
	@Override
	public void render() {

		spriteBatch.begin();
		
		if(!mode.equals("LOADING")){	
		
			// Draw background
			draw(Art.landscape, -(distance / 200), 0);
			draw(Art.track, 0, 0);

			// javelin LINE
			draw(Art.javelin_line,2500 - distance + babySpeedPosition + runup,470);
			
			// Draw field
			if((2604 - distance + babySpeedPosition + runup ) > 1){
				draw(Art.javelin_area,2604 - distance + babySpeedPosition + runup,470);
			}
			else {
				draw(Art.javelin_area,0,470);
			}
			
			
			// Draw grass
			int x;
			// Six 309 px grass tiles, offset by grassadd, which tick keeps between -309 and 0 so
			// the strip never shows a gap.
			for(x=0;x<6;x++){
				draw(Art.grass,0+grassadd + (x*309),580);
			}
			
			// Draw slider 
			draw(Art.slider,922+globalSliderAdjust,614);
			draw(Art.sliderbutton,931+sliderx+globalSliderAdjust,619);
			
			// Draw button
			draw(Art.throwbutton,900,615);
	
			// Draw angle
			if((mode == "ANGLE") || (mode == "THROW") || (mode == "LANDED") || (mode == "WINNING") || (mode == "LOSING")){
				if(faul == false){
					draw(Art.anglearea,1122,590);
					drawStringBig(angle + "?",1137,602);
					
					draw(Art.landspots[jumpspotframe][0],jumpspot - distance + babySpeedPosition + 30,525);
					
				}
			}
			
			// Draw javelin
			if((mode == "THROW") || (mode == "LANDED") || (mode == "WINNING") || (mode == "LOSING")){
				// Picks the javelin sprite from how high it is against jumpheight. Rising gives 0
				// below 60 %, 1 from 60 % and 2 from 80 %. Falling gives 2, then 3 at or below 80
				// %, 4 at or below 60 % and 5 on the ground. Later tests override earlier ones.
				int throwframe=0;
				if(jumpHeightAdjust >= (jumpheight*0.6) && falling == false){
					throwframe= 1;
				}
				if(jumpHeightAdjust >= (jumpheight*0.8) && falling == false){
					throwframe= 2;
				}
				if(jumpHeightAdjust <= jumpheight && falling == true){
					throwframe= 2;
				}
				if(jumpHeightAdjust <= (jumpheight*0.8)&& falling == true){
					throwframe= 3;
				}
				if(jumpHeightAdjust <= (jumpheight*0.6) && falling == true){
					throwframe= 4;
				}
				
				if(jumpHeightAdjust <= 0 && falling == true){
					throwframe= 5;
				}
				// Height on screen is scaled by the current jumpspeed, which decays during flight
				// and is zeroed on landing.
				draw(Art.javelin[throwframe][0],babySpeedPosition - 60 + lastdistance - babyPrestartAdjust,255-((int) (jumpHeightAdjust*(jumpspeed*0.25))));
				
			}
			
			// draw shadow
			if(mode == "THROW" || mode == "LANDED"){
				// fixedlastdistance keeps the thrower where he released, and backdrag moves him
				// left by however far the field has scrolled since then.
				draw(Art.shadow1,35+fixedlastdistance - babyPrestartAdjust - backdrag + babySpeedPosition, 489);
			}
		
			

			if(mode == "THROW" || mode == "LANDED"){
				// Draw baby after the throw
				draw(Art.runningjavelin[2][1],babySpeedPosition - 60 + fixedlastdistance - backdrag,255);			

			}
			
			
			if((mode == "LANDED") || (mode == "WINNING") || (mode == "LOSING")){
				if(faul == false){
					
					// LANDING IN SPOT
					if(digit3 == true){
						draw(Art.length2,babySpeedPosition + 65 + lastdistance - babyPrestartAdjust -15 - 25,210);
						drawStringBig(displayResult,babySpeedPosition + 78 + lastdistance - babyPrestartAdjust - 13 - 25,222);
					}else{
						draw(Art.length,babySpeedPosition + 65 + lastdistance - babyPrestartAdjust,210);
						drawStringBig(displayResult,babySpeedPosition + 78 + lastdistance - babyPrestartAdjust,222);
					}
				
				}
			}	

			
			if((mode == "WALKIN") || (mode == "RUN") || (mode == "STANDING") || (mode == "ANGLE")){	
				// DRAW SHADOW
				draw(Art.shadow1,35+lastdistance - babyPrestartAdjust + babySpeedPosition, 489);
				

				// Frames 0 to 4 are in row 0; frames 5 and 6 map to 0 and 1 of row 1.
				int theFrame = babyframe;
				int yAdjust = 0;
				if(babyframe > 4){
					theFrame -= 5;
					yAdjust = 1;
				}
				// DRAW baby
				draw(Art.runningjavelin[theFrame][yAdjust],babySpeedPosition - 60 + lastdistance - babyPrestartAdjust,255);
			
			}
			
			
			if(mode == "WINNING"){
				// DRAW BABY
				draw(Art.winning[winningFrames[winningFramesPointer]][0],babySpeedPosition - 60 + fixedlastdistance - backdrag,268);
			}
			if(mode == "LOSING"){
				// DRAW BABY
				draw(Art.losing2[losingFrames[losingFramesPointer]][0],babySpeedPosition - 60 + fixedlastdistance - backdrag,390);
			}			
			
			if(mode == "WAITFORGUN"){
	
				
				// DRAW SHADOW
				draw(Art.shadow1,35 - babyPrestartAdjust,489);
				

				// DRAW baby
				draw(Art.runningjavelin[1][1],-60 - babyPrestartAdjust,255);
				
				// Fires the start gun once tick has counted timer past 49 in this mode.
				if(timer > 49){
					com.jaldavia.game1.Sound.gunshot.play();
					mode = "RUN";
					timer = 0;
				}				
			}
			
			if(mode == "RUN"){
				if(timer<50){
					drawStringBig("GO!",601,338);
				}
			}			
			
			// DRAW LEVEL
			drawStringBig("LEVEL " + currentlevel,20,20);
			
			// DRAW FLAG
			int subMe = 0;
			// Moves the flag and goal text 26 px left to fit a three-digit goal.
			if(goalmeters > 99){
				subMe = 26;
			}
			// Before the run the flag shows for 10 frames and hides for 10.
			if((mode == "WALKIN") || (mode == "WAITFORGUN") || (mode == "STANDING")){
				if(flagblink < 10){
					draw(Art.flag,1080-subMe,16);
				}
				flagblink++;
				if(flagblink == 20){
					flagblink = 0;
				}
			}
			else{
				draw(Art.flag,1080-subMe,16);
			}
			drawStringBig(displayGoal,1130-subMe,20);
			
			// Draw meters
			
			for (x = 0; x < 100; x += 1) {
					// Labels mark every 5 m at 400 px apart, the first 380 px past the foul line,
					// so x = 0 prints "5". Only those between -13 and 1280 are drawn.
					int placement = 2500 - distance + babySpeedPosition + runup + x * 400 + 380;
					if(placement > -13 && placement < 1280){
						drawStringSmall("" + ((x + 1)*5),placement,500);
					}
			}
			
			
			if(Game.showDebug){
				drawString("Distance : " + distance + ", fixeddistance : " + fixeddistance + ", lastdistance : " + lastdistance + ", calc : " + (distance - fixeddistance) + ", babySpeedPosition : " + babySpeedPosition + ", mode : " + mode + ", runup : " + runup + ", runspeed = " + runspeed + ", actualspeed = " + actualspeed + ", jumpspeed = " + jumpspeed + ", jumpheightadjust = " + jumpHeightAdjust + ", jumpheight = " + jumpheight, 10, 80);
			}
			
		}
		
		// DRAW FADE
		if(fader == 1){
			draw(Art.fader1,0,0);
		}
		if(fader == 2){
			draw(Art.fader2,0,0);
		}
		if(fader == 3){
			draw(Art.fader3,0,0);
		}
		if(fader == 4){
			draw(Art.fader4,0,0);
		}
					
		if(mode == "LOADING"){
			draw(Art.fader1,0,0);
			// loadingFrame steps by 0.5 and wraps at 9, so the cast gives frames 0 to 8.
			draw(Art.loading[(int)loadingFrame][0],590,310);
		}
		
		if((mode == "START_TEXT") && (timer < 100)){
			drawStringBiggest("JAVELIN THROW",380,333);
		}		
		
		if(mode == "WINNING_TEXT"){
			if(timer < 200){
				String theOutput = "";
				switch(randomNum){
					case 1: theOutput = "GOOD JOB!"; break;
					case 2: theOutput = "AWESOME!"; break;
					case 3: theOutput = "THAT WE LIKE!"; break;
					case 4: theOutput = "CONGRATULATIONS!"; break;
					case 5: theOutput = "THAT IS JUST EPIC!"; break;
				}
				// Centres the text assuming 26 px per character.
				drawStringBig(theOutput, 640 - ((theOutput.length() * 26) / 2), 338);
			}
			else{
				// Switches screens once the message has shown for 200 ticks.
				setScreen(new Results());
			}
		}		
		if(mode == "LOSING_TEXT"){
			if(timer < 200){
				String theOutput = "";
				switch(randomNum){
					case 1: theOutput = "THAT SUCKED!"; break;
					case 2: theOutput = "STOP BEING SUCH A BABY!"; break;
					case 3: theOutput = "USELESS!"; break;
					case 4: theOutput = "YOU CAN DO BETTER!"; break;
					case 5: theOutput = "MAN UP NEXT TIME!"; break;
				}
				drawStringBig(theOutput, 640 - ((theOutput.length() * 26) / 2), 338);
			}
			else{
				setScreen(new Results());
			}
		}	

		spriteBatch.end();	

		
	}

	@Override
	public void tick(Input input) {
		// Incremented first, so the equality checks below fire on the tick that reaches each
		// count.
		timer++;
		
		if(mode == "LOADING"){
			if(timer == 50){
				// Art is loaded at tick 50, and the intro sound plays at tick 100.
				loadArt("javelin");
			}
			if(timer == 100){
				javelinSound.play();
				mode = "START_TEXT";
				timer = 0;
			}
			loadingFrame += 0.5f;
			if(loadingFrame == 9f){
				loadingFrame = 0;
			}
		}
			
		if(mode == "LANDED"){
			if(timer == 100){
				timer = 0;
				if(winner == true){
					winning();
				}else{
					losing();
				}
			}
		}
		
		if(mode == "THROW"){
			
			// Flight starts with jumpValue at 3. Rising adds it and shrinks it by 0.02 a tick,
			// stopping at jumpheight or when it reaches 0. Uncapped, that is about 226 over 150
			// ticks. Falling subtracts a growing jumpValue until height reaches 0, then the
			// landing is measured.
			if(falling == false){
				// raising
				if((jumpHeightAdjust < jumpheight) && (jumpValue > 0f)){
					jumpHeightAdjust += jumpValue;
					jumpValue -= 0.02f;
				}else{
					falling = true;
				}
			}
			if(falling == true){
				if(jumpHeightAdjust > 0){
					jumpHeightAdjust -= jumpValue;
					jumpValue += 0.02f;
				}
				else{
					timer = 0;
					jumpHeightAdjust = 0;
					jumpspeed = 0;
					mode = "LANDED";
					calculateDisplayLanding();
					timer = 0;
					com.jaldavia.game1.Sound.landing.play();
				}
			}
			
			// advance lastdistance up to a certain point, then scroll the field instead
			if(lastdistance < 900){
				lastdistance += ((int)jumpspeed);
			}else{
				distance += ((int)jumpspeed);
				// backdrag tracks the scroll so the thrower and shadow stay fixed to the ground,
				// not the screen.
				backdrag += ((int)jumpspeed);
			}
			if(jumpspeed > 0){
				jumpspeed -= 0.1f;
			}
		}
		
		// The angle rises one degree per tick from 0. Lifting the finger throws at the current
		// angle, and 80 throws automatically.
		if(mode == "ANGLE"){
			angle++;
			if(angle == 80){
				startJump();
			}
		}
		
		if(mode == "RUN"){
			// Running past 2605 + runup without pressing throw is a foul and ends the round as a
			// loss.
			if(distance > (2605 + runup)){
				faul = true;
				timer = 0;
				losing();
			}
		}
		
		if((mode == "START_TEXT") && (timer == 100)){
			fader = 1;
			mode = "FADEIN";
			nextmode = "WALKIN";
			timer = 0;
		}
		
		if((mode == "WINNING") && (timer == 200)){
			fader = 0;
			mode = "FADEOUT";
			nextmode = "WINNING_TEXT";
			timer = 0;
		}
		
		if((mode == "LOSING") && (timer == 200)){
			fader = 0;
			mode = "FADEOUT";
			nextmode = "LOSING_TEXT";
			timer = 0;
		}
		
		// Each fade steps the overlay every 4 ticks and, after 16, enters nextmode. Fade-in goes
		// 1, 2, 3, 4 then none; fade-out goes none, 4, 3, 2 and leaves overlay 1 showing behind
		// the text screens.
		if(mode == "FADEIN"){
			if(timer <= 4){
				fader = 1;
			}
			if(timer > 4){
				fader = 2;
			}
			if(timer > 8){
				fader = 3;
			}
			if(timer > 12){
				fader = 4;
			}
			if(timer > 16){
				fader = 0;
				mode = nextmode;
				timer = 0;
			}
		}
		
		if(mode == "FADEOUT"){
			if(timer <= 4){
				fader = 0;
			}
			if(timer > 4){
				fader = 4;
			}
			if(timer > 8){
				fader = 3;
			}
			if(timer > 12){
				fader = 2;
			}
			if(timer > 16){
				fader = 1;
				mode = nextmode;
				timer = 0;
			}
		}
		
		if(mode == "ANGLE"){
			babyframe = 4;
		}		
	
	
		if(mode == "RUN"){

			// Past 1500 + runup / 2 the legs freeze on frame 4, and the slider stops adding speed
			// (see the matching test below).
			if(distance < ( 1500 + (runup/2))){
				animbaby(actualspeed);
			}
			else{
				babyframe = 4;
			}
			
			grassadd -= runspeed;
			if(grassadd < -309){grassadd += 309;}
		}
		
		if(mode == "WALKIN"){
			if(babyPrestartAdjust > 0){
				
				animbaby(1);
				babyPrestartAdjust-=3;
			}
			else{
				mode = "STANDING";
				timer = 0;
			}
		}

		if(mode == "STANDING"){
			babyframe = 6;
			// Stands for 100 ticks before waiting for the gun.
			if(timer == 100){
				mode = "WAITFORGUN";
				timer = 0;		
			}
		}
		if(mode == "WINNING"){
			winningAnim();
		}
		if(mode == "LOSING"){
			losingAnim();
		}
		
		// Speed bleeds off by a thousandth of rmax per tick, 0.016 at rmax 16, so the player must
		// keep swiping.
		if(rspeed >= 0){
			rspeed -= (rmax/1000f);
		}
		
		if (Gdx.input.isTouched()) {
				
				int x = Input.xpos;
				int y = Input.ypos;
				int xpos2 = Input.xpos2;
				
				// top-left corner skips to the next level
				if((x > 0) && (x < 200)){
					if((y > 0) && (y < 200)){
						Levels.nextLevel();
						setScreen(new Javelin());
						try { Thread.sleep(1000); } catch(InterruptedException e) { Thread.currentThread().interrupt();}
					}
				}				
			
				
						
				if(mode == "RUN"){
					if((x > 869) && (x < 1280)){
						if(y > 600){
							// Throwing is only accepted after distance 1500. jumpspot marks the
							// release point, and frame 1 means release past 2393 + runup, which
							// zeroes the result in losing and blocks a win.
							if(distance > 1500){
								timer = 0;
								mode = "ANGLE";
								jumpspot = distance + 95;
								if(distance > 2393 + runup){
									jumpspotframe = 1;
								}
								jumpButtonPressed = true;
								
							}
						}
					}			
					// Each time the dragged knob reaches either end, 0 or 248, rspeed gains rmax /
					// 5 if not already above rmax. The gain only re-arms once the knob is strictly
					// between the ends, so full back-and-forth swipes pump speed. At rmax 16 each
					// stroke adds 3.2.
					if(maymove){
						if(distance < ( 1500 + (runup/2))){
							int xdrag = xpos2;
							sliderx = xdrag - (globalSliderAdjust + 920) - fingerxadjust;
							if(sliderx < 0){
								sliderx = 0;
								if(canPlayStepSound == true){
									canPlayStepSound = false;
									if(rspeed <= rmax){	
										rspeed += rmax / 5f;
									}
								}
							}
							if(sliderx > 248){
								sliderx = 248;
								if(canPlayStepSound == true){
									canPlayStepSound = false;
									if(rspeed <= rmax){	
										rspeed += rmax / 5f;
									}
								}
							}
							if((sliderx > 0) && (sliderx < 248)){
								canPlayStepSound = true;
							}
						}
					}
					
					// The grab test runs only on the first frame of a touch. The knob box is 84 px
					// wide, and fingerxadjust keeps the finger's offset so the knob does not jump.
					if(touched == false){
						if((x > (sliderx + 931 + globalSliderAdjust))&&(x < (sliderx + 931 + 84 + globalSliderAdjust))){
							if((y > 615) && (y < 720)){
									maymove = true;
									fingerxadjust = x - (sliderx + 920 + globalSliderAdjust); 
							}
							else{maymove = false;}

						}
						else{maymove = false;}
						touched = true;
					
					}
				}
			

			input.releaseAllKeys();			
			
		}else{
			touched = false;
			// now throw when you got the command
			if(jumpButtonPressed){
				startJump();
			}
			
			
		}
		

		// CALCULATE VARIABLES		
		if(mode == "RUN"){
			
			// calculate speed
			runspeedArrayPointer++;
			if(runspeedArrayPointer == 100){
				runspeedArrayPointer =0;		
			}
			runspeedArrayAvgPointer++;
			if(runspeedArrayAvgPointer == 15){
				runspeedArrayAvgPointer = 0;				
			}
			
			// runspeed is the integer speed halved; avgRunspeed keeps the full value, and
			// babySpeedPosition pushes the thrower right by 3 px per unit.
			runspeed = ((int) rspeed);
			int tmpValue = 0;
			int i = tmpValue / 15;

			
			int avgRunspeed = runspeed;
			
			runspeed /= 2;
			
			// calculate offset when going towards foul line
			babySpeedPosition = (3 * avgRunspeed);
		
			
			
			// perform velocity upgrade regarding level
			double adder = 0.17;
			// Level scales speed by 1 + 0.17 × level. At level 3 with rspeed 12: runspeed 6,
			// factor 1.51, actualspeed int(6.342) = 6 and averageRunspeed int(12.684) = 12.
			double addMe = 1.0 + (currentlevel * adder);
			if(runspeed == 0){
				addMe = 0;
			}
			double tmpSpeed = 0.7 * runspeed * addMe;
			int tmpSpeed2 = ((int)tmpSpeed);
			
			double tmpSpeedx = 0.7 * avgRunspeed * addMe;
			int tmpSpeed2x = ((int)tmpSpeedx);

			actualspeed = tmpSpeed2;
			averageRunspeed = tmpSpeed2x;
			
			distance += actualspeed;
			
			
			
			// PLAY STEP SOUND
			if(babyframe == 1){
				if(mayPlayStep1 == true){
					com.jaldavia.game1.Sound.step1.play();
					mayPlayStep1 = false;
					mayPlayStep2 = true;
				}
			}
			if(babyframe == 4){
				if(mayPlayStep2 == true){
					com.jaldavia.game1.Sound.step2.play();
					mayPlayStep1 = true;
					mayPlayStep2 = false;
				}
			}
			
		
		}

	}
	
	
	/**
	 * Measures the throw from the javelin's screen x against the foul line's screen x, using the
	 * same expressions render draws with. Negative lengths count as 0. A win needs strictly more
	 * than the goal and a release behind the line.
	 */
	public void calculateDisplayLanding(){
		float babyx = babySpeedPosition + 30 + lastdistance - babyPrestartAdjust;
		float sandboxx = 2500 - distance + babySpeedPosition + runup;
		// Screen pixels past the foul line convert at 80 per meter, matching the labels' 400 px
		// per 5 m; 400 px past the line gives 2.35 + 5 = 7.35 m. It is summed in centimetres,
		// 1.25 a pixel, so that the printed value has no float error to cut off.
		double jumpLength = (235 + (babyx - sandboxx) * 1.25) / 100;
		if(jumpLength < 0){
			jumpLength = 0;
		}
		
		
		
		
		// The padding guarantees two digits after the point, so a value printing as 7.5 reads as 7
		// m and 50 cm and 7.05 as 5 cm; extra digits are cut, not rounded. Centimetres are
		// labelled and stored as two digits, "07\05" and "7.05".
		String jumpLengthString = jumpLength + "000000";
		
		meters = Integer.parseInt(jumpLengthString.substring(0,jumpLengthString.indexOf(".")));
		if(meters > 99){
			digit3 = true;
		}else{
			digit3 = false;
		}
		centimeters = Integer.parseInt(jumpLengthString.replace(meters + ".", "").substring(0,2));

		
		
		if(meters > 99){
			displayResult = lastChars("0000" + meters,3);
		}else{
			displayResult = lastChars("0000" + meters,2);
		}
		displayResult = displayResult + "\\" + lastChars("00" + centimeters, 2);
		
		
		if((centimeters + (meters*100)) > (goalcentimeters + (goalmeters*100))){
			if(jumpspotframe == 0){
				winner = true;
			}else{
				winner = false;
			}
		}else{
			winner = false;
		}
	}

	/**
	 * Launch speed is twice averageRunspeed, cut by up to 20 % at 80°, and above 45° cut again by
	 * jumpspeed / 50 per degree over 44. At speed 12 and 60°: 24 × 0.85 = 20.4, minus 20.4 / 50 ×
	 * 16 = 6.528, leaving 13.872. Height is runspeed × angle × 0.35.
	 */
	public void startJump(){
		jumpButtonPressed = false;
		jumpspeed = averageRunspeed * 2;
		jumpheight = runspeed * angle * 0.35f;
		
		falling = false;
		jumpValue = 3f;
		mode = "THROW";
		
		com.jaldavia.game1.Sound.jump.play();
		
		fixedlastdistance = lastdistance;
		fixeddistance = distance;
		
		jumpspeed *= (1f - (0.2f * (angle/80f)));
		
		if(angle > 45){
			float substracter = jumpspeed / 50f;
			substracter *= angle - 44; 
			jumpspeed -= substracter;
		}
	}
	
	/**
	 * Also reached from a foul during RUN, before any measuring, when meters and centimeters still
	 * hold 0. Stores the result as "m.cc" and picks message 1 to 5.
	 */
	public void losing(){
		if(jumpspotframe == 1){
			meters = 0;
			centimeters = 0;
		}
		Settings.writeSetting("JAVELIN_RESULT",meters + "." + lastChars("00" + centimeters, 2));
		Settings.writeSetting("JAVELIN_WIN","NO");
		
		com.jaldavia.game1.Sound.losing.play();
		mode = "LOSING";
		timer = 0;
		randomNum =((int)( Math.random() * 5.0)) + 1;
		checkIfRecordWasBroken();
	}
	
	public void winning(){
		com.jaldavia.game1.Sound.winning.play();
		Settings.writeSetting("JAVELIN_RESULT",meters + "." + lastChars("00" + centimeters, 2));
		Settings.writeSetting("JAVELIN_WIN","YES");
		mode = "WINNING";
		timer = 0;
		randomNum =((int)( Math.random() * 5.0)) + 1;
		checkIfRecordWasBroken();
	}	
	
	/**
	 * Stores a new record only when strictly longer. If a stored value is not an integer, parseInt
	 * throws.
	 */
	public void checkIfRecordWasBroken(){
		int record_meters = Integer.parseInt(Settings.readSetting("JAVELIN_RECORD_METERS"));
		int record_centimeters = Integer.parseInt(Settings.readSetting("JAVELIN_RECORD_CENTIMETERS"));
		
		if((meters * 100) + centimeters > (record_meters * 100) + record_centimeters){
			brokerecord = true;
			com.jaldavia.game1.Sound.record.play();
			Settings.writeSetting("JAVELIN_RECORD_METERS",""+meters);
			Settings.writeSetting("JAVELIN_RECORD_CENTIMETERS",""+centimeters);
		}
		
		
	}
	
	/**
	 * Cycles pointer 0 to 3 over the frames {0, 1, 2, 1}, one step per 10 ticks. It shares
	 * babyAnimTimer with animbaby.
	 */
	public void winningAnim(){
		babyAnimTimer--;
		if(babyAnimTimer <= 0){
			winningFramesPointer++;
			if(winningFramesPointer == 4){
				winningFramesPointer = 0;
			}
			babyAnimTimer = 10;
		}
	}
	
	public void losingAnim(){
		babyAnimTimer--;
		if(babyAnimTimer <= 0){
			losingFramesPointer++;
			if(losingFramesPointer == 4){
				losingFramesPointer = 0;
			}
			babyAnimTimer = 10;
		}
	}
	

	/**
	 * Run frames loop 0 to 5; frame 6 is only set directly, as the standing pose.
	 */
	public void movebaby(){
		babyframe++;
		if(babyframe >= 6){
			babyframe = 0;
		}
	}
	
	/**
	 * The frame delay is 7 - speed / 4, clamped at 0. Speed 1 advances every 7 ticks, and speed 28
	 * or more every tick. Speed 0 or less shows standing frame 6.
	 */
	public void animbaby(int runspeed){
	
		
		if(runspeed > 0){
			if(babyAnimTimer == 0){
				movebaby();
				babyAnimTimer = 7 - (runspeed / 4);
				if(babyAnimTimer<0){
					babyAnimTimer =0;
				}
	
				
	
			}
			if(babyAnimTimer>0){
				babyAnimTimer--;
			}
		}else{
			babyframe = 6;
		}
		
	}
	
	/**
	 * Returns the last numOfChars characters, or "" if the string is shorter. For example,
	 * "000012" with 2 gives cutPoint 3, keeping indices 4 and 5, "12".
	 */
	public String lastChars(String myString, int numOfChars){
		String endString = "";
		int strLength = myString.length();
		int cutPoint = strLength - (numOfChars) - 1;
		int i;char ch;
		if(numOfChars <= strLength){
			for(i = 0; i < strLength; i++){
				ch = myString.charAt(i);
				if(i > cutPoint){
				endString += ch;}
			}
			return endString;
		}else{
			return endString;
		}
	}

	@Override
	public void dispose(){

		javelinSound.dispose();
		winningFrames = null;
		losingFrames = null;
		disposeArt("javelin");
		
	}

}
