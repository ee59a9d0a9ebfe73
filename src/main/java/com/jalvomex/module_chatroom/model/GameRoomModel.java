/*
 * Keeps a game's voice channel going by renewing its RTC token. renewToken asks the common API for
 * a token for the channel name and hands it to the RTC engine. A request failure, or a non-zero
 * return from the engine's renewToken, sends a ForceExitViewModel carrying the message to the
 * listener. Other results pass straight through onSuccess to notifyResultToListener.
 */
package com.jalvomex.module_chatroom.model;

import com.jalvomex.lib_common.api.CommonApi;
import com.jalvomex.module_chatroom.viewmodel.ForceExitViewModel;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.model.BaseMvvmModel;

import java.util.HashMap;

import app.network.ErrorCallbackObserver;
import app.network.RetrofitFactory;
import rtc.RtcManager;

/**
 * The voice channel of a game in the game center: its RTC token is renewed here; without one the user cannot stay
 * (ForceExitViewModel). There is nothing to load.
 */
public class GameRoomModel extends BaseMvvmModel {

    public GameRoomModel() {
        super(false);
    }

    @Override
    public void load() {
    }

    @Override
    public void onSuccess(Object data, boolean isFromCache) {
        notifyResultToListener(data, isFromCache);
    }

    public void renewToken(String channelName) {
        HashMap<String, Object> map = androidx.concurrent.futures.RequestBodies.withKey("channelName", channelName);
        android.support.v4.media.RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi.class).getRtcToken(map))
                .subscribe(new ErrorCallbackObserver<BaseBean<String>>() {
                    @Override
                    public void onSuccess(BaseBean<String> bean) {
                        // A non-zero result from the engine counts as a failed renewal, and the
                        // server's message from the same response is shown with the exit.
                        if (RtcManager.getInstance().getEngine().renewToken(bean.getResult()) != 0) {
                            notifyResultToListener(new ForceExitViewModel(bean.getMessage()), false);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        notifyResultToListener(new ForceExitViewModel(message), false);
                    }
                });
    }
}
