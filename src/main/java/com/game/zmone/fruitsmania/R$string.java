package com.game.zmone.fruitsmania;

/**
 * String resource ids; they must match the packaged resources.
 */
public final class R$string {
	public R$string()
    {
    }

    public static final int app_name = 2130903040;
}
