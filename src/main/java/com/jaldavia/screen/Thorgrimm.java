/*
 * Shows a splash image between a loading spinner and the title screen, driven one step per tick.
 * tick moves the string mode through LOADING, FADEIN, SHOW, FADEOUT and NEXTSCREEN, resetting
 * timer at each change, and render reads mode and fader to choose what to draw.
 */
package com.jaldavia.screen;

import com.jaldavia.game1.Art;
import com.jaldavia.game1.Input;

public class Thorgrimm extends Screen {
	//FADING
	String nextmode;
	int timer = 0;
	private int fader = 0;
	//Mode menu
	float loadingFrame = 0;
	String mode = "LOADING";
	
	
	public void render(){
		spriteBatch.begin();
		
		if (mode.equals("LOADING") ) {
			draw(Art.fader1,0,0);
			draw(Art.loading[(int) loadingFrame][0], 640-50, 360-50);
		}
			
		if ((!mode.equals("LOADING")) && (!mode.equals("EXITSCREEN") )){
			draw(Art.thorgrimm, 0, 0);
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
				
				// fader walks 1 to 4 in four-tick steps (ticks 1-4, 5-8, 9-12, 13-16); on tick 17
				// nextmode takes over.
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
				
				
				//PRELOADER himself
				if (mode.equals("LOADING") ) { 
					if (timer == 50) {
						loadArt("thorgrimm");
					}
					// Art is loaded at tick 50; the fade-in starts 150 ticks later.
					if (timer == 200) {
						fader = 1; nextmode = "SHOW"; mode = "FADEIN"; timer = 0; 
					}
					//animation
					loadingFrame+=0.5f;
					// Steps of 0.5 reach exactly 9, so the index runs 0 to 8 with each frame held
					// for two ticks.
					if (loadingFrame == 9) loadingFrame = 0;
				}
				
				//SHOWING THE LOGO
				if (mode.equals("SHOW") ) { 
					if (timer == 350) {
						fader = 0; nextmode = "NEXTSCREEN"; mode = "FADEOUT"; timer = 0; 
					}
				}
				
				//MAKE THE NEXT SCREEN
				if (mode.equals("NEXTSCREEN") ) { 
					setScreen(new TitleScreen());
				}
	}
	
	public void dispose(){
		disposeArt("thorgrimm");
	}
	
	
}
