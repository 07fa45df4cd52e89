/*
 * Shows a level-select map of 25 levels in a 5 by 5 grid, built from saved per-level percentages
 * and stars, and unlocks the level after the last one played when its score reaches the saved
 * average. The constructor fills three parallel arrays indexed by level number minus one. tick
 * moves a mode string through LOADING, FADEIN, MAPVIEW, FADEOUT and STARTDASH using a tick
 * counter, and render draws whatever the current mode and fader value select.
 */
package com.jaldavia.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.jaldavia.game1.Art;
import com.jaldavia.game1.Input;
import com.jaldavia.game1.Levels;
import com.jaldavia.game1.Settings;

public class LevelMap extends Screen {

	public static Sound clickSound;
	int timer,average_percentage,fader;
	String percentage,perc,nextmode;
	float loadingFrame;
	/**
	 * Button state per level, also used as the row index into Art.levelbuttons: 0 means a
	 * percentage is saved, 1 means the next playable level, and 2 means locked.
	 */
	int[] levelButtonArray;
	int[] levelPercentagesArray;
	int[] levelStarsArray;
	String mode;
	
	public LevelMap(){

		timer = 0;
		average_percentage = 0;
		loadingFrame = 0;
		fader = 0;
		levelButtonArray = new int[25];
		levelPercentagesArray = new int[25];
		levelStarsArray = new int[25];
		mode = "LOADING";
		clickSound = com.jaldavia.game1.Sound.load("data/tickit.mp3");
		
		average_percentage = Integer.parseInt(Settings.readSetting("AVERAGE_PERCENTAGE"));
		perc = average_percentage + "Q";
		
		int lastOpen = -1;
		
		for(int y=0; y<5; y++){
			for(int x=0; x<5; x++){
				// Row-major numbering, so x=2, y=1 gives level 8.
				int levelNumber = x+1+(y*5);
				String tmp = Settings.readSetting("LEVEL" + levelNumber + "_PERCENTAGE");
				String tmp2 = Settings.readSetting("LEVEL" + levelNumber + "_STARS");

				int level_percentage;
				
				if(!tmp.equals("")){
					level_percentage = Integer.parseInt(tmp);
					// Ends as the index of the highest-numbered level with a saved percentage,
					// even if earlier levels have none.
					lastOpen = levelNumber - 1;
					levelButtonArray[levelNumber-1] = 0;
					levelPercentagesArray[levelNumber-1] = level_percentage;
				} else {
					levelButtonArray[levelNumber-1] = 2;
					levelPercentagesArray[levelNumber-1] = 0;
				}
				
				if(!tmp2.equals("")){
					int stars = Integer.parseInt(tmp2);
					levelStarsArray[levelNumber-1] = stars;
				} else {
					levelStarsArray[levelNumber-1] = 0;
				}

			}
		}
		
		//Make the next level button available
		if(lastOpen == -1) {
			levelButtonArray[0] = 1;
			Settings.writeSetting("CURRENT_LEVEL", "1");
		} else {
			// The key lastOpen + 1 is the level number of index lastOpen, so this rereads the last
			// played level's score. With lastOpen=3, a score of 80 and an average of 75, index 4
			// becomes 1 and CURRENT_LEVEL becomes "5".
			int nextLevelPercentage = Integer.parseInt(Settings.readSetting("LEVEL" + (lastOpen + 1) + "_PERCENTAGE"));
			if(nextLevelPercentage >= average_percentage && lastOpen < 24)  {
				levelButtonArray[lastOpen + 1] = 1;
				Settings.writeSetting("CURRENT_LEVEL", (lastOpen + 2) + "");
			}
		}
		
		
		
	}

