/*
 * Collects the Textures the game screens draw, each fetched by path from the game's shared asset
 * manager, plus three ten-entry lists of digit regions built from those textures. The constructor
 * only stores the game, so every field stays null until loadTextures runs. loadTextures only looks
 * assets up, and AssetManager.get throws for an asset that is not loaded, so every path must
 * already be loaded in game.assets. A path fetched twice yields the same Texture instance, so
 * nextButtonRef, restartButtonRef and quitButtonRef share their objects with nextButton,
 * restartButton and quitButton.
 */
package com.game.zmone.fruitsmania;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields have package access and no accessors, so any code reading them lives in this package;
 * loadTextures assigns each of them.
 */
public class GameTextures {

    Texture digit5;
    Texture digit6;
    Texture digit7;
    Texture digit8;
    Texture digit9;
    Texture chest1;
    Texture chest2;
    Texture rewardPropLight;
    Texture circle;
    /**
     * Regions wrapping digit0 to digit9 (number/c0 to c9); the list index equals the digit value,
     * so digits.get(3) wraps digit3.
     */
    List<TextureRegion> digits;
    Texture comboBox;
    Texture di;
    Texture rateDialog;
    Texture exchangeDialog;
    Texture goodE1;
    Texture goodE2;
    Texture goodE3;
    Texture goodE4;
    Texture effect1;
    Texture failBg;
    Texture successBg;
    Texture nextButtonRef;
    Texture quitButtonRef;
    Texture restartButtonRef;
    Texture gameBg;
    Texture smallDigit0;
    Texture anim4;
    Texture keyLight;
    Texture restartButton;
    Texture scoreDigit0;
    Texture scoreDigit1;
    Texture scoreDigit2;
    Texture scoreDigit3;
    Texture scoreDigit4;
    Texture scoreDigit5;
    Texture scoreDigit6;
    Texture scoreDigit7;
    Texture scoreDigit8;
    Texture scoreDigit9;
    Texture shop;
    Texture bombEffect1;
    Texture bombEffect2;
    Texture bombEffect3;
    Texture bombEffect4;
    Texture zoneBg;
    Texture smallDigit1;
    Texture smallDigit2;
    Texture smallDigit3;
    Texture smallDigit4;
    Texture smallDigit5;
    Texture smallDigit6;
    Texture smallDigit7;
    Texture smallDigit8;
    Texture smallDigit9;
    Texture levelLabel;
    Texture dialogLight;
    Texture littleStar;
    Texture bubble;
    Texture jewels;
    Texture minusButton;
    Texture nextButton;
    Texture pausedTitle;
    Texture plusButton;
    Texture prop1;
    Texture anim1;
    Texture prop2;
    Texture anim2;
    Texture prop3;
    Texture anim3;
    Texture crystalLight;
    Texture prop4;
    /**
     * Same ten-entry layout as digits, wrapping scoreDigit0 to scoreDigit9 from the number/s
     * files.
     */
    List<TextureRegion> scoreDigits;
    /**
     * Same layout again, wrapping smallDigit0 to smallDigit9 from the number/a files.
     */
    List<TextureRegion> smallDigits;
    Texture blackOverlay;
    Texture topBar;
    Texture bottomBar;
    Texture buyButton;
    Texture closeButton;
    Texture resumeButton;
    Texture pauseButton;
    Texture quitButton;
    Texture typeButton1;
    Texture typeButtonFocus1;
    Texture typeButton2;
    Texture typeButtonFocus2;
    Texture typeButton3;
    Texture typeButtonFocus3;
    Texture typeButton4;
    Texture typeButtonFocus4;
    Texture typeButton5;
    Texture typeButtonFocus5;
    Texture digit0;
    Texture digit1;
    Texture digit2;
    Texture digit3;
    Texture digit4;
    /**
     * Source of the asset manager that loadTextures reads; set once by the constructor.
     */
    FruitGame game;


    /**
     * Stores the game only; no texture is fetched here, so loadTextures must be called after
     * game.assets has finished loading every path it names.
     */
    GameTextures(FruitGame game) {
        this.game = game;
    }

    /**
     * Every texture here came from game.assets, which owns it; disposing one directly would leave
     * the manager handing out a dead texture.
     */
    public void release() {
    }

