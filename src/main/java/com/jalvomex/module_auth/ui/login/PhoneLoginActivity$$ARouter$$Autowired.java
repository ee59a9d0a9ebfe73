package com.jalvomex.module_auth.ui.login;

import android.support.v4.media.f;

import androidx.concurrent.futures.b_2;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.jalvomex.lib_common.arouter.rtm.IRtmProviderListener;

public class PhoneLoginActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = (SerializationService) f.b(SerializationService.class);
        PhoneLoginActivity substitute = (PhoneLoginActivity) target;
        substitute.rtmProvider = (IRtmProviderListener) b_2.a("/chatroom/init_rtm_provider");
    }
}
