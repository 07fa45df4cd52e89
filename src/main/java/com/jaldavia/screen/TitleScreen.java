package com.jaldavia.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.jaldavia.game1.Art;
import com.jaldavia.game1.Input;
import com.jaldavia.game1.Settings;

public class TitleScreen extends Screen {
	public static Music titlemusic;
	public static Sound welcome;
	boolean musicstarted;
	//FADING
	String nextmode;
	int timer1;
	int timer = 0;
	private int fader = 0;
	//Mode menu
	float loadingFrame = 0;
	boolean urlopened = false;
	String mode = "LOADING";
	//best To Be Shown
	String bestdash;
	String bestlongjump;
	String besthurdles;
	String bestjavelin;
	String currentlevel;
	String target;
	
	public TitleScreen () {
		welcome = com.jaldavia.game1.Sound.load("data/welcome.mp3");
		titlemusic = com.jaldavia.game1.Sound.loadmusic("data/title.mp3");
	 	//READ BEST INFO
		bestdash = lastChars("0000"+Settings.readSetting("DASH_RECORD_SECONDS"),2) + "/" + lastChars("00" + Settings.readSetting("DASH_RECORD_MILISECONDS"), 2);
		bestlongjump = lastChars("0000"+Settings.readSetting("LONGJUMP_RECORD_METERS"),2) + "\\" + lastChars("00" + Settings.readSetting("LONGJUMP_RECORD_CENTIMETERS"), 2);
		besthurdles = lastChars("0000"+Settings.readSetting("HURDLES_RECORD_SECONDS"),2) + "/" + lastChars("00" + Settings.readSetting("HURDLES_RECORD_MILISECONDS"), 2);
		// Javelin meters keep their own length, so they get no zero padding; "0" meters gives
		// "0\00", which is why there is an extra check below.
		bestjavelin = lastChars("0000"+Settings.readSetting("JAVELIN_RECORD_METERS"), Settings.readSetting("JAVELIN_RECORD_METERS").length() )  + "\\" + lastChars("00" + Settings.readSetting("JAVELIN_RECORD_CENTIMETERS"), 2);
		// A record that formats to one of these strings is left blank on screen.
		if (bestdash.equals("61/99")) { bestdash = "";}
		if (bestlongjump.equals("00\\00")) { bestlongjump = "";}
		if (besthurdles.equals("61/99")) { besthurdles = "";}
		if (bestjavelin.equals("00\\00")) { bestjavelin = "";}
		if (bestjavelin.equals("0\\00")) { bestjavelin = "";}

		currentlevel = Settings.readSetting("CURRENT_LEVEL");
		target = Settings.readSetting("AVERAGE_PERCENTAGE")+"<";

		
	}
	
	
	
	public void render(){
		spriteBatch.begin();
		
		if (mode.equals("TITLESCREEN") || (mode.equals("FADEIN")) || ( mode.equals("FADEOUT") )  ){
			draw(Art.titlescreen, 0, 0);
			
			//best on title screen
			drawStringBig(bestdash, 124-bestdash.length()*26/2, 624);
			drawStringBig(bestlongjump, 324 -bestlongjump.length()*26/2, 624);
			drawStringBig(besthurdles, 524 -besthurdles.length()*26/2, 624);
			drawStringBig(bestjavelin, 724 -bestjavelin.length()*26/2, 624);
			
			
			// Small glyphs are 13 px wide, so half the width is length*13/2.
			drawStringSmall(currentlevel, 1126 - currentlevel.length()*13/2, 542);
			drawStringSmall(target, 1209 - target.length()*13/2, 542);
		}

		
		if (mode.equals("LOADING") ) {
			draw(Art.fader1,0,0);
			draw(Art.loading[(int) loadingFrame][0], 640-50, 360-50);
		}
			
		if (fader == 1) { draw(Art.fader1, 0, 0); }
		if (fader == 2) { draw(Art.fader2, 0, 0); }
		if (fader == 3) { draw(Art.fader3, 0, 0); }
		if (fader == 4) { draw(Art.fader4, 0, 0); }

		spriteBatch.end();

	}
	
