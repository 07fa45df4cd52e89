package com.jaldavia.screen;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.jaldavia.game1.Art;
import com.jaldavia.game1.Game;
import com.jaldavia.game1.Input;

/**
 * Base of every screen. All screens draw through one batch, made once and never replaced, in the
 * 1280x720 game space with the origin at the top left and y growing downwards. A screen that
 * switches to the next one from inside render() still ends the same batch afterwards.
 */
public abstract class Screen {

	// The glyphs of every letter sheet, one cell each from the left. A character that is not
	// here, such as a space, leaves an empty cell.
	private static final String GLYPHS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789!?:/\\<.,=abcdefghijklmnopqrstuvwxyz";

	protected static SpriteBatch spriteBatch;
	private Game game;

	public void init(Game game) {
		this.game = game;
		if (spriteBatch == null) {
			spriteBatch = new SpriteBatch();
			spriteBatch.getProjectionMatrix().setToOrtho(0, 1280, 720, 0, -1, 1);
		}
	}

	public void removed() {
	}

	public void setScreen(Screen screen) {
		game.setScreen(screen);
	}

	public void loadArt(String whichArt) {
		Art.loadLevel(whichArt);
	}

	public void disposeArt(String disposeWhat) {
		Art.dispose(disposeWhat);
	}

	/**
	 * Draws the region at its own size with its top-left corner at x, y.
	 */
	public void draw(TextureRegion region, int x, int y) {
		spriteBatch.draw(region, x, y, region.getRegionWidth(), region.getRegionHeight());
	}

	public void drawString(String string, int x, int y) {
		drawLetters(Art.letters, string, x, y);
	}

	public void drawStringSmall(String string, int x, int y) {
		drawLetters(Art.letters4, string, x, y);
	}

	public void drawStringBig(String string, int x, int y) {
		drawLetters(Art.letters2, string, x, y);
	}

	public void drawStringBiggest(String string, int x, int y) {
		drawLetters(Art.letters3, string, x, y);
	}

	public void drawStringPercentageGreen(String string, int x, int y) {
		drawLetters(Art.letters5, string, x, y);
	}

	public void drawStringPercentageRed(String string, int x, int y) {
		drawLetters(Art.letters6, string, x, y);
	}

	private void drawLetters(TextureRegion[][] letters, String string, int x, int y) {
		for (int i = 0; i < string.length(); i++) {
			int glyph = GLYPHS.indexOf(string.charAt(i));
			if (glyph >= 0) {
				draw(letters[glyph][0], x + i * letters[0][0].getRegionWidth(), y);
			}
		}
	}

	public abstract void render();

	public abstract void tick(Input input);

	public void dispose() {
	}
}
