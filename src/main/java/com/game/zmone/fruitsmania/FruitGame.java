/*
 * Runs the libGDX game. create queues every texture, sound and the background music in one
 * AssetManager and shows a LoadingScreen, and render advances that loader every frame until the
 * queue is done, then switches to a new GameMenu. The level, tutorial and game screens are built
 * on first request and cached in fields, so later requests reuse one instance of each, and dispose
 * frees whichever exist. The menu is built both by render when loading ends and by getMenuScreen
 * when its field is still null. Sound and music go through playSound and toggleMusic, which read
 * clips from the same AssetManager and need them loaded first.
 */
package com.game.zmone.fruitsmania;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.game.zmone.fruitsmania.a.SoundEffect;

public class FruitGame extends Game {
    public boolean paused = false;
    /**
     * Null when the no-argument constructor was used, so callers of getActivity must check for
     * null, as PulseClickListener does.
     */
    FruitsActivity activity;
    /**
     * Assigned only in create, so it is null before create runs; getMusic tests for that null,
     * while toggleMusic and playSound call it directly and need create to have run.
     */
    public AssetManager assets;
    /**
     * Cached screens, each null until it is first built; dispose frees every one that is non-null.
     */
    GameMenu menuScreen;
    TutorialScreen tutorialScreen;
    LevelScreen levelScreen;
    GameScreen gameScreen;
    /**
     * Set true once assets.update reports the whole queue loaded; it stops render from polling the
     * loader and from building the menu again.
     */
    boolean loaded;

    /**
     * Leaves activity null, so getActivity returns null for a game built this way.
     */
    public FruitGame() {

    }

    public FruitGame(FruitsActivity activity) {
        this.activity = activity;
    }


    /**
     * Keeps a single GameScreen. Later calls only change its level and do not build a new one.
     */
    public GameScreen getGameScreen(int level) {
        if (gameScreen != null) {
            // For example, getGameScreen(3) and then getGameScreen(7) return the same object, now
            // set to level 7; the constructor sees only the first level.
            gameScreen.setLevel(level);
        } else {
            gameScreen = new GameScreen(this, level);
        }
        return gameScreen;
    }

    /**
     * Sets the page and the level on the one shared LevelScreen.
     */
    public LevelScreen openLevel(int page, int level) {
        if (levelScreen == null) {
            levelScreen = new LevelScreen(this);
        }
        // Page is set before level on every call, including the first, so a newly built screen
        // receives both values as well.
        levelScreen.setPage(page);
        levelScreen.setLevel(level);
        return levelScreen;
    }

    /**
     * Brings playback in line with flag: true starts the track if it is not already playing, false
     * pauses it if it is, and a call matching the current state does nothing. AssetManager.get
     * throws while sound/bg.mp3 is not loaded, so unlike getMusic this needs loading to have
     * finished.
     */
    public void toggleMusic(boolean flag) {
        Music music = assets.get("sound/bg.mp3", Music.class);
        if (music.isPlaying() == false && flag) {
            // Looping and full volume are applied each time playback starts, not only the first
            // time.
            music.setLooping(true);
            music.setVolume(1.0F);
            music.play();
        }
        if (music.isPlaying() && !flag) {
            // Pause rather than stop, so a later call with true resumes the track where it left
            // off.
            music.pause();
        }
    }


    /**
     * 播放声音
     */