    /**
     * Fetches each field by path and type, then wraps each digit group into its list. Each list is
     * built only after its ten fields are assigned, because each TextureDrawable is constructed
     * from the field's value at that moment; moving a list above its fetches would wrap null.
     * Calling this again reassigns every field and replaces the three lists with new ones.
     */
    public void loadTextures() {
        // Screen and dialog backgrounds plus the top and bottom bars, fetched first with no
        // dependency on later lines.
        gameBg = game.assets.get("bg/game_bg.png", Texture.class);
        bottomBar = game.assets.get("image/game_bottom.png", Texture.class);
        topBar = game.assets.get("image/top.png", Texture.class);
        zoneBg = game.assets.get("image/zonebg.png", Texture.class);
        exchangeDialog = game.assets.get("bg/dialog_exchange.png", Texture.class);
        rateDialog = game.assets.get("bg/rate_dialog.png", Texture.class);


        jewels = game.assets.get("image/jewels.png", Texture.class);
        bubble = game.assets.get("image/qipao.png", Texture.class);

        // The five type buttons and the five focus images below are paired by number: typeButtonN
        // goes with typeButtonFocusN, loaded from typeN.png and typeN_focus.png.
        typeButton1 = game.assets.get("image/type1.png", Texture.class);
        typeButton2 = game.assets.get("image/type2.png", Texture.class);
        typeButton3 = game.assets.get("image/type3.png", Texture.class);
        typeButton4 = game.assets.get("image/type4.png", Texture.class);
        typeButton5 = game.assets.get("image/type5.png", Texture.class);

        typeButtonFocus1 = game.assets.get("image/type1_focus.png", Texture.class);
        typeButtonFocus2 = game.assets.get("image/type2_focus.png", Texture.class);
        typeButtonFocus3 = game.assets.get("image/type3_focus.png", Texture.class);
        typeButtonFocus4 = game.assets.get("image/type4_focus.png", Texture.class);
        typeButtonFocus5 = game.assets.get("image/type5_focus.png", Texture.class);


        // Button and title images; all but the pause button come from the dialog folder.
        pauseButton = game.assets.get("image/btn_pause.png", Texture.class);
        resumeButton = game.assets.get("dialog/button/resume.png", Texture.class);
        quitButton = game.assets.get("dialog/button/quit.png", Texture.class);
        pausedTitle = game.assets.get("dialog/paused_title.png", Texture.class);
        minusButton = game.assets.get("dialog/minus.png", Texture.class);
        plusButton = game.assets.get("dialog/plus.png", Texture.class);
        nextButton = game.assets.get("dialog/button/next.png", Texture.class);
        restartButton = game.assets.get("dialog/button/restart.png", Texture.class);
        buyButton = game.assets.get("dialog/button/buy.png", Texture.class);
        closeButton = game.assets.get("dialog/button/close.png", Texture.class);


        // Numbered groups here (bombEffect1 to 4, prop1 to 4, anim1 to 4) follow the numbering of
        // their file names.
        goodE1 = game.assets.get("image/good_e1.png", Texture.class);
        goodE2 = game.assets.get("image/good_e2.png", Texture.class);
        goodE3 = game.assets.get("image/good_e3.png", Texture.class);
        goodE4 = game.assets.get("image/good_e4.png", Texture.class);
        shop = game.assets.get("image/shop.png", Texture.class);
        bombEffect1 = game.assets.get("image/prop_zha.png", Texture.class);
        bombEffect2 = game.assets.get("image/prop_zha2.png", Texture.class);
        bombEffect3 = game.assets.get("image/prop_zha3.png", Texture.class);
        bombEffect4 = game.assets.get("image/prop_zha4.png", Texture.class);
        littleStar = game.assets.get("image/littlestar.png", Texture.class);
        prop1 = game.assets.get("image/prop1.png", Texture.class);
        prop2 = game.assets.get("image/prop2.png", Texture.class);
        prop3 = game.assets.get("image/prop3.png", Texture.class);
        prop4 = game.assets.get("image/prop4.png", Texture.class);
        anim1 = game.assets.get("image/anim1.png", Texture.class);
        anim2 = game.assets.get("image/anim2.png", Texture.class);
        anim3 = game.assets.get("image/anim3.png", Texture.class);
        anim4 = game.assets.get("image/anim4.png", Texture.class);
        crystalLight = game.assets.get("image/crystal_light.png", Texture.class);
        keyLight = game.assets.get("image/key_light.png", Texture.class);
        blackOverlay = game.assets.get("image/black80.png", Texture.class);
        failBg = game.assets.get("bg/fail_bg.png", Texture.class);
        successBg = game.assets.get("bg/success_bg.png", Texture.class);
        // Lookups by paths already fetched above, so no extra texture is loaded and these fields
        // are aliases of the earlier button textures.
        nextButtonRef = game.assets.get("dialog/button/next.png", Texture.class);
        restartButtonRef = game.assets.get("dialog/button/restart.png", Texture.class);
        quitButtonRef = game.assets.get("dialog/button/quit.png", Texture.class);
        dialogLight = game.assets.get("dialog/light.png", Texture.class);

        circle = game.assets.get("image/circle.png", Texture.class);
        comboBox = game.assets.get("number/combox.png", Texture.class);
        // Ten digit textures from number/c0.png to c9.png, fetched before the digits list that
        // wraps them.
        digit0 = game.assets.get("number/c0.png", Texture.class);
        digit1 = game.assets.get("number/c1.png", Texture.class);
        digit2 = game.assets.get("number/c2.png", Texture.class);
        digit3 = game.assets.get("number/c3.png", Texture.class);
        digit4 = game.assets.get("number/c4.png", Texture.class);
        digit5 = game.assets.get("number/c5.png", Texture.class);
        digit6 = game.assets.get("number/c6.png", Texture.class);
        digit7 = game.assets.get("number/c7.png", Texture.class);
        digit8 = game.assets.get("number/c8.png", Texture.class);
        digit9 = game.assets.get("number/c9.png", Texture.class);

        // Entries are added in order 0 to 9 so the index equals the digit value; to draw 42 a
        // caller would take digits.get(4) then digits.get(2), from 42 / 10 and 42 % 10. A new list
        // replaces any earlier one, so holders of the old list keep the old regions.
        digits = new ArrayList<TextureRegion>();
        digits.add(new TextureDrawable(digit0));
        digits.add(new TextureDrawable(digit1));
        digits.add(new TextureDrawable(digit2));
        digits.add(new TextureDrawable(digit3));
        digits.add(new TextureDrawable(digit4));
        digits.add(new TextureDrawable(digit5));
        digits.add(new TextureDrawable(digit6));
        digits.add(new TextureDrawable(digit7));
        digits.add(new TextureDrawable(digit8));
        digits.add(new TextureDrawable(digit9));

        // Score digit textures s0 to s9, fetched before scoreDigits wraps them.
        scoreDigit0 = game.assets.get("number/s0.png", Texture.class);
        scoreDigit1 = game.assets.get("number/s1.png", Texture.class);
        scoreDigit2 = game.assets.get("number/s2.png", Texture.class);
        scoreDigit3 = game.assets.get("number/s3.png", Texture.class);
        scoreDigit4 = game.assets.get("number/s4.png", Texture.class);
        scoreDigit5 = game.assets.get("number/s5.png", Texture.class);
        scoreDigit6 = game.assets.get("number/s6.png", Texture.class);
        scoreDigit7 = game.assets.get("number/s7.png", Texture.class);
        scoreDigit8 = game.assets.get("number/s8.png", Texture.class);
        scoreDigit9 = game.assets.get("number/s9.png", Texture.class);

        // Same rule as digits: the list position must equal the digit value.
        scoreDigits = new ArrayList<TextureRegion>();
        scoreDigits.add(new TextureDrawable(scoreDigit0));
        scoreDigits.add(new TextureDrawable(scoreDigit1));
        scoreDigits.add(new TextureDrawable(scoreDigit2));
        scoreDigits.add(new TextureDrawable(scoreDigit3));
        scoreDigits.add(new TextureDrawable(scoreDigit4));
        scoreDigits.add(new TextureDrawable(scoreDigit5));
        scoreDigits.add(new TextureDrawable(scoreDigit6));
        scoreDigits.add(new TextureDrawable(scoreDigit7));
        scoreDigits.add(new TextureDrawable(scoreDigit8));
        scoreDigits.add(new TextureDrawable(scoreDigit9));

        levelLabel = game.assets.get("image/labellevel.png", Texture.class);

        // Small digit textures a0 to a9; smallDigits below wraps them with the index equal to the
        // digit value.
        smallDigit0 = game.assets.get("number/a0.png", Texture.class);
        smallDigit1 = game.assets.get("number/a1.png", Texture.class);
        smallDigit2 = game.assets.get("number/a2.png", Texture.class);
        smallDigit3 = game.assets.get("number/a3.png", Texture.class);
        smallDigit4 = game.assets.get("number/a4.png", Texture.class);
        smallDigit5 = game.assets.get("number/a5.png", Texture.class);
        smallDigit6 = game.assets.get("number/a6.png", Texture.class);
        smallDigit7 = game.assets.get("number/a7.png", Texture.class);
        smallDigit8 = game.assets.get("number/a8.png", Texture.class);
        smallDigit9 = game.assets.get("number/a9.png", Texture.class);

        smallDigits = new ArrayList<TextureRegion>();
        smallDigits.add(new TextureDrawable(smallDigit0));
        smallDigits.add(new TextureDrawable(smallDigit1));
        smallDigits.add(new TextureDrawable(smallDigit2));
        smallDigits.add(new TextureDrawable(smallDigit3));
        smallDigits.add(new TextureDrawable(smallDigit4));
        smallDigits.add(new TextureDrawable(smallDigit5));
        smallDigits.add(new TextureDrawable(smallDigit6));
        smallDigits.add(new TextureDrawable(smallDigit7));
        smallDigits.add(new TextureDrawable(smallDigit8));
        smallDigits.add(new TextureDrawable(smallDigit9));
        // Remaining single images, including the chest pair and reward light from dialog/chest;
        // none of them feeds a list.
        effect1 = game.assets.get("image/effect1.png", Texture.class);
        di = game.assets.get("image/di.png", Texture.class);
        chest1 = game.assets.get("dialog/chest/chest1.png", Texture.class);
        chest2 = game.assets.get("dialog/chest/chest2.png", Texture.class);

        rewardPropLight = game.assets.get("dialog/chest/reward_prop_light.png", Texture.class);
    }
}
