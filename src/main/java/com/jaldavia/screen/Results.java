/*
 * Scores a finished level. The constructor turns the four stored event results and the current
 * level's goals into percentages and their integer average. Tick then plays them back as an
 * animated results screen. A mode string moves from LOADING through FADEIN, BEFORE, DASH,
 * LONGJUMP, HURDLES, JAVELIN and TOTAL; each counting stage hands over to the next once its
 * counter reaches its target, and render draws every stage reached so far. After the total,
 * finalmode picks a winning or losing animation by comparing against AVERAGE_PERCENTAGE, and a
 * fade out leads to ENDSCREEN, which saves improved scores and stars and opens the next screen.
 */
package com.jaldavia.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.jaldavia.game1.Art;
import com.jaldavia.game1.Input;
import com.jaldavia.game1.Levels;
import com.jaldavia.game1.Settings;

public class Results extends Screen {
	int timer;

	/**
	 * The number of percentage points each event counter gains per counting step.
	 */
	int pspeed = 4;

	String mode = "LOADING";
	String finalmode = "";
	String nextmode = "";

	int minitimer = 0;
	float loadingFrame = 0;

	public static Sound clickSound, winningSound, losingSound, dingSound;
	public static Music resultstheme;

	int dash_percentage = 0;
	int longjump_percentage = 0;
	int hurdles_percentage = 0;
	int javelin_percentage = 0;

	/**
	 * total_sub is subtracted from the total line's x and rises one per tick toward total_mover.
	 * Only a loss sets total_mover, to 150, so on a loss that text slides 150 px left.
	 */
	int total_sub = 0;

	int dash_counter;
	int longjump_counter;
	int hurdles_counter;
	int javelin_counter;
	int total_counter;

	boolean star1, star2, star3, star4;
	/**
	 * Each star frame runs from 0 to 4 as an index into the big star frames, once its star flag is
	 * set.
	 */
	float starFrame1, starFrame2, starFrame3, starFrame4 = 0;

	boolean soundPlayed;

	/**
	 * These offsets are added to the winner and loser sprites' y; tick lowers them to just below
	 * 0, so the sprites rise into place.
	 */
	int winnerAdjust = 308;
	int loserAdjust = 200;
	int losingFramesPointer;
	int winningFramesPointer;

	private int fader = 0;
	int total_percentage = 0;

	int babyAnimTimer = 0;

	/**
	 * Frame orders 0, 1, 2, 1 make each animation swing back and forth instead of jumping from the
	 * last frame to the first.
	 */
	int[] winningFrames = { 0, 1, 2, 1 };
	int[] losingFrames = { 0, 1, 2, 1 };

	boolean winning = false;

	int total_mover;

	int average_percentage;

	int dash_result_sec;
	int dash_result_mili;
	int dash_goal_sec;
	int dash_goal_mili;
	int longjump_result_meters;
	int longjump_result_centimeters;
	int longjump_goal_meters;
	int longjump_goal_centimeters;
	int hurdles_result_sec;
	int hurdles_result_mili;
	int hurdles_goal_sec;
	int hurdles_goal_mili;
	int javelin_result_meters;
	int javelin_result_centimeters;
	int javelin_goal_meters;
	int javelin_goal_centimeters;

