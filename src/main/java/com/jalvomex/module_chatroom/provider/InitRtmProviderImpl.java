package com.jalvomex.module_chatroom.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvomex.lib_common.arouter.rtm.IRtmProviderListener;
import com.welretra.lib_base.utils.GamfunUtils;

import rtm.LogoutCallback;
import rtm.RtmClientManager;

/**
 * The RTM sign-in other modules call: onPeerMessage(userId) logs in as that user, onDisconnected() logs the current
 * user in again, onConnected() logs out.
 */
@Route(path = "/chatroom/init_rtm_provider")
public final class InitRtmProviderImpl implements IRtmProviderListener {

    @Override
    public void init(Context context) {
    }

    @Override
    public void onConnected() {
        RtmClientManager.getInstance().getRtmClient().logout(new LogoutCallback());
    }

    @Override
    public void onDisconnected() {
        RtmClientManager.getInstance().fetchTokenAndLogin(GamfunUtils.getCurrentUserId());
    }

    @Override
    public void onPeerMessage(String userId) {
        RtmClientManager.getInstance().fetchTokenAndLogin(userId);
    }

    @Override
    public boolean isLoggedIn() {
        return RtmClientManager.getInstance().loggedIn;
    }
}
