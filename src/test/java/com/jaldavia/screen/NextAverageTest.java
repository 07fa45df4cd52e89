/*
 * Checks the step after a fully scored level 25. The average rises from 70 to 75, CURRENT_LEVEL
 * goes back to 1, and every level's percentage and stars are cleared. The button, live once mode2
 * is GO, returns to a map where only level 1 is open.
 */
package com.jaldavia.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import com.jaldavia.game1.Settings;

class NextAverageTest extends GameHarness {

	@Test
	void raisesTheAverageClearsEveryLevelAndItsButtonReturnsToTheMap() {
		for (int level = 1; level <= 25; level++) {
			Settings.writeSetting("LEVEL" + level + "_PERCENTAGE", "90");
			Settings.writeSetting("LEVEL" + level + "_STARS", "4");
		}
		Settings.writeSetting("CURRENT_LEVEL", "25");
		show(NextAverage::new);
		assertEquals("75", setting("AVERAGE_PERCENTAGE"));
		assertEquals("1", setting("CURRENT_LEVEL"));
		for (int level = 1; level <= 25; level++) {
			assertEquals("", setting("LEVEL" + level + "_PERCENTAGE"));
			assertEquals("", setting("LEVEL" + level + "_STARS"));
		}

		// The button only responds once mode2 has reached GO, which is allowed up to 1200 frames.
		until(() -> "GO".equals(get(screen, "mode2")), 1200);
		tap(640, 580);
		LevelMap map = waitFor(LevelMap.class, 1);
		// perc holds the raised average as the text the map draws.
		assertEquals("75Q", map.perc);
		assertEquals(1, map.levelButtonArray[0]);
	}
}
