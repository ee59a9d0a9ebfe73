/*
 * Makes the strategy web view visible (0 is View.VISIBLE) and loads the given URL into it.
 */
package com.jalvomex.module_game;

import com.jalvomex.module_game.databinding.GameFragmentGameRoomBinding;

public final class WebUrlRunnable
implements Runnable {
    public final GameRoomFragment fragment;
    public final String url;

    public WebUrlRunnable(GameRoomFragment gameRoomFragment, String url) {
        this.fragment = gameRoomFragment;
        this.url = url;
    }

    @Override
    public final void run() {
        GameRoomFragment gameRoomFragment = this.fragment;
        ((GameFragmentGameRoomBinding)gameRoomFragment.mBinding).strategyWebView.setVisibility(0);
        ((GameFragmentGameRoomBinding)gameRoomFragment.mBinding).strategyWebView.loadUrl(this.url);
    }
}