    public void playSound(boolean status, SoundEffect effect) {
        // When status is false nothing plays; the callers shown pass the soundValue setting here.
        if (status) {
            // Each effect maps to one preloaded clip, and an effect with no case here plays
            // nothing. The menu and click sounds pass an explicit volume of 1.0, the rest use
            // Sound.play's default.
            switch (effect) {
                case succ:
                    // Each Sound.play starts a new instance, so rapid calls overlap instead of
                    // restarting the clip.
                    assets.get("sound/soundWin.ogg", Sound.class).play();
                    break;
                case fail:
                    assets.get("sound/soundLose.ogg", Sound.class).play();
                    break;
                case menu:
                    assets.get("sound/btnclick.mp3", Sound.class).play(1.0F);
                    break;
                case click:
                    assets.get("sound/click.mp3", Sound.class).play(1.0F);
                    break;
                case prop1:
                    assets.get("sound/prop1.mp3", Sound.class).play();
                    break;
                case prop2:
                    assets.get("sound/prop2.mp3", Sound.class).play();
                    break;
                case prop3:
                    assets.get("sound/prop3.mp3", Sound.class).play();
                    break;
                case prop4:
                    assets.get("sound/prop4.mp3", Sound.class).play();
                    break;
                case chestopen:
                    assets.get("sound/chestopen.mp3", Sound.class).play();
                    break;
                case getrewards:
                    assets.get("sound/getrewards.mp3", Sound.class).play();
                    break;
            }
        }
    }

    /**
     * Does nothing here; ExitConfirmListener calls it just before Gdx.app.exit.
     */
    public void onReset() {

    }

    /**
     * The background music, or null while sound/bg.mp3 is not loaded yet.
     */
    public Music getMusic() {
        // Testing isLoaded first avoids the exception AssetManager.get throws for an asset that is
        // still queued or was never queued.
        if (assets == null || !assets.isLoaded("sound/bg.mp3")) {
            return null;
        }
        return assets.get("sound/bg.mp3", Music.class);
    }

    public FruitsActivity getActivity() {
        return activity;
    }

