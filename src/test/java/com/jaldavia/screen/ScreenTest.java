/*
 * Checks the projection of the shared batch, then swaps the static batch for a Mockito mock to
 * check the exact draw calls made by draw and drawStringBig.
 */
package com.jaldavia.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import org.junit.jupiter.api.Test;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;
import com.jaldavia.game1.Art;

class ScreenTest extends GameHarness {

	@Test
	void drawingIsInTheGameSpaceFromTheTopLeftAndTextTakesOneCellAGlyph() {
		game.create();
		// Projecting the game-space corners gives device coordinates. (0,0) maps to the top left
		// (-1,1) and (1280,720) to the bottom right (1,-1), so y grows downwards.
		Vector3 topLeft = new Vector3(0, 0, 0).prj(Screen.spriteBatch.getProjectionMatrix());
		Vector3 bottomRight = new Vector3(1280, 720, 0).prj(Screen.spriteBatch.getProjectionMatrix());
		assertEquals(new Vector3(-1, 1, 0), topLeft);
		assertEquals(new Vector3(1, -1, 0), bottomRight);

		SpriteBatch batch = Screen.spriteBatch;
		// The real batch is put back in finally because spriteBatch is static and every later
		// screen draws with it.
		Screen.spriteBatch = mock(SpriteBatch.class);
		try {
			screen.draw(Art.fader2, 5, 6);
			// Each glyph takes one 26-wide cell: A (index 0) at 100, 1 (index 27) at 126, the
			// space leaves 152 empty, and ? (index 37) at 178. That makes four draws in all,
			// fader2 plus three glyphs.
			screen.drawStringBig("A1 ?", 100, 20);
			verify(Screen.spriteBatch).draw(Art.fader2, 5, 6, 1280, 720);
			verify(Screen.spriteBatch).draw(Art.letters2[0][0], 100, 20, 26, 42);
			verify(Screen.spriteBatch).draw(Art.letters2[27][0], 126, 20, 26, 42);
			verify(Screen.spriteBatch).draw(Art.letters2[37][0], 178, 20, 26, 42);
			verify(Screen.spriteBatch, times(4)).draw(any(TextureRegion.class), anyFloat(), anyFloat(), anyFloat(), anyFloat());
		} finally {
			Screen.spriteBatch = batch;
		}
	}
}
