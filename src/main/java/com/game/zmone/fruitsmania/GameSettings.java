/*
 * Persists game state through libGDX Preferences in two stores. dataconfig.cfg holds boolean flags
 * and per-level best scores. levelconfig.cfg holds coins, the current level and score, the four
 * prop counts, log data and the story flag. Every setter flushes right after writing, so each
 * change reaches storage at once. Getters open the store on each call and return a fixed default
 * when the key has never been written.
 */
package com.game.zmone.fruitsmania;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class GameSettings {
    /*Preferences file name and keys*/
    static String dataConfigName = "dataconfig.cfg";
    /**
     * The level number is appended to this prefix, so level 3's best score is stored under
     * BESTSCORE_3.
     */
    static String bestScoreKeyPrefix = "BESTSCORE_";
    static String coinsRewardKey = "coinsreward";
    static String currentLevelKey = "currentlevel";
    static String storyFlagKey = "storyflag";
    static String currentScoreKey = "currentscore";
    static String prop1NumKey = "prop1num";
    static String prop2NumKey = "prop2num";
    static String prop3NumKey = "prop3num";
    static String prop4NumKey = "prop4num";
    static String lastLogKey = "lastlog";
    static String logTimesKey = "logtimes";
    static String rateFlagKey = "rateflag";
    static String badgeNumKey = "badgenum";
    static String tutorialFlagKey = "tutorialflag";

    /**
     * Read from levelconfig.cfg, not dataConfigName; reads 0 until first set.
     */
    public static Integer getCoinsReward() {
        return Gdx.app.getPreferences("levelconfig.cfg").getInteger(coinsRewardKey, 0);
    }

    public static void setCoinsReward(Integer coinsReward) {
        Preferences prefs = Gdx.app.getPreferences("levelconfig.cfg");
        prefs.putInteger(coinsRewardKey, coinsReward);
        // flush makes the write persistent; without it the value could be lost if the process
        // ends.
        prefs.flush();
    }

    public static void setFlag(String flagKey, boolean flag) {
        Preferences gameData = Gdx.app.getPreferences(dataConfigName);
        gameData.putBoolean(flagKey, flag);
        gameData.flush();
    }

    /**
     * A key that was never written reads as true. For example, isFlagSet("soundValue") returns
     * true before any setFlag call for it.
     */
    public static boolean isFlagSet(String flag) {
        Preferences prefs = Gdx.app.getPreferences(dataConfigName);
        return prefs.getBoolean(flag, true);
    }

    /**
     * Each level has its own key in dataconfig.cfg; a level with no stored score reads 0.
     */
    static Integer getBestScore(int level){
        return Gdx.app.getPreferences(dataConfigName).getInteger(bestScoreKeyPrefix + level, 0);
    }

    static void setBestScore(int level, int score) {
        Preferences gameData = Gdx.app.getPreferences(dataConfigName);
        gameData.putInteger(bestScoreKeyPrefix + level, score);
        gameData.flush();
    }
    /**
     * Defaults to 1 when no level has been stored.
     */
    static int getCurrentLevel() {
        return Gdx.app.getPreferences("levelconfig.cfg").getInteger(currentLevelKey, 1);
    }
    static void setCurrentLevel(int level) {
        Preferences prefs = Gdx.app.getPreferences("levelconfig.cfg");
        prefs.putInteger(currentLevelKey, level);
        prefs.flush();
    }
    static void setCurrentScore(int currentScore) {
        Preferences prefs = Gdx.app.getPreferences("levelconfig.cfg");
        prefs.putInteger(currentScoreKey, currentScore);
        prefs.flush();
    }
    /**
     * Prop counts default to 0. The prop listeners read these and ignore taps while a count is 0
     * or below.
     */
    static Integer getProp1Num() {
        return Gdx.app.getPreferences("levelconfig.cfg").getInteger(prop1NumKey, 0);
    }
    /**
     * The Integer is unboxed for putInteger, so a null argument throws NullPointerException.
     */
    static void setProp1Num(Integer prop1Num) {
        Preferences prefs = Gdx.app.getPreferences("levelconfig.cfg");
        prefs.putInteger(prop1NumKey, prop1Num);
        prefs.flush();
    }
    static Integer getProp2Num() {
        return Gdx.app.getPreferences("levelconfig.cfg").getInteger(prop2NumKey, 0);
    }
    static void setProp2Num(Integer prop2Num) {
        Preferences prefs = Gdx.app.getPreferences("levelconfig.cfg");
        prefs.putInteger(prop2NumKey, prop2Num);
        prefs.flush();
    }
    static Integer getProp3Num() {
        return Gdx.app.getPreferences("levelconfig.cfg").getInteger(prop3NumKey, 0);
    }
    static void setProp3Num(Integer prop3Num) {
        Preferences prefs = Gdx.app.getPreferences("levelconfig.cfg");
        prefs.putInteger(prop3NumKey, prop3Num);
        prefs.flush();
    }
    static Integer getProp4Num() {
        return Gdx.app.getPreferences("levelconfig.cfg").getInteger(prop4NumKey, 0);
    }
    static void setProp4Num(Integer prop4Num) {
        Preferences prefs = Gdx.app.getPreferences("levelconfig.cfg");
        prefs.putInteger(prop4NumKey, prop4Num);
        prefs.flush();
    }
    static Integer getLogTimes() {
        return Gdx.app.getPreferences("levelconfig.cfg").getInteger(logTimesKey, 0);
    }
    static void setLogTimes(Integer logTimes) {
        Preferences prefs = Gdx.app.getPreferences("levelconfig.cfg");
        prefs.putInteger(logTimesKey, logTimes);
        prefs.flush();
    }
    /**
     * Returns an empty string when nothing has been stored.
     */
    static String getLastLog() {
        return Gdx.app.getPreferences("levelconfig.cfg").getString(lastLogKey, "");
    }
    static void setLastLog(String lastLog) {
        Preferences prefs = Gdx.app.getPreferences("levelconfig.cfg");
        prefs.putString(lastLogKey, lastLog);
        prefs.flush();
    }
    /**
     * Defaults to 0 when unset.
     */
    public static int getStoryFlag() {
        return Gdx.app.getPreferences("levelconfig.cfg").getInteger(storyFlagKey, 0);
    }
}
