/*
 * Runs the hurdles with the dash and long jump art already loaded, as the long jump leaves it. A
 * tap jumps the next hurdle. A missed hurdle is marked 1 in the hurdles array and cuts the speed.
 * The finish time is judged and stored before the javelin screen follows.
 */
package com.jaldavia.screen;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import org.junit.jupiter.api.Test;

import com.jaldavia.game1.Levels;

class HurdlesTest extends GameHarness {

	private Hurdles hurdles() {
		Hurdles hurdles = show(Hurdles::new, "dash", "longjump");
		untilMode("RUN", 700);
		return hurdles;
	}

	@Test
	void aMissedHurdleFallsAndSlowsTheRunnerJumpedOnesStandThenTheFinishAndTheJavelin() {
		Hurdles hurdles = hurdles();
		for (int hurdle = 0; hurdle < 8; hurdle++) {
			// Hurdle n is reached at n * 940 + 1000, from 1000 for the first up to 7580 for the
			// eighth. The runner's position is read as distance plus lastdistance.
			int takeoff = hurdle * 940 + 1000;
			until(() -> intField("distance") + intField("lastdistance") > takeoff, 300);
			// The second hurdle is left untapped. The speed is 7 before it falls and 3 on the
			// frame after hurdles[1] becomes 1.
			if (hurdle == 1) {
				assertEquals(7, intField("actualspeed"));
				until(() -> hurdles.hurdles[1] == 1, 100);
				frames(1);
				assertEquals(3, intField("actualspeed"));
			} else {
				tap(1000, 660);
			}
		}
		until(() -> !"RUN".equals(get(screen, "mode")), 1000);
		assertArrayEquals(new int[] { 0, 1, 0, 0, 0, 0, 0, 0 }, hurdles.hurdles);
		assertEquals("20.54", setting("HURDLES_RESULT"));
		assertEquals("YES", setting("HURDLES_WIN"));
		assertEquals("20", setting("HURDLES_RECORD_SECONDS"));
		assertEquals("54", setting("HURDLES_RECORD_MILISECONDS"));
		waitFor(Javelin.class, 500);
	}

	@Test
	void aGoalWithHundredthsUnderTenIsShownAndJudgedAsIs() {
		// Reaches the private goal table through a new Levels instance and sets level 1 to 12.05.
		// The finally block restores the value because otherwise the change would outlive this
		// test.
		double[] goals = (double[]) get(new Levels(), "hurdlesLevels");
		double level1 = goals[0];
		goals[0] = 12.05;
		try {
			Hurdles hurdles = show(Hurdles::new, "dash", "longjump");
			// 12.05 must give 5 hundredths rather than 50, and must show as "12/05".
			assertEquals(5, get(hurdles, "goalmiliseconds"));
			assertEquals("12/05", get(hurdles, "displayGoal"));
		} finally {
			goals[0] = level1;
		}
	}

	@Test
	void theTopLeftCornerMovesToTheNextLevelAlsoWhileTheArtStillLoads() {
		Hurdles first = show(Hurdles::new, "dash", "longjump");
		// A tap in the top left corner skips to the next level even before RUN. It builds a new
		// Hurdles screen, with level 2 both stored and held by the screen.
		tap(100, 100);
		assertNotSame(first, screen);
		assertEquals("2", setting("CURRENT_LEVEL"));
		assertEquals(2, intField("currentlevel"));
	}
}
