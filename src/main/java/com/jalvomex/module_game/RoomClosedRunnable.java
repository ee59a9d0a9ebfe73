package com.jalvomex.module_game;

import game.GameController;

/**
 * The room was closed on the server: the host screen closes.
 */
public final class RoomClosedRunnable implements Runnable {
    public final GameRoomFragment fragment;

    public RoomClosedRunnable(GameRoomFragment gameRoomFragment) {
        this.fragment = gameRoomFragment;
    }

    @Override
    public final void run() {
        GameController gameController = this.fragment.gameEventProvider.callback;
        if (gameController == null) return;
        gameController.onCloseClicked();
    }
}
