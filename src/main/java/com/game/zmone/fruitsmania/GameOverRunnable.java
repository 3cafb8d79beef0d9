/*
 * Builds the level-failed popup on the screen's popupGroup: it stops any music, saves the result,
 * and adds the background, fail panel, level number, retry and menu buttons, final score and best
 * combo. When this score ties or beats the stored best for the level, it becomes the new best. It
 * then plays the fail sound and, on Android, notifies AdManager.
 */
package com.game.zmone.fruitsmania;

import android.app.Activity;

import com.badlogic.gdx.Gdx;
import com.game.zmone.fruitsmania.a.SoundEffect;
import com.game.zmone.fruitsmania.muiad.AdManager;

class GameOverRunnable implements Runnable {
	final GameScreen screen;

	GameOverRunnable(GameScreen screen) {
		this.screen = screen;
	}

	@Override
	public void run() {
		if(screen.game.getMusic()!=null){
			screen.game.getMusic().stop();
		}
		screen.saveResult(screen.level, screen.score);
		screen.popupGroup.addActor(screen.popupBackground);
		screen.popupGroup.addActor(screen.failPanel);
        screen.levelNumber.setValue(screen.level);
        screen.popupGroup.addActor(screen.levelNumber);
        
        screen.retryButton.setPosition(90, 270);
        screen.popupGroup.addActor(screen.retryButton);
        
        screen.menuButton.setPosition(250, 270);
        screen.popupGroup.addActor(screen.menuButton);
        
        screen.levelNumber.setPosition(295, 530);
        screen.scoreCounter.setPosition(270, 500);
        // Start and end are both the final score, so the counter shows that value and has nothing
        // to count.
        screen.scoreCounter.setStart(screen.score);
        screen.scoreCounter.setEnd(screen.score);
        screen.popupGroup.addActor(screen.scoreCounter);
        
        screen.comboLabel.setPosition(280, 440);
        screen.comboLabel.setText(String.valueOf(screen.maxCombo));
        screen.popupGroup.addActor(screen.comboLabel);
                    
        int bestScore = GameSettings.getBestScore(screen.level);
        // Because the test is >=, a tie also rewrites the stored best; for example, a stored 800
        // and a score of 800 stores 800 again.
        if(screen.score>=bestScore) {
        	bestScore = screen.score;
        	GameSettings.setBestScore(screen.level,screen.score);
        } 
        
        screen.bestScoreDisplay.setValue(bestScore);
        screen.game.playSound(GameSettings.isFlagSet("soundValue"),SoundEffect.fail);
       
        // The ad call needs an Android Activity; on other backends Gdx.app is not one, so the call
        // is skipped.
        if(Gdx.app instanceof Activity) {
        	AdManager.onGameOver((Activity)Gdx.app);
		}
	}
}
