package com.game.zmone.fruitsmania;

public final class R {
}
