/*
 * Fills a TopFansActivity's userId field from the userId extra of its launching intent when
 * ARouter injection runs.
 */
package com.jalvomex.module_user.activity;

import com.alibaba.android.arouter.launcher.ARouter;


import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class TopFansActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
    TopFansActivity substitute = (TopFansActivity)target;
    // With no extras, or no userId key, the field keeps the value it already held, which is null
    // on a fresh activity.
    substitute.userId = substitute.getIntent().getExtras() == null ? substitute.userId : substitute.getIntent().getExtras().getString("userId", substitute.userId);
  }
}
