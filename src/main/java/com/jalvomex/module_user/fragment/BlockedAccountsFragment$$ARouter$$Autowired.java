/*
 * Copies the "blockType" argument into a BlockedAccountsFragment's blockType field during ARouter
 * injection, and also looks up ARouter's SerializationService.
 */
package com.jalvomex.module_user.fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;


public class BlockedAccountsFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
    BlockedAccountsFragment substitute = (BlockedAccountsFragment)target;
    // A missing "blockType" key leaves the field's current value in place.
    substitute.blockType = substitute.getArguments().
        getString("blockType", substitute.blockType);
  }
}
