/*
 * Plays the long jump after the dash: a stroked run-up, then a held touch that raises the angle in
 * ANGLE, then a release into JUMP. The length is judged against the goal, the result and record
 * are stored, and a win leads to the hurdles. A takeoff past the line, or running past the foul
 * line, loses with 0.00.
 */
package com.jaldavia.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class LongJumpTest extends GameHarness {

	private void runUpTo(int distance) {
		show(LongJump::new, "dash");
		untilMode("RUN", 500);
		strokeSliderUntil(() -> intField("distance") > distance, 400);
	}

	@Test
	void holdingTheButtonRaisesTheAngleAndTheReleaseJumpsAMeasuredLengthThenTheHurdles() {
		runUpTo(1600);
		touch(1000, 660);
		// 29 held frames leave the angle at 28, and releasing at that angle lands at 32.05.
		frames(29);
		assertEquals("ANGLE", get(screen, "mode"));
		assertEquals(28, intField("angle"));
		release();
		frames(1);
		assertEquals("JUMP", get(screen, "mode"));
		until(() -> get(screen, "mode").toString().endsWith("ING"), 600);

		assertEquals("WINNING", get(screen, "mode"));
		// centimetres under ten keep their two digits
		assertEquals("32\\05", get(screen, "displayResult"));
		assertEquals("32.05", setting("LONGJUMP_RESULT"));
		assertEquals("YES", setting("LONGJUMP_WIN"));
		assertEquals("32", setting("LONGJUMP_RECORD_METERS"));
		assertEquals("5", setting("LONGJUMP_RECORD_CENTIMETERS"));
		waitFor(Hurdles.class, 500);
	}

	@Test
	void aTakeoffPastTheLineLosesWithNoLength() {
		// Stroking on to 2430 carries the baby past the takeoff line before the tap, so the jump
		// scores nothing.
		runUpTo(2430);
		tap(1000, 660);
		until(() -> get(screen, "mode").toString().endsWith("ING"), 600);
		assertEquals("LOSING", get(screen, "mode"));
		assertEquals("0.00", setting("LONGJUMP_RESULT"));
		assertEquals("NO", setting("LONGJUMP_WIN"));
	}

	@Test
	void runningPastTheFoulLineLoses() {
		// No tap follows this run-up, so the baby runs on until the foul line ends the event.
		runUpTo(1600);
		until(() -> !"RUN".equals(get(screen, "mode")), 300);
		assertEquals("LOSING", get(screen, "mode"));
		assertEquals(true, get(screen, "faul"));
		assertEquals("0.00", setting("LONGJUMP_RESULT"));
		assertEquals("NO", setting("LONGJUMP_WIN"));
	}
}
