/*
 * Builds the level-won popup on popupGroup: it stops any music, saves the result, and adds the
 * background, win panel, level number, next and menu buttons, score counter, best combo and best
 * score. Any score above targetScore is paid out as coins, shown on coinCounter and saved in
 * GameSettings. A light effect then grows and removes itself, the success sound plays and, on
 * Android, AdManager is told of the win.
 */
package com.game.zmone.fruitsmania;

import android.app.Activity;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.game.zmone.fruitsmania.a.ActorWidget;
import com.game.zmone.fruitsmania.a.SoundEffect;
import com.game.zmone.fruitsmania.muiad.AdManager;

class WinRunnable implements Runnable {
	final GameScreen screen;

	WinRunnable(GameScreen screen) {
		this.screen = screen;
	}

	@Override
	public void run() {
		if(screen.game.getMusic()!=null){
			screen.game.getMusic().stop();
		}
		screen.saveResult(screen.level, screen.score);
		screen.popupGroup.addActor(screen.popupBackground);
        screen.popupGroup.addActor(screen.winPanel);
        screen.levelNumber.setValue(screen.level);
        screen.popupGroup.addActor(screen.levelNumber);
        
        screen.nextButton.setPosition(250, 270);
        screen.popupGroup.addActor(screen.nextButton);
        
        
        screen.menuButton.setPosition(90, 270);
        screen.popupGroup.addActor(screen.menuButton);
                
        screen.scoreCounter.setPosition(290, 530);
        // The counter runs from targetScore up to the final score.
        screen.scoreCounter.setStart(screen.targetScore);
        screen.scoreCounter.setEnd(screen.score);
        screen.popupGroup.addActor(screen.scoreCounter);
        
        screen.comboLabel.setPosition(295, 470);
        screen.comboLabel.setText(String.valueOf(screen.maxCombo));
        screen.popupGroup.addActor(screen.comboLabel);
        
        int bestScore = GameSettings.getBestScore(screen.level);
        if(screen.score>=bestScore) {
        	bestScore = screen.score;
        	GameSettings.setBestScore(screen.level,screen.score);
        } 
        
        screen.bestScoreDisplay.setValue(bestScore);
        screen.popupGroup.addActor(screen.bestScoreDisplay);
        
        // The old reward is read before it is saved below, so the counter starts from it; for
        // example, a reward of 50, a target of 1000 and a score of 1300 give a count from 50 to
        // 350, and 350 is stored.
        screen.coinCounter.setStart(GameSettings.getCoinsReward());
        screen.coinCounter.setEnd(GameSettings.getCoinsReward()+ screen.score - screen.targetScore);
        screen.popupGroup.addActor(screen.coinCounter);
        GameSettings.setCoinsReward(GameSettings.getCoinsReward()+
        		screen.score - screen.targetScore);
        
        ActorWidget eff = new ActorWidget(new TextureDrawable(screen.textures.dialogLight));
    	  eff.setWidth(30);
    	  eff.setHeight(30);
    	  eff.setOrigin(15,15);
    	  eff.setPosition(200, 400);
    	  // Waits 0.2 s, then grows fifty-fold about its centre over 1 s (from 30 to 1500 units),
    	  // then RemoveEffectRunnable takes it off popupGroup.
    	  eff.addAction(
    			  Actions.sequence(Actions.delay(0.2f),Actions.scaleTo(50, 50, 1.0f),
    			  Actions.run(new RemoveEffectRunnable(this, eff))));
    	  screen.popupGroup.addActor(eff);
    	  
    	  screen.game.playSound(GameSettings.isFlagSet("soundValue"),SoundEffect.succ);
    		
    	  if(Gdx.app instanceof Activity) {
        	  AdManager.onLevelWin((Activity)Gdx.app);
    	  }
	}
}
