package com.game.zmone.fruitsmania;

public final class R$integer {
    public R$integer() {}
    /**
     * Integer resource id; it must match the packaged resources.
     */
    public static final int google_play_services_version = 0x7f040000;
}
