package com.jalvomex.lib_common.arouter.auth;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;
import login.LoginCallback;

public interface IFacebookLoginProviderListener extends IProvider {

    //登陆
    void startFacebookLogin(FragmentActivity activity);

    /**
     * Registers the sign-in for the activity; the result goes to the listener.
     */
    void startFacebookLoginWithListener(FragmentActivity activity, LoginCallback facebookLoginProviderListener);

}
