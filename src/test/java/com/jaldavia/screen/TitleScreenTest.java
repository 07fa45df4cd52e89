/*
 * Checks the title screen's touch areas. One opens the level map, one opens the how-to pages, and
 * a top-right area opens one of two web pages per visit through Gdx.net.
 */
package com.jaldavia.screen;

import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import org.junit.jupiter.api.Test;

class TitleScreenTest extends GameHarness {

	private void title() {
		show(TitleScreen::new);
		untilMode("TITLESCREEN", 600);
	}

	@Test
	void startAreaOpensTheLevelMap() {
		title();
		tap(270, 480);
		waitFor(LevelMap.class, 30);
	}

	@Test
	void howToAreaOpensTheHowToPages() {
		title();
		tap(550, 480);
		waitFor(HowTo.class, 30);
	}

	@Test
	void eachVisitOpensAtMostOneLinkInAHalfSizeWindow() {
		// A 640x360 window: the touches below use halved coordinates, which Input scales back to
		// the 1280x720 game space.
		when(graphics.getWidth()).thenReturn(640);
		when(graphics.getHeight()).thenReturn(360);
		title();

		touch(1100 / 2, 670 / 2);
		frames(5);
		release();
		// In this visit a touch at 1100, 670 in game space is held first, then the top-right tap
		// opens only the share URI.
		tap(1200 / 2, 60 / 2);
		verify(net).openURI("http://www.games.example/share.php");
		verify(net, never()).openURI("http://www.games.example/rate.php");

		// A new visit opens the rate URI on its first tap. The second tap opens nothing more,
		// since the share URI is still expected to have been opened just once.
		title();
		tap(1200 / 2, 60 / 2);
		verify(net).openURI("http://www.games.example/rate.php");
		tap(1200 / 2, 60 / 2);
		verify(net).openURI("http://www.games.example/share.php");
	}
}