    @Override
    public void create() {
        // Reset so that render polls the loader again after this create.
        loaded = false;
        // LoadingScreen is constructed and shown before assets is assigned, so during those calls
        // game.assets is still null.
        setScreen(new LoadingScreen(this));
        // load only queues each path; nothing is read until render calls update, one step per
        // frame.
        assets = new AssetManager();
        assets.load("bg/main_bg.png", Texture.class);
        assets.load("image/musicon.png", Texture.class);
        assets.load("image/musicoff.png", Texture.class);
        assets.load("image/soundon.png", Texture.class);
        assets.load("image/soundoff.png", Texture.class);
        assets.load("image/play.png", Texture.class);
        assets.load("image/more.png", Texture.class);
        assets.load("image/rate.png", Texture.class);
        assets.load("bg/dialog_reward.png", Texture.class);
        assets.load("dialog/button/accept.png", Texture.class);
        assets.load("image/rock1.png", Texture.class);
        assets.load("image/rock2.png", Texture.class);
        assets.load("image/rock3.png", Texture.class);
        assets.load("image/rock4.png", Texture.class);
        assets.load("image/rock5.png", Texture.class);

        // Each digit set is queued as ten files, 0 through 9, so a path formed from any larger
        // number is not in the manager and AssetManager.get would throw for it.
        assets.load("dialog/num/n0.png", Texture.class);
        assets.load("dialog/num/n1.png", Texture.class);
        assets.load("dialog/num/n2.png", Texture.class);
        assets.load("dialog/num/n3.png", Texture.class);
        assets.load("dialog/num/n4.png", Texture.class);
        assets.load("dialog/num/n5.png", Texture.class);
        assets.load("dialog/num/n6.png", Texture.class);
        assets.load("dialog/num/n7.png", Texture.class);
        assets.load("dialog/num/n8.png", Texture.class);
        assets.load("dialog/num/n9.png", Texture.class);

        assets.load("number/a0.png", Texture.class);
        assets.load("number/a1.png", Texture.class);
        assets.load("number/a2.png", Texture.class);
        assets.load("number/a3.png", Texture.class);
        assets.load("number/a4.png", Texture.class);
        assets.load("number/a5.png", Texture.class);
        assets.load("number/a6.png", Texture.class);
        assets.load("number/a7.png", Texture.class);
        assets.load("number/a8.png", Texture.class);
        assets.load("number/a9.png", Texture.class);


        assets.load("image/cloud1.png", Texture.class);
        assets.load("image/cloud2.png", Texture.class);
        assets.load("image/cloud3.png", Texture.class);
        assets.load("image/cloud4.png", Texture.class);
        assets.load("image/cloud5.png", Texture.class);
        assets.load("image/cloud6.png", Texture.class);
        assets.load("image/levelbtn1.png", Texture.class);
        assets.load("image/levelbtn2.png", Texture.class);
        assets.load("image/levelbtn3.png", Texture.class);
        assets.load("image/user.png", Texture.class);
        assets.load("image/black80.png", Texture.class);
        assets.load("bg/dialog_begin.png", Texture.class);
        assets.load("dialog/button/start.png", Texture.class);
        assets.load("dialog/button/close.png", Texture.class);
        assets.load("bg/level_bg.png", Texture.class);
        assets.load("image/coinpanel.png", Texture.class);
        assets.load("image/coin.png", Texture.class);
        assets.load("image/guangquan.png", Texture.class);
        assets.load("bg/game_bg.png", Texture.class);
        assets.load("image/game_bottom.png", Texture.class);
        assets.load("image/top.png", Texture.class);
        assets.load("image/zonebg.png", Texture.class);
        assets.load("bg/dialog_exchange.png", Texture.class);
        assets.load("bg/rate_dialog.png", Texture.class);
        assets.load("image/jewels.png", Texture.class);
        assets.load("image/qipao.png", Texture.class);
        assets.load("image/type1.png", Texture.class);
        assets.load("image/type2.png", Texture.class);
        assets.load("image/type3.png", Texture.class);
        assets.load("image/type4.png", Texture.class);
        assets.load("image/type5.png", Texture.class);
        assets.load("image/type1_focus.png", Texture.class);
        assets.load("image/type2_focus.png", Texture.class);
        assets.load("image/type3_focus.png", Texture.class);
        assets.load("image/type4_focus.png", Texture.class);
        assets.load("image/type5_focus.png", Texture.class);
        assets.load("image/btn_pause.png", Texture.class);
        assets.load("dialog/button/resume.png", Texture.class);
        assets.load("dialog/button/quit.png", Texture.class);
        assets.load("dialog/paused_title.png", Texture.class);
        assets.load("dialog/minus.png", Texture.class);
        assets.load("dialog/plus.png", Texture.class);
        assets.load("dialog/button/next.png", Texture.class);
        assets.load("dialog/button/restart.png", Texture.class);

        assets.load("dialog/button/buy.png", Texture.class);
        assets.load("dialog/button/close.png", Texture.class);
        assets.load("image/good_e1.png", Texture.class);
        assets.load("image/good_e2.png", Texture.class);
        assets.load("image/good_e3.png", Texture.class);
        assets.load("image/good_e4.png", Texture.class);
        assets.load("image/shop.png", Texture.class);
        assets.load("image/prop_zha.png", Texture.class);
        assets.load("image/prop_zha2.png", Texture.class);
        assets.load("image/prop_zha3.png", Texture.class);
        assets.load("image/prop_zha4.png", Texture.class);
        assets.load("image/littlestar.png", Texture.class);
        assets.load("image/prop1.png", Texture.class);
        assets.load("image/prop2.png", Texture.class);
        assets.load("image/prop3.png", Texture.class);
        assets.load("image/prop4.png", Texture.class);
        assets.load("image/anim1.png", Texture.class);
        assets.load("image/anim2.png", Texture.class);
        assets.load("image/anim3.png", Texture.class);
        assets.load("image/anim4.png", Texture.class);
        assets.load("image/crystal_light.png", Texture.class);
        assets.load("image/key_light.png", Texture.class);
        assets.load("image/black80.png", Texture.class);
        assets.load("bg/fail_bg.png", Texture.class);
        assets.load("bg/success_bg.png", Texture.class);

        assets.load("dialog/button/next.png", Texture.class);
        assets.load("dialog/button/restart.png", Texture.class);
        assets.load("dialog/button/quit.png", Texture.class);
        assets.load("dialog/light.png", Texture.class);
        assets.load("image/circle.png", Texture.class);

        assets.load("number/combox.png", Texture.class);
        assets.load("number/c0.png", Texture.class);
        assets.load("number/c1.png", Texture.class);
        assets.load("number/c2.png", Texture.class);
        assets.load("number/c3.png", Texture.class);
        assets.load("number/c4.png", Texture.class);
        assets.load("number/c5.png", Texture.class);
        assets.load("number/c6.png", Texture.class);
        assets.load("number/c7.png", Texture.class);
        assets.load("number/c8.png", Texture.class);
        assets.load("number/c9.png", Texture.class);

        assets.load("number/s0.png", Texture.class);
        assets.load("number/s1.png", Texture.class);
        assets.load("number/s2.png", Texture.class);
        assets.load("number/s3.png", Texture.class);
        assets.load("number/s4.png", Texture.class);
        assets.load("number/s5.png", Texture.class);
        assets.load("number/s6.png", Texture.class);
        assets.load("number/s7.png", Texture.class);
        assets.load("number/s8.png", Texture.class);
        assets.load("number/s9.png", Texture.class);
        assets.load("image/labellevel.png", Texture.class);

        assets.load("image/effect1.png", Texture.class);
        assets.load("image/di.png", Texture.class);
        assets.load("dialog/chest/chest1.png", Texture.class);
        assets.load("dialog/chest/chest2.png", Texture.class);
        assets.load("dialog/chest/reward_prop_light.png", Texture.class);


        // Short effects load as Sound, which libGDX keeps fully in memory, and the background
        // track as Music, which is streamed. playSound, toggleMusic and getMusic fetch them with
        // these same paths and types, so a change to either here must be made there too.
        assets.load("sound/btnclick.mp3", Sound.class);
        assets.load("sound/click.mp3", Sound.class);
        assets.load("sound/prop1.mp3", Sound.class);
        assets.load("sound/prop2.mp3", Sound.class);
        assets.load("sound/prop3.mp3", Sound.class);
        assets.load("sound/prop4.mp3", Sound.class);
        assets.load("sound/soundWin.ogg", Sound.class);
        assets.load("sound/chestopen.mp3", Sound.class);
        assets.load("sound/soundLose.ogg", Sound.class);
        assets.load("sound/getrewards.mp3", Sound.class);
        assets.load("sound/bg.mp3", Music.class);
        GameSettings.getStoryFlag();
    }


