/*
 * Copies the intent extras "url", "sourcePage", "bannerId" and "campaignName" into the matching
 * String fields of a BannerViewActivity when ARouter injects it. A field keeps its current value
 * when the intent has no extras bundle or lacks that key.
 */
package com.jalvomex.module_home.activity;

import com.alibaba.android.arouter.launcher.ARouter;


import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class BannerViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
    BannerViewActivity substitute = (BannerViewActivity)target;
    // getString uses the field's own value as its default. With extras {"url":"a"}, url becomes
    // "a", and a preset url is kept when the key is missing.
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
    substitute.sourcePage = substitute.getIntent().getExtras() == null ? substitute.sourcePage : substitute.getIntent().getExtras().getString("sourcePage", substitute.sourcePage);
    substitute.bannerId = substitute.getIntent().getExtras() == null ? substitute.bannerId : substitute.getIntent().getExtras().getString("bannerId", substitute.bannerId);
    substitute.campaignName = substitute.getIntent().getExtras() == null ? substitute.campaignName : substitute.getIntent().getExtras().getString("campaignName", substitute.campaignName);
  }
}
