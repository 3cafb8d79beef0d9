/*
 * Draws a LOADING percentage each frame from the progress of FruitGame's asset manager. The batch
 * and font are made in show and freed in hide, so each showing gets its own pair.
 */
package com.game.zmone.fruitsmania;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Shown while FruitGame loads its assets: the share loaded so far, in percent. show runs before
 * game.assets exists, so only render reads it.
 */
public class LoadingScreen implements Screen {
    final FruitGame game;
    SpriteBatch batch;
    BitmapFont font;
    /** Percent of the queued assets loaded at the last frame. */
    int percent;

    public LoadingScreen(FruitGame game) {
        this.game = game;
    }

    @Override
    public void show() {
        batch = new SpriteBatch();
        font = new BitmapFont();
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        // getProgress runs from 0 to 1 and the cast truncates, so 0.456 gives 45.
        percent = (int) (game.assets.getProgress() * 100);
        batch.begin();
        // Placed 45 px left of the window's centre, in window pixels rather than a fixed virtual
        // size.
        font.draw(batch, "LOADING " + percent + "%", Gdx.graphics.getWidth() / 2 - 45, Gdx.graphics.getHeight() / 2);
        batch.end();
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void hide() {
        dispose();
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
        batch.dispose();
        font.dispose();
    }
}
