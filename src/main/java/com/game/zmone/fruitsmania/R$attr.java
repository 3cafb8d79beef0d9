package com.game.zmone.fruitsmania;

public final class R$attr {
    /**
     * Empty resource holder for attribute ids.
     */
    public R$attr() {}
}
