/*
 * Checks the level map built from the stored LEVEL<n>_PERCENTAGE and LEVEL<n>_STARS. Each of the
 * 25 buttons is 0 for a level with a score, 1 for open or 2 for locked. The level after the last
 * scored one opens only when that score reaches the average, and the open level is stored as
 * CURRENT_LEVEL. Taps start an open level, do nothing on a locked one, or return to the title.
 */
package com.jaldavia.screen;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import com.jaldavia.game1.Settings;

class LevelMapTest extends GameHarness {

	/**
	 * Builds the 25 expected buttons, with the given values first and every other level set to 2,
	 * locked.
	 */
	private static int[] buttons(int... first) {
		int[] all = new int[25];
		Arrays.fill(all, 2);
		System.arraycopy(first, 0, all, 0, first.length);
		return all;
	}

	private void played(int level, String percentage, String stars) {
		Settings.writeSetting("LEVEL" + level + "_PERCENTAGE", percentage);
		Settings.writeSetting("LEVEL" + level + "_STARS", stars);
	}

	@Test
	void storedScoresMarkLevelsPlayedOpenOrLocked() {
		LevelMap fresh = show(LevelMap::new);
		assertArrayEquals(buttons(1), fresh.levelButtonArray);
		assertEquals("1", setting("CURRENT_LEVEL"));

		played(1, "80", "3");
		played(2, "75", "1");
		LevelMap won = new LevelMap();
		// Level 2 at 75 opens level 3, and CURRENT_LEVEL moves to 3.
		assertArrayEquals(buttons(0, 0, 1), won.levelButtonArray);
		assertArrayEquals(new int[] { 80, 75, 0 }, Arrays.copyOf(won.levelPercentagesArray, 3));
		assertArrayEquals(new int[] { 3, 1, 0 }, Arrays.copyOf(won.levelStarsArray, 3));
		assertEquals("3", setting("CURRENT_LEVEL"));

		played(2, "69", "1");
		Settings.writeSetting("CURRENT_LEVEL", "2");
		// 69 is below the seeded average of 70, so level 3 stays locked while level 2 still counts
		// as scored, and CURRENT_LEVEL stays 2.
		assertArrayEquals(buttons(0, 0), new LevelMap().levelButtonArray, "a level under the average opens none");
		assertEquals("2", setting("CURRENT_LEVEL"));
	}

	@Test
	void aTapOnAnOpenLevelStartsTheDashThereAndALockedOneDoesNothing() {
		played(1, "80", "3");
		played(2, "75", "1");
		LevelMap map = show(LevelMap::new);
		untilMode("MAPVIEW", 300);

		// Buttons are 200 wide, centred at index * 200 + 100 on the row at y 190. x 700 is level
		// 4, which is still locked.
		tap(3 * 200 + 100, 190);
		assertEquals("MAPVIEW", map.mode);

		// x 500 is level 3, the open one, so tapping it starts the dash at that level.
		tap(2 * 200 + 100, 190);
		waitFor(HundredMeterDash.class, 30);
		assertEquals(3, intField("currentlevel"));
		assertEquals("3", setting("CURRENT_LEVEL"));
	}

	@Test
	void theReturnAreaGoesBackToTheTitleAlsoWhileTheMapStillLoads() {
		show(LevelMap::new);
		// The first tap lands before MAPVIEW is reached and the second after it. Both return to
		// the title within one frame.
		tap(1100, 600);
		waitFor(TitleScreen.class, 1);

		game.setScreen(new LevelMap());
		untilMode("MAPVIEW", 300);
		tap(1100, 600);
		waitFor(TitleScreen.class, 1);
	}
}
