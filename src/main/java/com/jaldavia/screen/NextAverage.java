/*
 * Results opens this screen after a win on level 25. The constructor raises the stored
 * AVERAGE_PERCENTAGE requirement by 5, clears the saved percentage and stars of levels 1 to 25,
 * and sets play to restart at level 1. Each tick then moves a mode string from LOADING through
 * FADEIN to COUNTUP1 and COUNTUP2, which count up first the old requirement and then the new one.
 * When the second count is done, mode2 becomes GO, a button slides up, and touching it opens the
 * level map. Render only draws the state that tick sets.
 */
package com.jaldavia.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.jaldavia.game1.Art;
import com.jaldavia.game1.Input;
import com.jaldavia.game1.Settings;

public class NextAverage extends Screen {
	/**
	 * countup1 and countup2 are the numbers on screen; timer counts ticks since the last mode
	 * change, and minitimer limits each count step to every fourth tick.
	 */
	private int soundtimer = 0, countup1, countup2 = 0, timer, minitimer, average_percentage;
	private float loadingFrame = 0;
	private String mode = "LOADING", mode2 = "";
	private int fader;
	private String nextmode;
	private int yadd = 210;
	private float yadd2 = 9.0f;

	public static Sound clicksound, reverse, nextaverage;

	public NextAverage() {
		nextmode = "";

		clicksound = com.jaldavia.game1.Sound.load("data/tickit.mp3");
		reverse = com.jaldavia.game1.Sound.load("data/reverse.mp3");
		nextaverage = com.jaldavia.game1.Sound.load("data/nextaverage.mp3");
		// average_percentage keeps the value read before the write below, so the screen shows the
		// old requirement first and then the old value plus 5.
		average_percentage = Integer.parseInt(Settings
				.readSetting("AVERAGE_PERCENTAGE"));

		Settings.writeSetting("AVERAGE_PERCENTAGE", "" + (average_percentage + 5)); // New
																					// average
																					// requirement
		// for next average
		// screen

		// Reset level data
		for (int y = 0; y < 5; y++) {
			for (int x = 0; x < 5; x++) {
				// Maps the 5 by 5 grid to levels 1..25; for example x 2, y 1 gives level 8.
				int levelnumber = 1 + x + (y * 5);
				Settings.writeSetting("LEVEL" + levelnumber + "_PERCENTAGE", "");
				Settings.writeSetting("LEVEL" + levelnumber + "_STARS", "");
			}
		}

		// Start from first level
		Settings.writeSetting("CURRENT_LEVEL", "1");

	}

	public void render() {
		spriteBatch.begin();

		if (!mode.equals("LOADING"))
			draw(Art.nextaverage, 0, 0);

		// Numbers are centred on x 792 by moving left half of 37 px per character: "40Q" has 3
		// characters, so it starts at 792 - 55 = 737.
		if ((mode.equals("COUNTUP1") && timer > 100) || (mode.equals("COUNTUP2"))) {
			String c1 = countup1 + "Q";
			drawStringBiggest(c1, 792 - (c1.length() * 37 / 2), 252);
		}

		if (mode.equals("COUNTUP2") && timer > 100) {
			String c1 = countup2 + "Q";
			drawStringBiggest(c1, 631 - (c1.length() * 37 / 2), 441);
		}

		if (mode2.equals("GO"))
			draw(Art.nextaveragebutton, 425, yadd + 515);

		if (mode.equals("LOADING")) {
			draw(Art.fader1, 0, 0);
			draw(Art.loading[(int) loadingFrame][0], 590, 310);
		}

		if (fader == 1)
			draw(Art.fader1, 0, 0);
		if (fader == 2)
			draw(Art.fader2, 0, 0);
		if (fader == 3)
			draw(Art.fader3, 0, 0);
		if (fader == 4)
			draw(Art.fader4, 0, 0);

		spriteBatch.end();
	}

