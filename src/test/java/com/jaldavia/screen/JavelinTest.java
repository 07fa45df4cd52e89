package com.jaldavia.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class JavelinTest extends GameHarness {

	private void runUp() {
		show(Javelin::new, "dash");
		untilMode("RUN", 500);
		strokeSliderUntil(() -> intField("distance") > 1600, 600);
	}

	private void throwAt(int distance, int holdFrames) {
		runUp();
		until(() -> intField("distance") > distance, 600);
		touch(1000, 660);
		frames(holdFrames);
		assertEquals("ANGLE", get(screen, "mode"));
		release();
		frames(1);
		assertEquals("THROW", get(screen, "mode"));
		until(() -> get(screen, "mode").toString().endsWith("ING"), 900);
	}

	@Test
	void aThrowShortOfTheGoalIsMeasuredAndLosesThenTheResults() {
		throwAt(2200, 30);
		assertEquals("LOSING", get(screen, "mode"));
		// centimetres under ten keep their two digits
		assertEquals("12\\04", get(screen, "displayResult"));
		assertEquals("12.04", setting("JAVELIN_RESULT"));
		assertEquals("NO", setting("JAVELIN_WIN"));
		assertEquals("12", setting("JAVELIN_RECORD_METERS"));
		assertEquals("4", setting("JAVELIN_RECORD_CENTIMETERS"));
		waitFor(Results.class, 500);
	}

	@Test
	void aSteeperThrowPastTheGoalWins() {
		throwAt(2200, 45);
		assertEquals("WINNING", get(screen, "mode"));
		assertEquals("16.89", setting("JAVELIN_RESULT"));
		assertEquals("YES", setting("JAVELIN_WIN"));
	}

	@Test
	void runningPastTheFoulLineLoses() {
		runUp();
		until(() -> !"RUN".equals(get(screen, "mode")), 600);
		assertEquals("LOSING", get(screen, "mode"));
		assertEquals(true, get(screen, "faul"));
		assertEquals("0.00", setting("JAVELIN_RESULT"));
		assertEquals("NO", setting("JAVELIN_WIN"));
	}
}
