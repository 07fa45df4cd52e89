/*
 * Shows a loading animation while the how-to art loads, then slides five instruction pages in from
 * the right, one after another, each one stopping over the previous page. The mode string drives
 * everything: tick updates mode and each page's x offset, and render only draws from them. A tap
 * in the lower-right corner advances to the next page once the current one has finished sliding,
 * and after the fifth page it switches to the title screen.
 */
package com.jaldavia.screen;

import com.badlogic.gdx.Gdx;
import com.jaldavia.game1.Art;
import com.jaldavia.game1.Input;

public class HowTo extends Screen {
	
	int timer = 0;
	float loadingFrame = 0;
	String mode = "LOADING";
	
	/**
	 * The x offset of each page, starting at 1280 so it sits just off the right edge until its
	 * mode begins.
	 */
	int extend1 = 1280;
	int extend2 = 1280;
	int extend3 = 1280;
	int extend4 = 1280;
	int extend5 = 1280;

	/**
	 * The current step per tick for each page's slide.
	 */
	int subs1 = 70;
	int subs2 = 95;
	int subs3 = 95;
	int subs4 = 95;
	int subs5 = 95;
	boolean handsoff = true;
	
	public void render() {
		spriteBatch.begin();
		
		if (mode.equals("LOADING")) {
			draw(Art.fader1, 0, 0);
			draw(Art.loading[(int) loadingFrame][0], 590, 310);
		}
		
		// A page is drawn only until the following page has fully covered it, so at most two pages
		// are actually visible at once.
		if (extend2 > 0 && !mode.equals("LOADING"))
			draw(Art.howto1, extend1, 0);
		
		if (extend3 > 0 && !mode.equals("LOADING"))
			draw(Art.howto2, extend2, 0);
		
		if (extend4 > 0 && !mode.equals("LOADING"))
			draw(Art.howto3, extend3, 0);
		
		if (extend5 > 0 && !mode.equals("LOADING"))
			draw(Art.howto4, extend4, 0);
		
		if (mode.equals("PAGE5"))
			draw(Art.howto5, extend5, 0);
		
		spriteBatch.end();
	}

	@Override
	public void tick(Input input) {
		timer++;
		
		// Moves the page by its step and shrinks the step by 2 down to a floor of 2 or 3, so the
		// slide slows down. For example, page 1 moves 70, 68, 66 and so on, and is clamped to 0 if
		// the last step overshoots.
		if (mode.equals("PAGE1") && extend1 > 0) {
			extend1 -= subs1;
			if (extend1 < 0)
				extend1 = 0;
			if (subs1 > 3)
				subs1 -= 2;
		}
		
		if (mode.equals("PAGE2") && extend2 > 0) {
			extend2 -= subs2;
			if (extend2 < 0)
				extend2 = 0;
			if (subs2 > 3)
				subs2 -= 2;
		}
		
		if (mode.equals("PAGE3") && extend3 > 0) {
			extend3 -= subs3;
			if (extend3 < 0)
				extend3 = 0;
			if (subs3 > 3)
				subs3 -= 2;
		}
		
		if (mode.equals("PAGE4") && extend4 > 0) {
			extend4 -= subs4;
			if (extend4 < 0)
				extend4 = 0;
			if (subs4 > 3)
				subs4 -= 2;
		}
		
		if (mode.equals("PAGE5") && extend5 > 0) {
			extend5 -= subs5;
			if (extend5 < 0)
				extend5 = 0;
			if (subs5 > 3)
				subs5 -= 2;
		}
		
		if (mode.equals("LOADING")) {
			
			if (timer == 50) {
				loadArt("howto");
			}
			
			if (timer == 200) {
				mode = "PAGE1";
				timer = 0;
			}

			loadingFrame += 0.5f;
			// Steps of 0.5 are exact in float, so the equality holds: frames 0 to 8 each show for
			// two ticks.
			if (loadingFrame == 9) {
				loadingFrame = 0;
			}
			
		}
		
		
		if (!mode.equals("LOADING")) {
		if (Gdx.input.isTouched()) {
			
			int x = Input.xpos;
			int y = Input.ypos;
			
			// The handsoff flag makes each press count once. A press while the page is still
			// sliding is used up without effect.
			if (x > 1055 && x < 1280 && y > 629 && y < 720 && handsoff == true) {

				handsoff = false;

				// These checks run in order within one tick, but a newly entered page still has
				// offset 1280, so one tap advances exactly one page.
				if (mode.equals("PAGE1") && extend1 == 0) {
					mode = "PAGE2";
				}

				if (mode.equals("PAGE2") && extend2 == 0) {
					mode = "PAGE3";
				}
				
				if (mode.equals("PAGE3") && extend3 == 0) {
					mode = "PAGE4";
				}
				
				if (mode.equals("PAGE4") && extend4 == 0) {
					mode = "PAGE5";
				}
				
				if (mode.equals("PAGE5") && extend5 == 0) {
					setScreen(new TitleScreen());
				}
				
			}
			
			input.releaseAllKeys();
	        

		} else {
			
			handsoff = true;
			
		}
		}

	}

	/**
	 * Releases the "howto" art group that tick loads at timer 50.
	 */
	public void dispose() {
		disposeArt("howto");
	}

}
