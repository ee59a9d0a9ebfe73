/*
 * A balance-change listener that tells the game page about a recharge. Each balance change runs
 * successfullyRecharged() through the room view, while a cancellation does nothing.
 */
package com.jalvomex.module_game;

import com.jalvomex.lib_common.bean.user.UserBalanceBean;
import com.jalvomex.module_game.viewmodel.game.CommonGameViewModel_V2;

import gamebridge.GameBaseViewModel;
import gamebridge.GameRoomView;
import gameroom.GameRoomModel;
import listener.BalanceChangeListener;

public final class RechargeListener
implements BalanceChangeListener {
    public final GameRoomFragment fragment;

    public RechargeListener(GameRoomFragment gameRoomFragment) {
        this.fragment = gameRoomFragment;
    }

    @Override
    public final void onBalanceChanged(UserBalanceBean userBalanceBean) {
        GameRoomView gameRoomView;
        GameRoomFragment gameRoomFragment = this.fragment;
        GameBaseViewModel gameBaseViewModel = gameRoomFragment.gameEventProvider.viewModel;
        // The balance bean is never read, so every change triggers the same call. Nothing happens
        // when the view model or its model's view is missing, and the view must be a
        // GameRoomFragment for the cast.
        if (gameBaseViewModel == null || (gameRoomView = ((GameRoomModel)((CommonGameViewModel_V2)gameBaseViewModel).getModel()).view) == null) return;
        {
            ((GameRoomFragment)gameRoomView).loadUrlOnUiThread("javascript:successfullyRecharged()");
            return;
        }
    }

    @Override
    public final void onCancelled() {
    }
}
