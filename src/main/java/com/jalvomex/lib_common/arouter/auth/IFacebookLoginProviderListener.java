package com.jalvomex.lib_common.arouter.auth;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.jalvomex.module_user.fragment.AccountSecurityFragment;

public interface IFacebookLoginProviderListener extends IProvider {

    //登陆
    void startFacebookLogin(FragmentActivity activity);

    /**
     * Takes a listener type nested in AccountSecurityFragment, so this interface depends on
     * module_user.
     */
    void startFacebookLoginWithListener(FragmentActivity activity, AccountSecurityFragment.FacebookLoginListener facebookLoginProviderListener);

}
