package com.jalvomex.module_user.fragment;

import android.support.v4.media.f;
import androidx.concurrent.futures.b_2;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.jalvomex.lib_common.arouter.auth.IFacebookLoginProviderListener;
import com.jalvomex.lib_common.arouter.auth.IGoogleLoginProviderListener;

public class AccountSecurityFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = (SerializationService) f.b(SerializationService.class);
        AccountSecurityFragment substitute = (AccountSecurityFragment) target;
        substitute.googleLoginProvider = (IGoogleLoginProviderListener) b_2.a("/auth/google_provider");
        substitute.facebookLoginProvider = (IFacebookLoginProviderListener) b_2.a("/auth/facebook_provider");
    }
}
