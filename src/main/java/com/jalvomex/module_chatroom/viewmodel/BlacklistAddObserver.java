/*
 * Relays the result of an add-to-blacklist request to a BlacklistChoiceViewModel. A success posts
 * the response bean to resultLiveData. A failure is logged and its code and message go to the view
 * model's failed-message holder.
 */
package com.jalvomex.module_chatroom.viewmodel;

import android.util.Log;


import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.model.MvvmDataObserver;

public final class BlacklistAddObserver implements MvvmDataObserver {
    public final BlacklistChoiceViewModel blacklistViewModel;

    public BlacklistAddObserver(BlacklistChoiceViewModel blacklistChoiceViewModel) {
        this.blacklistViewModel = blacklistChoiceViewModel;
    }

    @Override
    public void onSuccess(Object extra, boolean hasExtra) {
        BaseBean data = (BaseBean) extra;
        android.support.v4.media.StringSteps.logReply(data, new StringBuilder("addToBlacklist 请求成功 "), "onSuccess");
        // postValue rather than setValue lets this callback run off the main thread, and observers
        // get the bean later on the main thread.
        blacklistViewModel.resultLiveData.postValue(data);
    }

    @Override
    public void onFailure(int code, String msg) {
        Log.e("onFailure", "addToBlacklist 请求失败 " + msg);
        BlacklistChoiceViewModel.getFailedMessage2(blacklistViewModel).postResult(code, msg);
    }
}
