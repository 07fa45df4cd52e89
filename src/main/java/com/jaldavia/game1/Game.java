/*
 * Runs the application: create loads the shared art and sound, seeds default settings and opens
 * the first screen, and render advances the active screen in fixed 1/60-second steps before
 * drawing it. Only one Screen is active at a time. setScreen disposes the old screen and
 * initialises the new one with this Game. A single Input processor is ticked before each screen
 * step.
 */
package com.jaldavia.game1;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.jaldavia.screen.Screen;
import com.jaldavia.screen.Thorgrimm;

public class Game implements ApplicationListener {

    public static final int SCREEN_SCALE = 2;

    public static final int GAME_WIDTH = 320;
    public static final int GAME_HEIGHT = 240;

    public static boolean showDebug = false;

    private static final long serialVersionUID = 1L;
    private final Input input = new Input();
    private final boolean started = false;
    private float accum = 0;
    private Screen screen;
    private boolean running = false;

    @Override
    public void create() {
        Art.load();
        Sound.load();
        Gdx.input.setInputProcessor(input);
        running = true;

        // The defaults are written before the first screen is set, so Levels.getLevel finds a
        // number for CURRENT_LEVEL; any value already stored is kept.
        Settings.writeSettingIfNotExists("CURRENT_LEVEL", "1");
        Settings.writeSettingIfNotExists("DASH_RECORD_SECONDS", "61");
        Settings.writeSettingIfNotExists("DASH_RECORD_MILISECONDS", "99");
        Settings.writeSettingIfNotExists("LONGJUMP_RECORD_METERS", "0");
        Settings.writeSettingIfNotExists("LONGJUMP_RECORD_CENTIMETERS", "0");
        Settings.writeSettingIfNotExists("HURDLES_RECORD_SECONDS", "61");
        Settings.writeSettingIfNotExists("HURDLES_RECORD_MILISECONDS", "99");
        Settings.writeSettingIfNotExists("JAVELIN_RECORD_METERS", "0");
        Settings.writeSettingIfNotExists("JAVELIN_RECORD_CENTIMETERS", "0");
        Settings.writeSettingIfNotExists("AVERAGE_PERCENTAGE", "70");

        setScreen(new Thorgrimm());

    }

    @Override
    public void pause() {
        running = false;
    }

    @Override
    public void resume() {
        running = true;
    }

    @Override
    public void resize(final int width, final int height) {
    }

    @Override
    public void dispose() {
        screen.dispose();
        Sound.dispose();
    }

    public void setScreen(final Screen newScreen) {
        // The old screen is disposed and told it was removed before the new one is initialised.
        if (screen != null) {
            screen.dispose();
            screen.removed();
        }

        screen = newScreen;
        if (screen != null) {
            screen.init(this);
        }
    }

    public void render() {
        Gdx.gl.glClearColor(0f, 0f, 0f, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // run the game logic in fixed 60 Hz steps
        accum += Gdx.graphics.getDeltaTime();
        // The accumulator carries leftover time between frames. For example, a 0.04 s frame runs
        // two steps and carries about 0.0067 s over to the next frame, while a frame shorter than
        // 1/60 s runs no step and only redraws.
        while (accum > 1.0f / 60.0f) {
            input.tick();
            screen.tick(input);

            accum -= 1.0f / 60.0f;

        }
        // render the screen;
        screen.render();

    }
}