	public Results() {
		resultstheme = com.jaldavia.game1.Sound.loadmusic("data/results_theme.mp3");
		clickSound = com.jaldavia.game1.Sound.load("data/tickit.mp3");
		winningSound = com.jaldavia.game1.Sound.load("data/winning.mp3");
		losingSound = com.jaldavia.game1.Sound.load("data/losing.mp3");
		dingSound = com.jaldavia.game1.Sound.load("data/ding.mp3");
		average_percentage = Integer.parseInt(Settings
				.readSetting("AVERAGE_PERCENTAGE"));

		String tmp = "";
		int dash_r = 0;
		int dash_g = 0;
		tmp = Settings.readSetting("DASH_RESULT");

		if (tmp.equals("")) {
			tmp = "23.00";
		}

		// Splits "sec.frac" at the dot and scales to hundredths: "23.5" gives 23 and 5, the
		// one-digit fraction becomes 50, and dash_r is 2350. Text with no dot makes substring
		// throw.
		dash_result_sec = Integer.parseInt(tmp.substring(0, tmp.indexOf(".")));
		dash_result_mili = Integer.parseInt(tmp.substring(tmp.indexOf(".") + 1,
				tmp.length()));
		// A single decimal digit means tenths
		if (tmp.substring(tmp.indexOf(".") + 1).length() == 1)
			dash_result_mili *= 10;
		dash_r = (dash_result_sec * 100) + dash_result_mili;

		// The goal is turned into text by string concatenation and parsed the same way as the
		// result.
		tmp = "" + Levels.getDashTime();
		dash_goal_sec = Integer.parseInt(tmp.substring(0, tmp.indexOf(".")));
		dash_goal_mili = Integer.parseInt(tmp.substring(tmp.indexOf(".") + 1,
				tmp.length()));
		if (tmp.substring(tmp.indexOf(".") + 1).length() == 1)
			dash_goal_mili *= 10;
		// For a timed race a lower time is better, so the percentage is goal over result: a goal
		// of 20.00 against a result of 25.00 gives 2000*100/2500 = 80. Integer division truncates,
		// and beating the goal gives more than 100.
		dash_g = (dash_goal_sec * 100) + dash_goal_mili;

		// Calculate percentage
		dash_percentage = ((dash_g * 100) / dash_r);

		int longjump_r = 0;
		int longjump_g = 0;

		tmp = Settings.readSetting("LONGJUMP_RESULT");

		if (tmp.equals("")) {
			tmp = "2.00";
		}

		longjump_result_meters = Integer.parseInt(tmp.substring(0,
				tmp.indexOf(".")));
		longjump_result_centimeters = Integer.parseInt(tmp.substring(
				tmp.indexOf(".") + 1, tmp.length()));
		if (tmp.substring(tmp.indexOf(".") + 1).length() == 1)
			longjump_result_centimeters *= 10;

		longjump_r = (longjump_result_meters * 100) + longjump_result_centimeters;

		tmp = "" + Levels.getLongJumpDistance();
		longjump_goal_meters = Integer.parseInt(tmp.substring(0,
				tmp.indexOf(".")));
		longjump_goal_centimeters = Integer.parseInt(tmp.substring(
				tmp.indexOf(".") + 1, tmp.length()));
		if (tmp.substring(tmp.indexOf(".") + 1).length() == 1)
			longjump_goal_centimeters *= 10;
		// Distances use result over goal, so going farther than the goal scores more than 100:
		// 5.50 m against a 5.00 m goal gives 110.
		longjump_g = (longjump_goal_meters * 100) + longjump_goal_centimeters;

		// Calculate percentage
		longjump_percentage = ((longjump_r * 100) / longjump_g);

		int hurdles_r = 0;
		int hurdles_g = 0;

		tmp = Settings.readSetting("HURDLES_RESULT");

		if (tmp.equals("")) {
			tmp = "28.00";
		}

		hurdles_result_sec = Integer.parseInt(tmp
				.substring(0, tmp.indexOf(".")));
		hurdles_result_mili = Integer.parseInt(tmp.substring(
				tmp.indexOf(".") + 1, tmp.length()));
		if (tmp.substring(tmp.indexOf(".") + 1).length() == 1)
			hurdles_result_mili *= 10;

		hurdles_r = (hurdles_result_sec * 100) + hurdles_result_mili;

		tmp = "" + Levels.getHurdlesTime();
		hurdles_goal_sec = Integer.parseInt(tmp.substring(0, tmp.indexOf(".")));
		hurdles_goal_mili = Integer.parseInt(tmp.substring(tmp.indexOf(".") + 1,
				tmp.length()));
		if (tmp.substring(tmp.indexOf(".") + 1).length() == 1)
			hurdles_goal_mili *= 10;
		hurdles_g = (hurdles_goal_sec * 100) + hurdles_goal_mili;

		// Calculate percentage
		hurdles_percentage = ((hurdles_g * 100) / hurdles_r);

		int javelin_r = 0;
		int javelin_g = 0;
		tmp = Settings.readSetting("JAVELIN_RESULT");

		if (tmp.equals("")) {
			tmp = "10.00";
		}

		javelin_result_meters = Integer.parseInt(tmp.substring(0,
				tmp.indexOf(".")));
		javelin_result_centimeters = Integer.parseInt(tmp.substring(
				tmp.indexOf(".") + 1, tmp.length()));
		if (tmp.substring(tmp.indexOf(".") + 1).length() == 1)
			javelin_result_centimeters *= 10;
		javelin_r = (javelin_result_meters * 100) + javelin_result_centimeters;

		tmp = "" + Levels.getJavelinDistance();
		javelin_goal_meters = Integer.parseInt(tmp
				.substring(0, tmp.indexOf(".")));
		javelin_goal_centimeters = Integer.parseInt(tmp.substring(
				tmp.indexOf(".") + 1, tmp.length()));
		if (tmp.substring(tmp.indexOf(".") + 1).length() == 1)
			javelin_goal_centimeters *= 10;

		// After its ratio, the total is the truncated mean of the four percentages: 80, 110, 95
		// and 90 give 375 / 4 = 93.
		javelin_g = (javelin_goal_meters * 100) + javelin_goal_centimeters;

		// Calculate percentage
		javelin_percentage = ((javelin_r * 100) / javelin_g);

		// Calculate total percentage
		total_percentage = (dash_percentage + longjump_percentage
				+ hurdles_percentage + javelin_percentage) / 4;

	}

