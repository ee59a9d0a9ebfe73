package com.jalvomex.module_mall.dialog;

import android.support.v4.media.ArouterServiceLocator;

import androidx.concurrent.futures.ArouterRouter;

import service.BuyGoodsService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class MallDetailDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ArouterServiceLocator.locate(SerializationService.class);
    MallDetailDialog substitute = (MallDetailDialog)target;
    substitute.buyGoodsService = (BuyGoodsService) ArouterRouter.findService("/mall/buy_goods_provider");
  }
}
