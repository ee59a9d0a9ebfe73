/*
 * Asks the room's GameController to show the chat room fragment, and does nothing when the
 * fragment's event provider has no controller callback set.
 */
package com.jalvomex.module_game;

import game.GameController;

public final class ControllerStopRunnable
implements Runnable {
    public final GameRoomFragment fragment;

    public ControllerStopRunnable(GameRoomFragment gameRoomFragment) {
        this.fragment = gameRoomFragment;
    }

    @Override
    public final void run() {
        GameController gameController = this.fragment.gameEventProvider.callback;
        if (gameController == null) return;
        gameController.showChatRoomFragment();
    }
}
