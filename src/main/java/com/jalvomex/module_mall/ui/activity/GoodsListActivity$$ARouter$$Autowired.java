/*
 * Fills a GoodsListActivity's goodsType and pageMode from the int extras of the same names on its
 * launch intent through ARouter's injection. When an extra is absent, the field keeps its current
 * value, so the declared defaults survive.
 */
package com.jalvomex.module_mall.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;


import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class GoodsListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
    GoodsListActivity substitute = (GoodsListActivity)target;
    substitute.goodsType = substitute.getIntent().getIntExtra("goodsType", substitute.goodsType);
    substitute.pageMode = substitute.getIntent().getIntExtra("pageMode", substitute.pageMode);
  }
}
