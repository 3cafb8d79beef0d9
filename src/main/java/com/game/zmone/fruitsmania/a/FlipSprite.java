/*
 * Grid tile actor that draws one of two images depending on its flipped flag. It also holds state
 * that game logic reads and writes: column and row, a kind taken from the constructor id, a public
 * group, and active, selected and pressed flags, none of which affects drawing here. A new tile
 * starts unflipped, inactive and unselected.
 */
package com.game.zmone.fruitsmania.a;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

// a flippable sprite
public class FlipSprite extends Actor {
	public boolean flipped;
	public boolean active;
	public boolean selected;

	int column;
	int row;
	/**
	 * Set only from the constructor's id, and no method here reads it.
	 */
	int kind;
	public int group;
	/**
	 * Not set by the constructor, so it starts false.
	 */
	public boolean pressed;

	TextureRegion normalRegion;
	TextureRegion flippedRegion;

	public FlipSprite(int id, int group, TextureRegion norm, TextureRegion flip) {
		kind = id;
		this.group = group;
		normalRegion = norm;
		flippedRegion = flip;
		flipped = false;
		active = false;
		selected = false;
	}

	public int getColumn() {
		return column;
	}

	public void setColumn(int c) {
		column = c;
	}
	
	/**
	 * Replaces both images while keeping the flipped flag, so the next draw shows the new image
	 * for the current state.
	 */
	public void setRegions(TextureRegion norm, TextureRegion flip) {
		normalRegion = norm;
		flippedRegion = flip;
	}

	public void setActive(boolean val) {
		active = val;
	}

	public int getRow() {
		return row;
	}
	public void setRow(int r) {
		 row = r;
	}

	public void setSelected(boolean val) {
		selected = val;
	}

	public void setFlipped(boolean val) {
		flipped = val;
	}

	public boolean isActive() {
		return active;
	}

	public boolean isSelected() {
		return selected;
	}

	/**
	 * Draws at the actor's own size, not the region's, so a size must be set before the tile is
	 * visible.
	 */
	public void draw(SpriteBatch batch, float parentAlpha) {
		batch.setColor(1, 1, 1, parentAlpha);
		if (flipped == false) {

			batch.draw(normalRegion, getX(), getY(), getOriginX(), getOriginY(),
					getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
		} else {
			
			batch.draw(flippedRegion, getX(), getY(), getOriginX(), getOriginY(),
					getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
		}
	}

	public boolean isFlipped() {
		return flipped;
	}
}
