package com.jalvomex.module_game;

import game.GameController;

/**
 * The game was closed on the server: the host screen leaves the game page.
 */
public final class ClosePageRunnable implements Runnable {
    public final GameRoomFragment fragment;

    public ClosePageRunnable(GameRoomFragment gameRoomFragment) {
        this.fragment = gameRoomFragment;
    }

    @Override
    public final void run() {
        GameController gameController = this.fragment.gameEventProvider.callback;
        if (gameController == null) return;
        gameController.showChatRoomFragment();
    }
}
