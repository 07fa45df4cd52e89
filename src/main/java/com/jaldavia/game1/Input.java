package com.jaldavia.game1;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;

/**
 * Keeps the latest touch in the 1280x720 game space, origin top left: xpos/ypos where it went
 * down, xpos2/ypos2 where it is now. Screens read these while Gdx.input.isTouched() is true.
 */
public class Input extends InputAdapter {

	public static int xpos, ypos, xpos2, ypos2;

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		touchDragged(screenX, screenY, pointer);
		xpos = xpos2;
		ypos = ypos2;
		return true;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		xpos2 = screenX * 1280 / Gdx.graphics.getWidth();
		ypos2 = screenY * 720 / Gdx.graphics.getHeight();
		return true;
	}

	/**
	 * Runs once per 60 Hz step. A touch has no per-tick state: the positions stay until the next
	 * touch moves them.
	 */
	public void tick() {
	}

	/**
	 * Called by a screen once it has handled a touch. A held touch keeps its position, since the
	 * slider reads xpos2 on every tick of a drag, so there is nothing to release.
	 */
	public void releaseAllKeys() {
	}
}
