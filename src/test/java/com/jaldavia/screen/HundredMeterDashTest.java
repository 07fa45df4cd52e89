/*
 * Plays the 100 m dash at a chosen level. After the intro reaches RUN, the baby moves only while
 * the slider is stroked. The finish time then decides WINNING or LOSING, the stored result and the
 * record, and a win leads on to the long jump.
 */
package com.jaldavia.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.jaldavia.game1.Levels;
import com.jaldavia.game1.Settings;

class HundredMeterDashTest extends GameHarness {

	private HundredMeterDash dashAtLevel(int level) {
		Levels.setLevel(level);
		HundredMeterDash dash = show(HundredMeterDash::new);
		untilMode("RUN", 700);
		return dash;
	}

	@Test
	void strokesRunTheBabyToAWinningRecordThenTheLongJump() {
		dashAtLevel(1);
		// With no touch at all the distance stays 0, so the running clock alone does not move the
		// baby.
		frames(57);
		assertEquals(0, intField("distance"), "no stroke, no run");

		strokeSliderUntil(() -> !"RUN".equals(get(screen, "mode")), 1000);
		assertEquals("WINNING", get(screen, "mode"));
		assertEquals("YES", setting("DASH_WIN"));
		// the hundredths under ten keep their two digits
		assertEquals("5.06", setting("DASH_RESULT"));
		// The record is kept as two settings, seconds and hundredths, so 5.06 is stored as 5 and
		// 6.
		assertEquals("5", setting("DASH_RECORD_SECONDS"));
		assertEquals("6", setting("DASH_RECORD_MILISECONDS"));
		waitFor(LongJump.class, 500);
	}

	@Test
	void aFinishOutsideTheGoalLosesAndKeepsABetterRecord() {
		// A stored record of 1.00 s is better than this run's finish, so the losing run must leave
		// it unchanged.
		Settings.writeSetting("DASH_RECORD_SECONDS", "1");
		Settings.writeSetting("DASH_RECORD_MILISECONDS", "0");
		dashAtLevel(1);
		// The knob sits at x 500 when sliderx is 0, since strokeSliderUntil grabs it at 500 +
		// sliderx. Dragging to 630 moves it 130 to the right.
		touch(500, 660);
		frames(1);
		drag(630, 660);
		frames(5);
		assertEquals(130, intField("sliderx"), "a held knob stays under the finger");
		release();
		// Stroking stops once the distance passes 500. The next 800 idle frames let the clock run
		// on, so the later finish falls outside the goal.
		strokeSliderUntil(() -> intField("distance") > 500, 100);
		frames(800);
		strokeSliderUntil(() -> !"RUN".equals(get(screen, "mode")), 1000);
		assertEquals("LOSING", get(screen, "mode"));
		assertEquals("NO", setting("DASH_WIN"));
		assertEquals("1", setting("DASH_RECORD_SECONDS"));
		assertEquals("0", setting("DASH_RECORD_MILISECONDS"));
	}
}
