package com.jalvomex.lib_common.arouter.auth;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;
import login.LoginCallback;

public interface IGoogleLoginProviderListener extends IProvider {

    //登陆
    void startGoogleLogin();

    /**
     * Registers the sign-in for the activity; startGoogleLogin then starts it and the result goes to
     * the listener.
     */
    void startGoogleLoginWithListener(FragmentActivity activity, LoginCallback googleLoginProviderListener);
}
