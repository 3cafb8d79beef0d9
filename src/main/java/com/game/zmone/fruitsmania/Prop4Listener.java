package com.game.zmone.fruitsmania;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.game.zmone.fruitsmania.a.ActorWidget;
import com.game.zmone.fruitsmania.a.SoundEffect;

/**
 * Prop 4 acts at once with no target, so it spends a prop here and plays an animation before
 * finishing.
 */
class Prop4Listener extends InputListener {
	Prop4Listener(GameScreen gameScreen) {
		super();
		this.screen = gameScreen;
	}

	final GameScreen screen;
	

	@Override
	public boolean touchDown(InputEvent event, float x, float y,
			int pointer, int button) {
		// Like the other props, prop 4 starts only from play, a selection or another prop.
		if (screen.state != GameState.Game && screen.state != GameState.Select && screen.state != GameState.Prop1
				&& screen.state != GameState.Prop2 && screen.state != GameState.Prop3) return true;
		
		// The selection is cleared before the count check, so it is dropped even when no prop is
		// left.
		screen.clearSelection();
		
		int prop4Num = GameSettings.getProp4Num();
		
		if (prop4Num <= 0) return true;
		screen.resetPropButton(screen.prop1Button);
		screen.resetPropButton(screen.prop2Button);
		screen.resetPropButton(screen.prop3Button);
		
		screen.state = GameState.Prop4;
		// Prop mode is off because this prop picks no target. The controls wait for the move's end.
		screen.setPropMode(false);
		screen.setControlsEnabled(false);
		
		// Sound plays unless the "soundValue" flag was stored as false.
		screen.game.playSound(GameSettings.isFlagSet("soundValue"), SoundEffect.prop4);
		
		// One prop is spent and saved before the animation starts.
		GameSettings.setProp4Num(GameSettings.getProp4Num() - 1);
		screen.prop4Counter.setValue(GameSettings.getProp4Num());
		
		
		final ActorWidget fur = new ActorWidget(
				new TextureDrawable(screen.textures.anim4));
		
		fur.setSize(165, 189);
		fur.setPosition(500, 400);
		// Flies from x 500 to x -200 over 2 s.
		fur
				.addAction(Actions.sequence(Actions
						.moveTo(-200, 400, 2f)));

		final ActorWidget popFruit = new ActorWidget(
				new TextureDrawable(screen.textures.keyLight));

		popFruit.setWidth(40);
		popFruit.setHeight(40);
		// A 40 px widget at x 220 is centred on x 240.
		popFruit.setPosition(240 - popFruit.getWidth() / 2f, 500);
		popFruit.setOrigin(popFruit.getWidth() / 2,
				popFruit.getHeight() / 2);

		// once the scale animation ends, both actors are removed and the prop takes effect
		popFruit.addAction(Actions
				.sequence(Actions.scaleTo(100, 100, 2f), Actions.run(
						new Prop4FinishTask(this, fur, popFruit))));
		
		// Both actors are added last so their 2 s actions start together.
		screen.effectLayer.addActor(fur);
		screen.effectLayer.addActor(popFruit);
		

		
		return true;
	}
}
