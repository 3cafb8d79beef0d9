/*
 * A scene2d Image built from one texture region, which screens use to place pictures that can take
 * listeners and actions.
 */
package com.game.zmone.fruitsmania.a;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * An actor that draws its region stretched to its size, starting at the region's size.
 */
public class ActorWidget extends Image {
	public ActorWidget(TextureRegion region) {
		super(region);
	}
}
