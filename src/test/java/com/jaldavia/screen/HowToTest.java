/*
 * Walks the five how-to pages. A touch turns a page only once that page's slide-in counter
 * extend<n> is back at 0, and after the fifth page the game goes to the title screen.
 */
package com.jaldavia.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class HowToTest extends GameHarness {

	@Test
	void fivePagesEachAdvancedByATapOnceStoppedThenTheTitle() {
		HowTo howTo = show(HowTo::new);
		untilMode("PAGE1", 250);
		// This tap comes as soon as PAGE1 is reached, while extend1 has not yet reached 0, so the
		// page does not turn.
		tap(1200, 680);
		assertEquals("PAGE1", howTo.mode, "a page that is still sliding in stays");

		for (int page = 1; page <= 5; page++) {
			String extend = "extend" + page;
			until(() -> intField(extend) == 0, 60);
			// The touch is held for three frames before release, yet exactly one page turn is
			// expected.
			touch(1200, 680);
			frames(3);
			release();
			frames(1);
			if (page < 5) {
				assertEquals("PAGE" + (page + 1), howTo.mode, "a held tap turns one page");
			}
		}
		waitFor(TitleScreen.class, 1);
	}
}
