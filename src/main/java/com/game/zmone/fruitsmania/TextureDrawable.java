/*
 * TextureRegion that sets linear filtering for both minification and magnification. The filter is
 * stored on the shared Texture, so every region of that texture draws with it.
 */
package com.game.zmone.fruitsmania;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class TextureDrawable extends TextureRegion {

    public TextureDrawable(Texture texture) {
        super(texture);
        getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    }

    public TextureDrawable(TextureRegion region) {
        super(region);
        getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    }
}
