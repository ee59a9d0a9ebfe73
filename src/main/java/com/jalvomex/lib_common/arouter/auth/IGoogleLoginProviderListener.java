package com.jalvomex.lib_common.arouter.auth;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.jalvomex.module_user.fragment.AccountSecurityFragment;

public interface IGoogleLoginProviderListener extends IProvider {

    //登陆
    void startGoogleLogin();

    /**
     * Unlike startGoogleLogin, this variant needs an activity and an AccountSecurityFragment
     * listener.
     */
    void startGoogleLoginWithListener(FragmentActivity activity, AccountSecurityFragment.GoogleLoginListener googleLoginProviderListener);
}
