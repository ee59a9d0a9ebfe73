/*
 * Fills MallDetailDialog's injected field for ARouter: it fetches the serialization service, then
 * navigates to the "/mall/buy_goods_provider" route and casts the result into buyGoodsService.
 * MallDetailDialog.onCreate runs it through ARouter.getInstance().inject(this).
 */
package com.jalvomex.module_mall.dialog;

import com.alibaba.android.arouter.launcher.ARouter;



import service.BuyGoodsService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class MallDetailDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MallDetailDialog substitute = (MallDetailDialog)target;
    substitute.buyGoodsService = (BuyGoodsService) ARouter.getInstance().build("/mall/buy_goods_provider").navigation();
  }
}
