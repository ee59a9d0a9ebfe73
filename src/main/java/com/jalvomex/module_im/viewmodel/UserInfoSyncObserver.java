/*
 * Receives the user lookup sent by fetchMissingUserInfo, stores each returned user in the view
 * model's userCache, then signals the callback so that the conversation list is rebuilt either
 * way.
 */
package com.jalvomex.module_im.viewmodel;

import android.util.Log;


import com.welretra.lib_base.bean.BaseListBean;
import com.welretra.lib_base.bean.user_bean.UserResultBean;
import com.welretra.lib_base.mvvm.model.MvvmDataObserver;
import com.welretra.lib_base.utils.JsonUtils;

public final class UserInfoSyncObserver implements MvvmDataObserver {
    public final MessageViewModel.UserInfoSyncCallback callback;
    public final MessageViewModel viewModel;

    public UserInfoSyncObserver(
            MessageViewModel viewModel, MessageViewModel.UserInfoSyncCallback callback) {
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object o, boolean b) {
        BaseListBean<UserResultBean> response = (BaseListBean<UserResultBean>) o;
        Log.d(
                "onSuccess",
                "syncUserInfo 请求成功 " + JsonUtils.gsonString(response));

        for (UserResultBean user : response.getResult()) {
            // Keyed by userId to match the conversation ids that buildConversationList looks up; a
            // repeated id overwrites the earlier entry.
            viewModel.userCache.put(user.userId, user);
        }
        // Called only after the cache is filled, so the rebuilt list sees the new names and
        // avatars.
        callback.onSyncComplete(); // 刷新列表
    }

    @Override
    public void onFailure(int i, String s) {
        Log.e("onFailure", "syncUserInfo 请求失败 " + s);
        callback.onSyncFailed(); // 可能部分用户信息缺失
    }
}
