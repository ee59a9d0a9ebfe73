/*
 * An ARouter injector that copies route arguments from the fragment's arguments Bundle into its
 * @Autowired fields. It requires getArguments to be non-null.
 */
package com.jalvomex.module_user.fragment;

import com.alibaba.android.arouter.launcher.ARouter;


import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.jalvomex.module_user.bean.BindingAccountBean;

public class AccountHasBeenBoundFragment$$ARouter$$Autowired implements ISyringe {
  /**
   * Fetched on each inject call through ARouter's service lookup.
   */
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
    AccountHasBeenBoundFragment substitute = (AccountHasBeenBoundFragment)target;
    // The current field value serves as the default, so a missing key leaves the field unchanged.
    substitute.bindingType = substitute.getArguments().getString("bindingType", substitute.bindingType);
    substitute.bindingPhoneNumber = substitute.getArguments().getString("bindingPhoneNumber", substitute.bindingPhoneNumber);
    // Unlike the strings, a missing key here sets the field to null.
    substitute.bindingData = (BindingAccountBean)substitute.getArguments().getSerializable("bindingData");
  }
}
