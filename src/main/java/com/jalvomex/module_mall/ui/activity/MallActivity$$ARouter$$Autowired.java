/*
 * Sets MallActivity.tabIndex from the launch intent's int extra named idx through ARouter's
 * injection. When that extra is absent, the field keeps its current value, which is 0 by default.
 */
package com.jalvomex.module_mall.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;


import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class MallActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
    MallActivity substitute = (MallActivity)target;
    substitute.tabIndex = substitute.getIntent().getIntExtra("idx", substitute.tabIndex);
  }
}
