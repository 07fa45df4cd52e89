/*
 * Checks the goal tables of Levels. Each getter takes an explicit level or, without one, the level
 * stored through setLevel and nextLevel. Level 25 is the last level that has a goal, and the
 * headless file backend is installed before any Levels call.
 */
package com.jaldavia.game1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessFiles;

class LevelsTest {

	@Test
	void goalsComeFromTheGivenOrTheStoredLevelUpTo25() {
		Gdx.files = new HeadlessFiles();
		assertEquals(12.00, Levels.getDashTime(3));
		assertEquals(6.50, Levels.getLongJumpDistance(3));
		assertEquals(17.75, Levels.getHurdlesTime(3));
		assertEquals(30.00, Levels.getJavelinDistance(3));

		Levels.setLevel(24);
		// nextLevel moves 24 to 25, whose goals are read next. One more call takes the level past
		// 25, where the goal lookup indexes past its table and throws.
		Levels.nextLevel();
		assertEquals(25, Levels.getLevel());
		assertEquals(1.80, Levels.getDashTime());
		assertEquals(25.00, Levels.getLongJumpDistance());
		assertEquals(4.10, Levels.getHurdlesTime());
		assertEquals(275.00, Levels.getJavelinDistance());
		Levels.nextLevel();
		assertThrows(ArrayIndexOutOfBoundsException.class, Levels::getDashTime);
	}
}
