/*
 * Copies the webUrl and gameId extras from the launching Intent into a GamingStrategyActivity,
 * keeping each field's current value when the Intent has no extras bundle or lacks that key.
 */
package com.jalvomex.module_game.activity;

import com.alibaba.android.arouter.launcher.ARouter;


import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class GamingStrategyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a GamingStrategyActivity, or this cast throws ClassCastException.
    GamingStrategyActivity substitute = (GamingStrategyActivity)target;
    substitute.webUrl = substitute.getIntent().getExtras() == null ? substitute.webUrl : substitute.getIntent().getExtras().getString("webUrl", substitute.webUrl);
    substitute.gameId = substitute.getIntent().getExtras() == null ? substitute.gameId : substitute.getIntent().getExtras().getString("gameId", substitute.gameId);
  }
}
