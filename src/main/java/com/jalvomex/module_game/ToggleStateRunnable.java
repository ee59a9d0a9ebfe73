/*
 * Sets whether the room may be exited, and shows or hides the head list view's list, based on a
 * string state.
 */
package com.jalvomex.module_game;

import com.jalvomex.module_game.databinding.GameFragmentGameRoomBinding;

public final class ToggleStateRunnable
implements Runnable {
    public final GameRoomFragment fragment;
    public final String state;

    public ToggleStateRunnable(GameRoomFragment gameRoomFragment, String state) {
        this.fragment = gameRoomFragment;
        this.state = state;
    }

    @Override
    public final void run() {
        // Only "0" blocks exit and hides the list; every other value, "1" included, allows exit
        // and shows it. state must be non-null. The head list view's own visibility is left
        // unchanged.
        if (this.state.equals("0")) {
            this.fragment.exitAllowed = false;
            ((GameFragmentGameRoomBinding)this.fragment.mBinding).headListView.setListVisible(false);
            return;
        }
        this.fragment.exitAllowed = true;
        ((GameFragmentGameRoomBinding)this.fragment.mBinding).headListView.setListVisible(true);
    }
}
