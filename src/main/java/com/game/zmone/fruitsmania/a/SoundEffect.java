/*
 * Enumerates the named sound effects the game can refer to.
 */
package com.game.zmone.fruitsmania.a;

public enum SoundEffect {
	menu,
	click,
	succ,
	prop1,
	prop2,
	prop3,
	prop4,
	chestopen,
	fail,
	getrewards
}
