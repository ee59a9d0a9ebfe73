/*
 * A request callback that, on success, runs the page function successfullyRecharged() in the
 * room's web view; errors are ignored.
 */
package com.jalvomex.module_game;

import com.jalvomex.module_game.viewmodel.game.CommonGameViewModel_V2;

import gamebridge.GameBaseViewModel;
import gamebridge.GameRoomView;
import gameroom.GameRoomModel;
import network.RequestCallback;

public final class RechargeCallback
implements RequestCallback {
    public final GameRoomFragment fragment;

    public RechargeCallback(GameRoomFragment gameRoomFragment) {
        this.fragment = gameRoomFragment;
    }

    @Override
    public final void onError(String message) {
    }

    @Override
    public final void onSuccess() {
        GameRoomView gameRoomView;
        GameRoomFragment gameRoomFragment = this.fragment;
        GameBaseViewModel gameBaseViewModel = gameRoomFragment.gameEventProvider.viewModel;
        // Returns quietly when there is no view model or the room model has no view attached.
        // Otherwise the view must be a GameRoomFragment for the cast to succeed.
        if (gameBaseViewModel == null || (gameRoomView = ((GameRoomModel)((CommonGameViewModel_V2)gameBaseViewModel).getModel()).view) == null) return;
        {
            ((GameRoomFragment)gameRoomView).loadUrlOnUiThread("javascript:successfullyRecharged()");
            return;
        }
    }
}
