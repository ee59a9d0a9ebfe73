/*
 * Hands the stored music status integer unchanged to setMusicStatus on the room's head list view,
 * wrapped as a Runnable so it can be posted to the thread that owns the views.
 */
package com.jalvomex.module_game;

import com.jalvomex.module_game.databinding.GameFragmentGameRoomBinding;

public final class MusicStatusRunnable
implements Runnable {
    public final GameRoomFragment fragment;
    public final int status;

    public MusicStatusRunnable(GameRoomFragment gameRoomFragment, int status) {
        this.fragment = gameRoomFragment;
        this.status = status;
    }

    @Override
    public final void run() {
        ((GameFragmentGameRoomBinding)this.fragment.mBinding).headListView.setMusicStatus(this.status);
    }
}