	public void render() {
		spriteBatch.begin();

		if (mode == "LOADING") {
			draw(Art.fader1, 0, 0);
			draw(Art.loading[(int) loadingFrame][0], 590, 310);
		}

		if (mode == "BEFORE" || mode == "DASH" || mode == "LONGJUMP"
				|| mode == "HURDLES" || mode == "JAVELIN" || mode == "TOTAL"
				|| mode == "FADEOUT")
			draw(Art.results, 0, 0);

		// Each event's counter appears once its stage is reached and stays in every later mode, so
		// the figures fill in from left to right.
		if (mode == "DASH" || mode == "LONGJUMP" || mode == "HURDLES"
				|| mode == "JAVELIN" || mode == "TOTAL" || mode == "FADEOUT") {

			// x moves left 13 px for each digit plus one, which roughly centres the number on 273;
			// the other events do the same around their own centres.
			drawStringBig(dash_counter + "<", 273
					- (("%" + dash_counter).length() * 13), 424 + 123);

			drawStringSmall("YOU NEED " + average_percentage
					+ "< IN AVERAGE TO UNLOCK THE NEXT LEVEL", 640
					- (("YOU NEED " + average_percentage + "< IN AVERAGE TO UNLOCK THE NEXT LEVEL")
							.length() * 7), 424 + 182);
		}

		if (mode == "LONGJUMP" || mode == "HURDLES" || mode == "JAVELIN"
				|| mode == "TOTAL" || mode == "FADEOUT") {
			drawStringBig(longjump_counter + "<", 507
					- (("%" + longjump_counter).length() * 13), 424 + 123);
		}

		if (mode == "HURDLES" || mode == "JAVELIN" || mode == "TOTAL"
				|| mode == "FADEOUT") {
			drawStringBig(hurdles_counter + "<", 761
					- (("%" + hurdles_counter).length() * 13), 424 + 123);
		}

		if (mode == "JAVELIN" || mode == "TOTAL" || mode == "FADEOUT") {
			drawStringBig(javelin_counter + "<", 1006
					- (("%" + javelin_counter).length() * 13), 424 + 123);
		}

		if (mode == "TOTAL" || mode == "FADEOUT") {
			// The total line is centred on 634 at 18 px per character and then pushed left by
			// total_sub.
			drawStringBiggest("AVERAGE PERCENTAGE " + total_counter + "Q", 634
					- (("AVERAGE PERCENTAGE " + total_counter + "Q").length() * 18)
					- total_sub, 635);
		}

		// During FADEOUT the winner and loser sprites are both drawn, since finalmode has been
		// cleared by then.
		if (finalmode == "WINNING" || mode == "FADEOUT")
			draw(Art.winning[winningFrames[winningFramesPointer]][0],
					1037, winnerAdjust + 406);

		if (finalmode == "LOSING" || mode == "FADEOUT")
			draw(Art.losing[losingFrames[losingFramesPointer]][0],
					936, loserAdjust + 534);

		if (mode == "BEFORE" || mode == "DASH" || mode == "LONGJUMP"
				|| mode == "HURDLES" || mode == "JAVELIN" || mode == "TOTAL"
				|| mode == "FADEOUT") {
			if (star1)
				draw(Art.bigstars[(int) starFrame1][0], 176, 288);
			if (star2)
				draw(Art.bigstars[(int) starFrame2][0], 404, 288);
			if (star3)
				draw(Art.bigstars[(int) starFrame3][0], 660, 288);
			if (star4)
				draw(Art.bigstars[(int) starFrame4][0], 912, 288);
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

		// A star's frame rises 0.25 per tick until its integer part passes 3, so it stops at 4.0.
		// The ding plays on the one tick the frame equals exactly 3, a value that steps of 0.25
		// from 0 reach exactly.
		if (star1) {
			if ((int) starFrame1 <= 3)
				starFrame1 += 0.25f;
			if (starFrame1 == 3)
				dingSound.play();
		}
		if (star2) {
			if ((int) starFrame2 <= 3)
				starFrame2 += 0.25f;
			if (starFrame2 == 3)
				dingSound.play();
		}
		if (star3) {
			if ((int) starFrame3 <= 3)
				starFrame3 += 0.25f;
			if (starFrame3 == 3)
				dingSound.play();
		}
		if (star4) {
			if ((int) starFrame4 <= 3)
				starFrame4 += 0.25f;
			if (starFrame4 == 3)
				dingSound.play();
		}

		// ENDSCREEN stores the level's total percentage and star count only when they beat the
		// saved values, with an empty setting counting as 0. It then leaves: a win on level 25
		// goes to NextAverage, anything else to the level map.
		if (mode == "ENDSCREEN") {
			int currentlevel = Levels.getLevel();

			// Save new results in settings
			String tmp = "";
			tmp = Settings.readSetting("LEVEL" + currentlevel + "_PERCENTAGE");
			int prevPerc = 0;

			if (!tmp.equals("")) {
				prevPerc = Integer.parseInt(tmp);
			}
			if (prevPerc < (total_percentage)) {
				Settings.writeSetting("LEVEL" + currentlevel + "_PERCENTAGE", ""+total_percentage);
			}

			tmp = "";
			int starsCount = 0;
			tmp = Settings.readSetting("LEVEL" + currentlevel + "_STARS");
			int currentStarsCount = 0;

			if (!tmp.equals("")) {
				currentStarsCount = Integer.parseInt(tmp);
			}
			// Saved stars come from the DASH_WIN to JAVELIN_WIN settings, not from the star1 to
			// star4 flags shown on screen.
			if (Settings.readSetting("DASH_WIN").equals("YES"))
				starsCount++;
			if (Settings.readSetting("LONGJUMP_WIN").equals("YES"))
				starsCount++;
			if (Settings.readSetting("HURDLES_WIN").equals("YES"))
				starsCount++;
			if (Settings.readSetting("JAVELIN_WIN").equals("YES"))
				starsCount++;

			if (currentStarsCount < starsCount) {
				Settings.writeSetting(
						"LEVEL" + currentlevel + "_STARS", "" + starsCount);
			}

			if (winning && currentlevel == 25) {
				// Let player move onwards to the next average
				setScreen(new NextAverage());
			} else {
				setScreen(new LevelMap());
			}

		}

		// finalmode is set at the end of TOTAL. When timer, which was reset on entering TOTAL,
		// reaches 200, the screen starts fading out toward ENDSCREEN.
		if (!finalmode.equals("")) {
			if (timer == 300 - 100) {
				timer = 0;
				fader = 0;
				finalmode = "";
				mode = "FADEOUT";
				nextmode = "ENDSCREEN";
			}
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

		// The fade out runs the overlay back through 4, 3 and 2 and ends on fader 1, the same
		// overlay LOADING draws, as mode switches to nextmode.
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

		if (total_mover > total_sub) {
			total_sub++;
		}
		if (finalmode == "WINNING") {
			winningAnim();
			// Offsets drop 4 or 2 px per tick while they are not negative, so the winner stops at
			// -4 after 78 ticks and the loser at -2 after 101 ticks.
			if (winnerAdjust >= 0)
				winnerAdjust -= 4;
		}
		if (finalmode == "LOSING") {
			losingAnim();
			if (loserAdjust >= 0)
				loserAdjust -= 2;
		}

		if (mode == "LOADING") {
			// Art loads on tick 50, and the theme starts with the fade in at tick 500.
			if (timer == 50)
				loadArt("results");

			if (timer == 500) {
				resultstheme.play();
				fader = 1;
				mode = "FADEIN";
				nextmode = "BEFORE";
				timer = 0;
			}

			loadingFrame += 0.5f;
			if (loadingFrame == 9)
				loadingFrame = 0;
		}

		// BEFORE shows the background for 50 ticks before the dash count begins.
		if (mode == "BEFORE") {
			if (timer == 50) {
				mode = "DASH";
				timer = 0;
			}
		}

		// Every fourth tick the counter rises by pspeed with a click, clamped to the target, and
		// reaching 100 lights this event's star. A target of 86 takes 22 steps, from 84 to 88
		// clamped to 86. The step that finds the counter already at its target moves to the next
		// event, so a target of 0 passes after one step.
		if (mode == "DASH") {
			if (minitimer >= 4) {
				if (dash_counter < dash_percentage) {
					dash_counter += pspeed;
					clickSound.play();
					if (dash_counter > dash_percentage) {
						dash_counter = dash_percentage;
					}
					if (dash_counter >= 100) {
						star1 = true;
					}
				} else {
					mode = "LONGJUMP";
				}
				minitimer = 0;
			}
		}

		if (mode == "LONGJUMP") {
			if (minitimer >= 4) {
				if (longjump_counter < longjump_percentage) {
					longjump_counter += pspeed;
					clickSound.play();
					if (longjump_counter > longjump_percentage) {
						longjump_counter = longjump_percentage;
					}
					if (longjump_counter >= 100) {
						star2 = true;
					}
				} else {
					mode = "HURDLES";
				}
				minitimer = 0;
			}
		}

		if (mode == "HURDLES") {
			if (minitimer >= 4) {
				if (hurdles_counter < hurdles_percentage) {
					hurdles_counter += pspeed;
					clickSound.play();
					if (hurdles_counter > hurdles_percentage) {
						hurdles_counter = hurdles_percentage;
					}
					if (hurdles_counter >= 100) {
						star3 = true;
					}
				} else {
					mode = "JAVELIN";
				}
				minitimer = 0;
			}
		}

		if (mode == "JAVELIN") {
			if (minitimer >= 4) {
				if (javelin_counter < javelin_percentage) {
					javelin_counter += pspeed;
					clickSound.play();
					if (javelin_counter > javelin_percentage) {
						javelin_counter = javelin_percentage;
					}
					if (javelin_counter >= 100) {
						star4 = true;
					}
				} else {
					// Only the move to TOTAL resets timer; the finalmode check later counts from
					// this point.
					mode = "TOTAL";
					timer = 0;
				}
				minitimer = 0;
			}
		}

		// The total rises in steps of 15. Once it reaches its target it is compared with the
		// requirement, and a tie counts as a win. soundPlayed lets the jingle play only once,
		// because this branch repeats every fourth tick. Only a win sets winning, which ENDSCREEN
		// reads.
		if (mode == "TOTAL") {
			if (minitimer >= 4) {
				if (total_counter < total_percentage) {
					total_counter += 15;
					clickSound.play();
					if (total_counter > total_percentage) {
						total_counter = total_percentage;
					}
				} else {
					if (average_percentage <= total_percentage) {
						finalmode = "WINNING";
						if (!soundPlayed) {
							winningSound.play();
							soundPlayed = true;
							winning = true;
						}
					} else {
						finalmode = "LOSING";
						if (!soundPlayed) {
							losingSound.play();
							soundPlayed = true;
						}
						total_mover = 150;
					}
				}
				minitimer = 0;
			}
		}

		if (Gdx.input.isTouched()) {
			int x = Input.xpos;
			int y = Input.ypos;

			input.releaseAllKeys();
		}
	}

	/**
	 * Steps the pointer through the four-entry frame list every 10 ticks, wrapping to 0.
	 * babyAnimTimer starts at 0, so the first call moves straight to entry 1.
	 */
	public void winningAnim() {
		babyAnimTimer--;
		if (babyAnimTimer <= 0) {
			winningFramesPointer++;
			if (winningFramesPointer == 4) {
				winningFramesPointer = 0;
			}
			babyAnimTimer = 10;
		}
	}

	public void losingAnim() {
		babyAnimTimer--;
		if (babyAnimTimer <= 0) {
			losingFramesPointer++;
			if (losingFramesPointer == 4) {
				losingFramesPointer = 0;
			}
			babyAnimTimer = 10;
		}
	}

	/**
	 * Disposes the static music and sounds loaded by the constructor and the art set that tick
	 * loaded.
	 */
	public void dispose() {
		resultstheme.dispose();
		clickSound.dispose();
		winningSound.dispose();
		losingSound.dispose();
		dingSound.dispose();
		disposeArt("results");
	}
}
