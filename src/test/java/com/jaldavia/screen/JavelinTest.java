/*
 * Plays the javelin after a stroked run-up. A touch past a chosen distance enters ANGLE, the hold
 * time sets the angle, and the release throws. The landing length against the goal decides WINNING
 * or LOSING, the stored result and the record, and the results screen follows. Running past the
 * foul line without a throw loses with 0.00.
 */
package com.jaldavia.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import org.junit.jupiter.api.Test;

class JavelinTest extends GameHarness {

	private void runUp() {
		show(Javelin::new, "dash");
		untilMode("RUN", 500);
		// Stroking stops once the distance passes 1600, and the baby keeps running on from there.
		strokeSliderUntil(() -> intField("distance") > 1600, 600);
	}

	/**
	 * holdFrames is how long the touch stays down in ANGLE. In the tests below, 30 frames lands at
	 * 12.05 and 45 frames at 16.90.
	 */
	private void throwAt(int distance, int holdFrames) {
		runUp();
		until(() -> intField("distance") > distance, 600);
		touch(1000, 660);
		frames(holdFrames);
		assertEquals("ANGLE", get(screen, "mode"));
		release();
		frames(1);
		assertEquals("THROW", get(screen, "mode"));
		// Both endings, WINNING and LOSING, end in "ING", so this wait covers either one.
		until(() -> get(screen, "mode").toString().endsWith("ING"), 900);
	}

	@Test
	void aThrowShortOfTheGoalIsMeasuredAndLosesThenTheResults() {
		throwAt(2200, 30);
		assertEquals("LOSING", get(screen, "mode"));
		// centimetres under ten keep their two digits
		assertEquals("12\\05", get(screen, "displayResult"));
		assertEquals("12.05", setting("JAVELIN_RESULT"));
		assertEquals("NO", setting("JAVELIN_WIN"));
		assertEquals("12", setting("JAVELIN_RECORD_METERS"));
		// The centimetres are stored as the number 5, while the shown and stored result text keeps
		// "05".
		assertEquals("5", setting("JAVELIN_RECORD_CENTIMETERS"));
		waitFor(Results.class, 500);
	}

	@Test
	void aSteeperThrowPastTheGoalWins() {
		throwAt(2200, 45);
		assertEquals("WINNING", get(screen, "mode"));
		assertEquals("16.90", setting("JAVELIN_RESULT"));
		assertEquals("YES", setting("JAVELIN_WIN"));
	}

	@Test
	void theTopLeftCornerMovesToTheNextLevelAlsoWhileTheArtStillLoads() {
		Javelin first = show(Javelin::new, "dash");
		tap(100, 100);
		assertNotSame(first, screen);
		assertEquals("2", setting("CURRENT_LEVEL"));
	}

	@Test
	void runningPastTheFoulLineLoses() {
		runUp();
		until(() -> !"RUN".equals(get(screen, "mode")), 600);
		assertEquals("LOSING", get(screen, "mode"));
		// faul is the screen's flag for crossing the line.
		assertEquals(true, get(screen, "faul"));
		assertEquals("0.00", setting("JAVELIN_RESULT"));
		assertEquals("NO", setting("JAVELIN_WIN"));
	}
}
