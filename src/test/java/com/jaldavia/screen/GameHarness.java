package com.jaldavia.screen;

import static org.junit.jupiter.api.Assertions.fail;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.mockito.Mockito.withSettings;

import java.lang.reflect.Field;
import java.nio.IntBuffer;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.junit.jupiter.api.BeforeEach;
import org.mockito.stubbing.Answer;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.jaldavia.game1.Art;
import com.jaldavia.game1.Game;
import com.jaldavia.game1.Settings;

/**
 * Runs the game headless: libGDX's headless backend with a mock GL, a window size, touches and
 * 60 Hz frames that the test controls, and a Game that keeps the screen it was last given.
 */
public abstract class GameHarness {

	static boolean touched;
	static InputProcessor processor;

	protected Net net;
	protected Graphics graphics;
	protected Screen screen;
	protected Game game = new Game() {
		@Override
		public void setScreen(Screen newScreen) {
			super.setScreen(newScreen);
			screen = newScreen;
		}
	};

	@BeforeEach
	void headless() throws ReflectiveOperationException {
		if (Gdx.app == null) {
			HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
			config.updatesPerSecond = -1;
			new HeadlessApplication(new ApplicationAdapter() {
			}, config);
			GL20 gl = mock(GL20.class, withSettings().stubOnly());
			when(gl.glCreateShader(anyInt())).thenReturn(1);
			when(gl.glCreateProgram()).thenReturn(1);
			when(gl.glGenBuffer()).thenReturn(1);
			when(gl.glGenTexture()).thenReturn(1);
			Answer<Void> success = call -> {
				call.<IntBuffer>getArgument(2).put(0, 1);
				return null;
			};
			doAnswer(success).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
			doAnswer(success).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
			Gdx.gl = Gdx.gl20 = gl;
		}
		// each test is a new run, with no art group loaded yet
		for (Field field : Art.class.getFields()) {
			field.set(null, null);
		}
		Gdx.files.external("data/babyathletics/data.txt").delete();
		touched = false;
		net = Gdx.net = mock(Net.class);
		graphics = Gdx.graphics = mock(Graphics.class, withSettings().stubOnly());
		when(graphics.getDeltaTime()).thenReturn(1 / 60f + 0.000001f);
		when(graphics.getWidth()).thenReturn(1280);
		when(graphics.getHeight()).thenReturn(720);
		com.badlogic.gdx.Input input = mock(com.badlogic.gdx.Input.class, withSettings().stubOnly());
		when(input.isTouched()).thenAnswer(call -> touched);
		doAnswer(call -> processor = call.getArgument(0)).when(input).setInputProcessor(any());
		Gdx.input = input;
	}

	/**
	 * Starts the game and, once the logo is loaded, puts up the given screen as the one before it
	 * would, with the art that the earlier screens left loaded.
	 */
	<T extends Screen> T show(Supplier<T> next, String... earlierArt) {
		game.create();
		frames(50);
		for (String group : earlierArt) {
			Art.loadLevel(group);
		}
		T shown = next.get();
		game.setScreen(shown);
		return shown;
	}

	/** One frame of the backend: one 60 Hz step and a render. */
	void frames(int count) {
		for (int i = 0; i < count; i++) {
			game.render();
		}
	}

	void until(BooleanSupplier condition, int maxFrames) {
		for (int i = 0; i < maxFrames; i++) {
			if (condition.getAsBoolean()) {
				return;
			}
			game.render();
		}
		if (!condition.getAsBoolean()) {
			fail("not reached in " + maxFrames + " frames, screen " + screen.getClass().getSimpleName());
		}
	}

	<T extends Screen> T waitFor(Class<T> type, int maxFrames) {
		until(() -> type.isInstance(screen), maxFrames);
		return type.cast(screen);
	}

	void untilMode(String mode, int maxFrames) {
		until(() -> mode.equals(get(screen, "mode")), maxFrames);
	}

	void touch(int x, int y) {
		touched = true;
		processor.touchDown(x, y, 0, 0);
	}

	void drag(int x, int y) {
		processor.touchDragged(x, y, 0);
	}

	void release() {
		touched = false;
		processor.touchUp(0, 0, 0, 0);
	}

	void tap(int x, int y) {
		touch(x, y);
		frames(1);
		release();
		frames(1);
	}

	/** Grabs the slider knob where it is and swipes it from end to end until the condition holds. */
	void strokeSliderUntil(BooleanSupplier condition, int maxFrames) {
		touch(500 + intField("sliderx"), 660);
		frames(1);
		int[] path = { 630, 800, 630, 470 };
		int[] step = { 0 };
		until(() -> {
			drag(path[step[0]++ % 4], 660);
			return condition.getAsBoolean();
		}, maxFrames);
		release();
	}

	int intField(String name) {
		return ((Number) get(screen, name)).intValue();
	}

	static String setting(String key) {
		return Settings.readSetting(key);
	}

	static Object get(Object target, String name) {
		try {
			Field field = target.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return field.get(target);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
