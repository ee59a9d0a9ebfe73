/*
 * Records an error type on the game room fragment, then loads the given URL into the room's custom
 * web view.
 */
package com.jalvomex.module_game;

import com.jalvomex.module_game.databinding.GameFragmentGameRoomBinding;

public final class RoomUrlRunnable
implements Runnable {
    public final GameRoomFragment fragment;
    public final String errorType;
    public final String url;

    public RoomUrlRunnable(GameRoomFragment gameRoomFragment, String errorType, String url) {
        this.fragment = gameRoomFragment;
        this.errorType = errorType;
        this.url = url;
    }

    @Override
    public final void run() {
        GameRoomFragment gameRoomFragment = this.fragment;
        // The error type is set first, so it is already in place on the fragment when the load
        // starts.
        gameRoomFragment.errorType = this.errorType;
        ((GameFragmentGameRoomBinding)gameRoomFragment.mBinding).customWebView.loadUrl(this.url);
    }
}