	public void render(){

		spriteBatch.begin();
		
		//Loading Screen
		if(mode.equals("LOADING")){
		
			draw(Art.fader1,0,0);
			draw(Art.loading[(int)loadingFrame][0],590,310);
			
		}
		
		//Map View
		if(mode.equals("MAPVIEW") || mode.equals("FADEIN") || mode.equals("FADEOUT")){
		
			draw(Art.levelmap2,0,0);
			
			// Right-aligns the text by moving 18 pixels left per character, so "75Q" starts at
			// 1142 - 54 = 1088.
			drawStringBiggest(perc + "",1142 - (("" + perc).length() * 18),212);
			
			for(int y=0; y<5; y++){
				for(int x=0; x<5; x++){
					int levelNumber = x+1+(y*5);
					int whichButton = levelButtonArray[levelNumber-1];
					draw(Art.levelbuttons[whichButton][0],(x*199)+33,(y*111)+139);
					drawStringSmall(levelNumber + "",(x*199)+56 - (("" + levelNumber).length() * 7),(y*111)+152);
					if(whichButton == 0){
						percentage = levelPercentagesArray[levelNumber-1] + "Q";
						if(levelPercentagesArray[levelNumber-1] >= average_percentage) {
							drawStringPercentageGreen(percentage + "",(x*199)+144 - (("" + percentage).length() * 15),(y*111)+155);
						} else {
							drawStringPercentageRed(percentage + "",(x*199)+144 - (("" + percentage).length() * 15),(y*111)+155);
						}
						draw(Art.stars[0][levelStarsArray[levelNumber-1]],(x*199)+68,(y*111)+203);
					}
				}
			}
		}
		
		//Fader
		if(fader == 1) draw(Art.fader1,0,0);
		if(fader == 2) draw(Art.fader2,0,0);
		if(fader == 3) draw(Art.fader3,0,0);
		if(fader == 4) draw(Art.fader4,0,0);
		
		spriteBatch.end();
		
	}

	public void tick(Input input){

		timer++; 
		
		//Fade in
		if(mode.equals("FADEIN")){
			// The fader steps 1 to 4 every four ticks, then clears at tick 17 and hands over to
			// nextmode.
			if(timer<=4) fader = 1;
			if(timer>4) fader = 2;
			if(timer>8) fader = 3;
			if(timer>12) fader = 4;
			if(timer>16){
				fader = 0;
				mode = nextmode;
				timer = 0;
			}
		}
		
		
		//Fade out
		if(mode.equals("FADEOUT")){
			// Runs the overlays in reverse order over 20 ticks before switching.
			if(timer<=4) fader = 0;
			if(timer>4) fader = 4;
			if(timer>8) fader = 3;
			if(timer>12) fader = 2;
			if(timer>16) fader = 1;
			if(timer>20){
				fader = 0;
				mode = nextmode;
				timer = 0;
			}
		}
		// Checked after the fade-out block, so the dash screen is opened on the same tick that the
		// fade ends.
		if(mode.equals("STARTDASH")){
			HundredMeterDash x = new HundredMeterDash();
			setScreen(x);
		}
		if(mode.equals("LOADING")){
			// The art loads at tick 50, and the map fades in at tick 250.
			if(timer == 50) loadArt("levelmap");
			if(timer == 250){
				com.jaldavia.game1.Sound.resultstheme.play();
				fader = 1;
				nextmode = "MAPVIEW";
				mode = "FADEIN";
				timer = 0;
			}
			
			loadingFrame += 0.5f;
			// Adding 0.5 each tick lands exactly on 9.0, so frames 0 to 8 each show for two ticks.
			if(loadingFrame == 9) loadingFrame = 0;
		}
		
		
		if(Gdx.input.isTouched()){
		int x=Input.xpos;
		int y=Input.ypos;
		
		// The return-to-title area works in every mode, not only MAPVIEW.
		if(x > 1024 && x < 1215 && y > 531 && y < 663){
			TitleScreen t = new TitleScreen();
			setScreen(t);
		}
		
		if(mode.equals("MAPVIEW")){
			for(int yy=0; yy<5; yy++){
				for(int xx=0; xx<5; xx++){
					if(x > xx*200+34 && x < xx*200+218 && y > yy*110+140 && y < yy*110+239){
						int levelNumber = xx+1+(yy*5);
						// Played buttons and the next button both start their level; locked ones
						// do nothing.
						if(levelButtonArray[levelNumber-1] !=2){
							Levels.setLevel(levelNumber);
							timer = 0;
							nextmode = "STARTDASH";
							mode = "FADEOUT";
							clickSound.play();
						}
					}
				}
			}	
		}
		
		
		input.releaseAllKeys();
		}
		
	}
	
	/**
	 * Stops the theme started at the end of loading, then frees the sound and the map art.
	 */
	public void dispose(){
		com.jaldavia.game1.Sound.resultstheme.stop();
		clickSound.dispose();
		levelButtonArray = null;
		levelPercentagesArray = null;
		levelStarsArray = null;
		disposeArt("levelmap");
	}

}