	public void tick(Input input) {
		timer++;
		minitimer++;

		if (Gdx.input.isTouched()) {
			int x = Input.xpos;
			int y = Input.ypos;

			// The hit box spans 424..856 by 514..646, which matches the button once yadd has
			// reached 0. It answers only once the button is shown.
			if (mode2.equals("GO") && x > 424 && x < (424 + 432) && y > 514 && y < (514 + 132)) {
				clicksound.play();
				setScreen(new LevelMap());
			}

			input.releaseAllKeys();
		}

		// The button starts 210 px low and rises by the integer part of a speed that falls 0.11
		// per tick: first 9 (to 201), then 8 (to 193), and so on, with the last step clamped at 0.
		if (mode2.equals("GO") && yadd > 0) {
			yadd -= (int) yadd2;
			if (yadd < 0)
				yadd = 0;
			yadd2 -= 0.11f;
		}
		// After a 100-tick pause, every fourth tick adds 5 with a click, clamped to the target, so
		// a target of 60 takes 12 steps. The step that finds the count already at its target
		// switches to COUNTUP2 and resets timer, which gives that count its own pause.
		if (mode.equals("COUNTUP1") && timer > 100) {
			if (minitimer >= 4) {
				if (countup1 < average_percentage) {
					countup1 += 5;
					clicksound.play();
					if (countup1 >= average_percentage)
						countup1 = average_percentage;
				} else {
					timer = 0;
					mode = "COUNTUP2";
				}
				minitimer = 0;
			}
		}

		if (mode.equals("COUNTUP2") && timer > 100) {
			if (minitimer >= 4) {
				if (countup2 < average_percentage + 5) {
					countup2 += 5;
					clicksound.play();
					if (countup2 >= average_percentage + 5)
						countup2 = average_percentage + 5;
				} else {
					// The reverse sound plays only on the first step that finds the target
					// reached; later steps leave mode2 at GO.
					if (!mode2.equals("GO"))
						reverse.play();
					mode2 = "GO";
				}
				minitimer = 0;
			}
		}

		if (mode.equals("LOADING")) {
			if (timer == 50)
				loadArt("nextaverage");
			if (timer == 450) {
				fader = 1;
				mode = "FADEIN";
				nextmode = "COUNTUP1";
				timer = 0;
			}

			// The frame advances half a step per tick, so each of the 9 loading frames shows for
			// two ticks before wrapping to 0.
			loadingFrame += 0.5f;
			if (loadingFrame == 9)
				loadingFrame = 0;
		}

		if (!mode.equals("LOADING")) {
			// soundtimer starts once loading ends and replays the jingle every 150 ticks at
			// falling volume, six times in all, from tick 1 to tick 750.
			soundtimer++;
			if (soundtimer == 1)
				nextaverage.play(1);
			if (soundtimer == 150)
				nextaverage.play(0.8f);
			if (soundtimer == 150 + 150)
				nextaverage.play(0.6f);
			if (soundtimer == 150 + 150 + 150)
				nextaverage.play(0.4f);
			if (soundtimer == 150 + 150 + 150 + 150)
				nextaverage.play(0.2f);
			if (soundtimer == 150 + 150 + 150 + 150 + 150)
				nextaverage.play(0.1f);
		}

		// The fade in steps fader from 1 to 4 at 4-tick intervals, then clears it after tick 16
		// and switches to nextmode with timer reset.
		if (mode == "FADEIN") {
			if (timer <= 4)
				fader = 1;
			if (timer > 4)
				fader = 2;
			if (timer > 8)
				fader = 3;
			if (timer > 12)
				fader = 4;

			if (timer > 16) {
				fader = 0;
				mode = nextmode;
				timer = 0;
			}
		}

		if (mode == "FADEOUT") {
			if (timer <= 4)
				fader = 0;
			if (timer > 4)
				fader = 4;
			if (timer > 8)
				fader = 3;
			if (timer > 12)
				fader = 2;

			if (timer > 16) {
				fader = 1;
				mode = nextmode;
				timer = 0;
			}
		}
	}

	/**
	 * Disposes the static sounds loaded by the constructor and the art set that tick loaded.
	 */
	public void dispose() {
		reverse.dispose();
		clicksound.dispose();
		nextaverage.dispose();
		disposeArt("nextaverage");

	}
}
