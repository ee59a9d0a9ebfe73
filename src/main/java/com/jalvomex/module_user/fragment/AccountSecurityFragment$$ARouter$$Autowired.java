/*
 * Fills the Google and Facebook login-provider fields of an AccountSecurityFragment by looking up
 * their ARouter routes, so that the fragment has both providers before it uses them.
 */
package com.jalvomex.module_user.fragment;

import com.alibaba.android.arouter.launcher.ARouter;


import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.jalvomex.lib_common.arouter.auth.IFacebookLoginProviderListener;
import com.jalvomex.lib_common.arouter.auth.IGoogleLoginProviderListener;

public class AccountSecurityFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
        // The target is cast without a check, so inject must be given an AccountSecurityFragment
        // or it throws ClassCastException.
        AccountSecurityFragment substitute = (AccountSecurityFragment) target;
        substitute.googleLoginProvider = (IGoogleLoginProviderListener) ARouter.getInstance().build("/auth/google_provider").navigation();
        substitute.facebookLoginProvider = (IFacebookLoginProviderListener) ARouter.getInstance().build("/auth/facebook_provider").navigation();
    }
}
