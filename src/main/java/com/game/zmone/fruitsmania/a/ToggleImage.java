/*
 * Image with an on picture and an off picture; setOn sets the public on flag and swaps the picture
 * to match. Each instance registers a listener that runs its action on a release over it, and the
 * music and sound actions call setOn to flip it.
 */
package com.game.zmone.fruitsmania.a;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class ToggleImage extends Image {
	Drawable onDrawable;
	Drawable offDrawable;
	Action action = null;
	public boolean on = false;
	public ToggleImage(TextureRegion onImg, TextureRegion offImg) {
		this(new TextureRegionDrawable(onImg), new TextureRegionDrawable(offImg));
	}
	
	public ToggleImage(Drawable onImg, Drawable offImg) {
		// The on picture shows at first although on starts false, until setOn is first called.
		super(onImg);
		onDrawable = onImg;
		offDrawable = offImg;
		this.addListener(new ToggleClickListener(this));
	}
	
	/**
	 * The same Action instance is added again on each qualifying release.
	 */
	public void setAction(Action a) {
		action = a;
	}
	
	public void setOn(boolean val) {
		on = val;
		Drawable img = on ? onDrawable: offDrawable;
		setDrawable(img);
	}
};
