/*
 * Eight states a screen keeps in its state field; RemoveFruitTask sets it back to Game.
 */
package com.game.zmone.fruitsmania;

public enum GameState {
    Game,

    Select,

    Acting,

    Prop1,

    Prop2,

    Prop3,

    Prop4,

    Hold,

}
