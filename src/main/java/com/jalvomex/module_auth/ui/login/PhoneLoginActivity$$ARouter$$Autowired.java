/*
 * Fills PhoneLoginActivity.rtmProvider by building the ARouter route "/chatroom/init_rtm_provider"
 * and navigating to it, after fetching ARouter's SerializationService into a field. The target
 * must be a PhoneLoginActivity, or the cast throws ClassCastException.
 */
package com.jalvomex.module_auth.ui.login;

import com.alibaba.android.arouter.launcher.ARouter;



import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.jalvomex.lib_common.arouter.rtm.IRtmProviderListener;

public class PhoneLoginActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
        PhoneLoginActivity substitute = (PhoneLoginActivity) target;
        substitute.rtmProvider = (IRtmProviderListener) ARouter.getInstance().build("/chatroom/init_rtm_provider").navigation();
    }
}
