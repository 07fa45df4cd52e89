/*
 * Checks the results screen. It turns the four stored event results into percentages of the
 * level's goals and averages them, then compares the average with AVERAGE_PERCENTAGE. It stores
 * the level's best percentage and its stars, then moves to the map, or to the next average after a
 * winning level 25.
 */
package com.jaldavia.screen;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import com.jaldavia.game1.Settings;

class ResultsTest extends GameHarness {

	/**
	 * Takes key and value pairs in order and writes each pair.
	 */
	private static void store(String... pairs) {
		for (int i = 0; i < pairs.length; i += 2) {
			Settings.writeSetting(pairs[i], pairs[i + 1]);
		}
	}

	@Test
	void scoresTheFourEventsKeepsTheBestAndOpensTheNextLevelAfterAWinningAverage() {
		store("CURRENT_LEVEL", "3", "DASH_RESULT", "11.07", "LONGJUMP_RESULT", "7.05", "HURDLES_RESULT", "35.50",
				"JAVELIN_RESULT", "15.00", "DASH_WIN", "YES", "LONGJUMP_WIN", "YES", "HURDLES_WIN", "NO",
				"JAVELIN_WIN", "NO", "LEVEL1_PERCENTAGE", "75", "LEVEL2_PERCENTAGE", "75", "LEVEL3_PERCENTAGE", "90",
				"LEVEL3_STARS", "1");
		Results results = show(Results::new, "dash");
		// At level 3, the dash gives 12.00 / 11.07 and the long jump 7.05 / 6.50, each 108. The
		// hurdles (17.75 / 35.50) and the javelin (15.00 / 30.00) each give 50. The total is (108
		// + 108 + 50 + 50) / 4 = 79.
		assertArrayEquals(new int[] { 108, 108, 50, 50, 79 }, new int[] { results.dash_percentage,
				results.longjump_percentage, results.hurdles_percentage, results.javelin_percentage,
				results.total_percentage });

		LevelMap map = waitFor(LevelMap.class, 2000);
		assertEquals(true, results.winning);
		assertArrayEquals(new boolean[] { true, true, false, false },
				new boolean[] { results.star1, results.star2, results.star3, results.star4 });
		assertEquals("90", setting("LEVEL3_PERCENTAGE"));
		assertEquals("2", setting("LEVEL3_STARS"));
		// 79 reaches the average of 70, so level 4 opens and becomes the current level.
		assertEquals(1, map.levelButtonArray[3]);
		assertEquals("4", setting("CURRENT_LEVEL"));
	}

	@Test
	void aWinningLevel25GoesToTheNextAverage() {
		// These results equal the level 25 goals, so every event scores 100.
		store("CURRENT_LEVEL", "25", "DASH_RESULT", "1.80", "LONGJUMP_RESULT", "25.00", "HURDLES_RESULT", "4.10",
				"JAVELIN_RESULT", "275.00");
		show(Results::new, "dash");
		waitFor(NextAverage.class, 2000);
	}

	@Test
	void aLosingLevel25StoresItsScoreAndReturnsToTheMap() {
		// An average of 101 makes even a total of 100 lose, yet the level still stores its 100
		// percent.
		store("CURRENT_LEVEL", "25", "AVERAGE_PERCENTAGE", "101", "DASH_RESULT", "1.80", "LONGJUMP_RESULT", "25.00",
				"HURDLES_RESULT", "4.10", "JAVELIN_RESULT", "275.00");
		Results results = show(Results::new, "dash");
		waitFor(LevelMap.class, 2000);
		assertEquals(false, results.winning);
		assertEquals("100", setting("LEVEL25_PERCENTAGE"));
	}
}