	public void tick(Input input){
		//FADING FROM AND TO THE BLACK
		timer++;
		
		if (mode == "FADEIN") {
			if (timer <= 4) { fader = 1; }
			if (timer > 4) { fader = 2; }
			if (timer > 8) { fader = 3; }
			if (timer > 12) { fader = 4; }
			if (timer > 16) { fader = 0; mode = nextmode; timer = 0; }
		}
			
		if (mode == "FADEOUT") {
			if (timer <= 4) { fader = 0; }
			if (timer > 4) { fader = 4; }
			if (timer > 8) { fader = 3; }
			if (timer > 12) { fader = 2; }
			if (timer > 16) { fader = 1; mode = nextmode; timer = 0; }
		}
		
		if (mode == "LOADING") { 
			if (timer == 50) {
				loadArt("titlescreen");
			}
			// The title waits 500 ticks on the loader, and both sounds start together with the
			// fade-in.
			if (timer == 500) {
				welcome.play();
				titlemusic.play();
				titlemusic.setLooping(true);
				fader = 1; mode = "FADEIN"; nextmode = "TITLESCREEN"; timer = 0; 
			}
			//animation
			loadingFrame+=0.5f;
			if (loadingFrame == 9) loadingFrame = 0;
		}

		
		//the mouse checking
		if ((mode == "TITLESCREEN") && Gdx.input.isTouched()) {
			int x = Input.xpos;
			int y = Input.ypos;
			
			if ((x > 147) && (x < 147+248) && (y > 422) && (y < 546)) {
				fader = 0; mode = "FADEOUT"; nextmode = "SCREEN_LEVELMAP"; timer = 0; }

			if ((x > 423) && (x < 423+252) && (y > 422) && (y < 546)) {
				mode = "FADEOUT"; nextmode = "SCREEN_HOWTO"; timer = 0; }
			

			// The right edge is 1013 + 230 = 1243. urlopened is set by either link and never
			// cleared, so at most one URL opens per screen instance, even while a touch is held
			// across ticks.
			if ((x > 1013) && (x < 1013 + 1243-1013) && (y > 628) && (y < 720)  && (!urlopened)) {
				urlopened = true;
				Gdx.net.openURI("http://www.games.example/share.php");
			}

			// The right edge is 1129 + 151 = 1280.
			if ((x > 1129) && (x < 1129 + 1280-1129) && (y > 0) && (y < 121)  && (!urlopened)) {
				urlopened = true;
				Gdx.net.openURI("http://www.games.example/rate.php");
			}
			
			input.releaseAllKeys();
		}


	
		// This mode is reached only once a fade-out hands mode over to nextmode.
		if (mode.equals("SCREEN_LEVELMAP") ) { 
			setScreen(new LevelMap());
		}
		if (mode.equals("SCREEN_HOWTO") ) {
			setScreen(new HowTo());
		}
		
	}
	
	
	/**
	 * Returns the last numOfChars characters, so ("00009", 2) gives "09". It returns "" when
	 * numOfChars is over the length or not positive.
	 */
	public String lastChars(String myString, int numOfChars) {
	        
	        //Setting a variable that will hold our new chopped up string
	        String endString = "";
	        //Getting the string length and storing it in an integer
	        int strLength = myString.length();
	        //While taking in a specefied integer chopping off the string from behind
	        int cutPoint = strLength-numOfChars - 1;
	        //Error checking set so that you don't go beyond the strings actual length
	        if(numOfChars <= strLength)
	        {
	            //A for look to initiate the loop
	            for(int i = 0; i<strLength; i++)
	            {
	                //Storing the string character at i as a char
	                char ch = myString.charAt(i);
	                //Condition that only adds to the endstring if if the char i is beyond
	                //the cutPoint
	                if(i > cutPoint)
	                {
	                    endString += ch;
	                }
	            }
	            //Returing the new choped string to from whence it came
	            return endString;
	        }
	        return endString;
	}

	
	
	
	
	
	public void dispose(){
		// The sounds are static and reassigned by every new TitleScreen, so this instance releases
		// the ones its constructor loaded.
		titlemusic.stop();
		titlemusic.dispose();
		welcome.dispose();
		disposeArt("titlescreen");
	}
	
}
