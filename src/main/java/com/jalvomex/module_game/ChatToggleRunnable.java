/*
 * Runs against the game room fragment to make the head list view visible and, for state "0" or
 * "1", also set whether exit is allowed and whether the list is shown.
 */
package com.jalvomex.module_game;

import com.jalvomex.module_game.databinding.GameFragmentGameRoomBinding;

public final class ChatToggleRunnable
implements Runnable {
    public final GameRoomFragment fragment;
    public final String state;

    public ChatToggleRunnable(GameRoomFragment gameRoomFragment, String state) {
        this.fragment = gameRoomFragment;
        this.state = state;
    }

    @Override
    public final void run() {
        String state = this.state;
        // state must be non-null, since equals is called on it directly.
        boolean equals = state.equals("0");
        GameRoomFragment gameRoomFragment = this.fragment;
        if (!equals) {
            // Any state other than "0" or "1" only makes the head list view visible (0 is
            // View.VISIBLE) and leaves exitAllowed and the list as they were.
            if (!state.equals("1")) {
                ((GameFragmentGameRoomBinding)gameRoomFragment.mBinding).headListView.setVisibility(0);
                return;
            }
            gameRoomFragment.exitAllowed = true;
            ((GameFragmentGameRoomBinding)gameRoomFragment.mBinding).headListView.setVisibility(0);
            ((GameFragmentGameRoomBinding)gameRoomFragment.mBinding).headListView.setListVisible(true);
            return;
        }
        // State "0" blocks exit and hides the list.
        gameRoomFragment.exitAllowed = false;
        ((GameFragmentGameRoomBinding)gameRoomFragment.mBinding).headListView.setVisibility(0);
        ((GameFragmentGameRoomBinding)gameRoomFragment.mBinding).headListView.setListVisible(false);
    }
}
