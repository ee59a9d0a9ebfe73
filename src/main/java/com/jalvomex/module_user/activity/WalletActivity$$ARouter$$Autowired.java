/*
 * Copies the int extra "page" from a WalletActivity's launch intent into its page field when
 * ARouter injects it. If the extra is absent, the field's current value, 0 by default, is kept.
 */
package com.jalvomex.module_user.activity;

import com.alibaba.android.arouter.launcher.ARouter;


import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class WalletActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
    WalletActivity substitute = (WalletActivity)target;
    substitute.page = substitute.getIntent().getIntExtra("page", substitute.page);
  }
}
