/*
 * Runs a room action, chosen by an integer type, against the game room model that the fragment's
 * view model holds. Type 4 shows the reconnecting state. Type 3 requests the room's host user for
 * the current game detail and user, and hands the response to a FindHostObserver bound to the same
 * model. Both paths return early when the event provider has no view model.
 */
package com.jalvomex.module_game;

import com.jalvomex.module_game.api.GameApi;
import com.jalvomex.module_game.bean.FindHostBean;
import com.jalvomex.module_game.viewmodel.game.CommonGameViewModel_V2;
import com.welretra.lib_base.bean.BaseBean;

import app.api.ApiClient;
import gamebridge.GameBaseViewModel;
import gameroom.FindHostObserver;
import gameroom.GameRoomModel;
import io.reactivex.rxjava3.core.Observable;
import observer.RequestObserver;

import java.util.HashMap;

public final class HostUserLoader
implements Runnable {
    public final GameRoomFragment fragment;
    public final int type;

    public HostUserLoader(GameRoomFragment gameRoomFragment, int type) {
        this.fragment = gameRoomFragment;
        this.type = type;
    }

    @Override
    public final void run() {
        GameBaseViewModel gameBaseViewModel;
        GameRoomFragment gameRoomFragment = this.fragment;
        switch (this.type) {
            // Any type other than 3 or 4 returns without doing anything.
            default: {
                int defaultType = GameRoomFragment.DEFAULT_TYPE;
                return;
            }
            case 4: {
                gameBaseViewModel = gameRoomFragment.gameEventProvider.viewModel;
                if (gameBaseViewModel == null) return;
                {
                    // The cast assumes the view model is a CommonGameViewModel_V2 whose model is a
                    // GameRoomModel; any other type throws ClassCastException.
                    GameRoomModel gameRoomModel = (GameRoomModel)((CommonGameViewModel_V2)gameBaseViewModel).getModel();
                    gameRoomModel.showReconnecting2(1);
                    return;
                }
            }
            // Case 3 has no body and falls out of the switch to the host lookup below, which only
            // type 3 reaches because every other case returns.
            case 3: 
        }
        gameBaseViewModel = gameRoomFragment.gameEventProvider.viewModel;
        if (gameBaseViewModel == null) return;
        {
            GameRoomModel gameRoomModel = (GameRoomModel)((CommonGameViewModel_V2)gameBaseViewModel).getModel();
            HashMap<String, Object> map = new HashMap<>();
            // The request map holds the game detail id and the current user id, so gameDetail must
            // already be set on the model.
            map.put("gameDetailId", gameRoomModel.gameDetail.gameDetailId);
            map.put("userId", gameRoomModel.currentUserId);
            Observable<BaseBean<FindHostBean>> hostUserId = ApiClient.createService(GameApi.class).getHostUserId(map);
            ApiClient apiClient = ApiClient.getInstance();
            // The request observable, the API client and a RequestObserver wrapping
            // FindHostObserver are passed together, so the result reaches the same room model.
            android.support.v4.media.ApiClientSteps.throughTransformer(apiClient, apiClient, new RequestObserver<>(gameRoomModel, new FindHostObserver(gameRoomModel)), hostUserId);
            return;
        }
    }
}
