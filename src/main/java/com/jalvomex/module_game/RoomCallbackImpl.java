/*
 * Pairs the game room fragment with a string value as a GameRoomListener, and overrides no
 * listener methods here.
 */
package com.jalvomex.module_game;

import gamecore.GameRoomListener;

public final class RoomCallbackImpl
implements GameRoomListener {
    public final GameRoomFragment fragment;
    public final String value;

    public RoomCallbackImpl(GameRoomFragment gameRoomFragment, String value) {
        this.fragment = gameRoomFragment;
        this.value = value;
    }
}
