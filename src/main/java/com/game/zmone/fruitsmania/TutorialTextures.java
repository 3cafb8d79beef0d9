/*
 * Loads the tutorial's eight textures directly from internal files with new Texture rather than
 * through an asset manager, so each loadTextures call allocates new textures that the caller owns.
 * Fields stay null until loadTextures runs; TutorialScreen.show calls it once per show.
 */
package com.game.zmone.fruitsmania;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;

public class TutorialTextures {
    Texture clickTexture;
    Texture clickDownTexture;
    Texture tutorial1Texture;
    Texture tutorial2Texture;
    Texture tutorial3Texture;
    Texture tutorial4Texture;
    Texture tutorial0Texture;
    Texture tutorialStartTexture;

    /**
     * A missing file makes the Texture constructor throw, leaving the later fields unset.
     */
    public void loadTextures(){
        clickTexture = new Texture(Gdx.files.internal("tutorial/click.png"));
        clickDownTexture = new Texture(Gdx.files.internal("tutorial/click_down.png"));

        tutorialStartTexture = new Texture(Gdx.files.internal("tutorial/tutorial_start.png"));
        tutorial0Texture = new Texture(Gdx.files.internal("tutorial/tutorial0.png"));
        tutorial1Texture = new Texture(Gdx.files.internal("tutorial/tutorial1.png"));
        tutorial2Texture = new Texture(Gdx.files.internal("tutorial/tutorial2.png"));
        tutorial3Texture = new Texture(Gdx.files.internal("tutorial/tutorial3.png"));
        tutorial4Texture = new Texture(Gdx.files.internal("tutorial/tutorial4.png"));
    }
}
