/*
 * Checks what game.create sets up. Missing settings get starting values while a stored one is
 * kept. The logo screen comes first, then the title shows the stored records, the level and the
 * average.
 */
package com.jaldavia.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.when;

import org.junit.jupiter.api.Test;

import com.jaldavia.game1.Settings;

class StartTest extends GameHarness {

	@Test
	void startSeedsMissingSettingsShowsTheLogoThenTheTitleWithTheRecords() {
		Settings.writeSetting("DASH_RECORD_SECONDS", "11");
		Settings.writeSetting("DASH_RECORD_MILISECONDS", "7");

		game.create();

		// Key and value pairs. The dash record is the 11 and 7 written above, and every other
		// value is a starting value.
		String[] defaults = { "CURRENT_LEVEL", "1", "DASH_RECORD_SECONDS", "11", "DASH_RECORD_MILISECONDS", "7",
				"LONGJUMP_RECORD_METERS", "0", "LONGJUMP_RECORD_CENTIMETERS", "0", "HURDLES_RECORD_SECONDS", "61",
				"HURDLES_RECORD_MILISECONDS", "99", "JAVELIN_RECORD_METERS", "0", "JAVELIN_RECORD_CENTIMETERS", "0",
				"AVERAGE_PERCENTAGE", "70" };
		for (int i = 0; i < defaults.length; i += 2) {
			assertEquals(defaults[i + 1], setting(defaults[i]), defaults[i]);
		}
		assertTrue(screen instanceof Thorgrimm);
		untilMode("SHOW", 300);

		TitleScreen title = waitFor(TitleScreen.class, 400);
		// a record's hundredths under ten show as two digits
		assertEquals("11/07", title.bestdash);
		// The hurdles record still holds its starting value and shows as empty.
		assertEquals("", title.besthurdles);
		assertEquals("1", title.currentlevel);
		assertEquals("70<", title.target);
		untilMode("TITLESCREEN", 600);
	}

	@Test
	void eachFrameRunsOneTickPerSixtiethOfASecond() {
		game.create();
		when(graphics.getDeltaTime()).thenReturn(0.04f);
		frames(1);
		// 0.04 s is 2.4 ticks of 1/60 s. The first frame runs 2 ticks and carries the rest, and
		// the next two frames run 2 and 3, 7 in all.
		assertEquals(2, ((Thorgrimm) screen).timer);
		frames(2);
		assertEquals(7, ((Thorgrimm) screen).timer);
	}
}