    public GameMenu getMenuScreen() {
        // Builds the menu only while the field is null; render also assigns a new GameMenu to this
        // field when loading ends, replacing any instance made here earlier.
        if (menuScreen == null) {
            menuScreen = new GameMenu(this);
        }
        return menuScreen;
    }

    @Override
    public void dispose() {
        // Assets are freed before the screens, so no screen's dispose may rely on textures or
        // sounds from the manager.
        assets.dispose();
        if (menuScreen != null) {
            this.menuScreen.dispose();
        }
        if (levelScreen != null) {
            this.levelScreen.dispose();
        }
        if (tutorialScreen != null) {
            this.tutorialScreen.dispose();
        }
        if (gameScreen != null) {
            this.gameScreen.dispose();
        }
        // Game.dispose then hides the current screen.
        super.dispose();
    }

    public TutorialScreen getTutorialScreen() {
        if (tutorialScreen == null) {
            // The tutorial is always built with level 1 and then reused.
            tutorialScreen = new TutorialScreen(this, 1);
        }
        return tutorialScreen;
    }

    @Override
    public void render() {
        // The current screen, the LoadingScreen at first, is drawn before the loader is advanced.
        super.render();
        // update loads part of the queue and returns true only when all of it is done; the loaded
        // test comes first, so update is no longer called once loading has finished.
        if (!loaded && assets.update()) {
            loaded = true;
            // setScreen hides the LoadingScreen and shows the menu; since loaded is already true,
            // this switch happens once per create.
            menuScreen = new GameMenu(this);
            setScreen(menuScreen);
        }
    }

}
