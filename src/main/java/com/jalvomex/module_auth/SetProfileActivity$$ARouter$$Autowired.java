/*
 * Copies route extras from the launching intent into four public fields of SetProfileActivity.
 * Every field keeps its current value as the default when its extra is missing. The string fields
 * also keep their value when the intent has no extras bundle at all.
 */
package com.jalvomex.module_auth;

import com.alibaba.android.arouter.launcher.ARouter;


import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class SetProfileActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
    SetProfileActivity substitute = (SetProfileActivity)target;
    // The null check on the extras bundle is needed because getExtras() returns null when nothing
    // was attached. getIntExtra on the next line already falls back to the default in that case.
    substitute.userId = substitute.getIntent().getExtras() == null ? substitute.userId : substitute.getIntent().getExtras().getString("userId", substitute.userId);
    substitute.registerType = substitute.getIntent().getIntExtra("registerType", substitute.registerType);
    substitute.accountId = substitute.getIntent().getExtras() == null ? substitute.accountId : substitute.getIntent().getExtras().getString("accountId", substitute.accountId);
    substitute.countryCode = substitute.getIntent().getExtras() == null ? substitute.countryCode : substitute.getIntent().getExtras().getString("countryCode", substitute.countryCode);
  }
}
