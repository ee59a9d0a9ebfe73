/*
 * Fills a BindPhoneNumberFragment's fields: it looks up a SerializationService, sets
 * countryPickerProvider from the "/auth/country_picker_provider" route, and reads bindingData from
 * the fragment's arguments.
 */
package com.jalvomex.module_user.fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.jalvomex.lib_common.arouter.ICommonProvider;
import com.jalvomex.module_user.bean.BindingAccountBean;

public class BindPhoneNumberFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a BindPhoneNumberFragment, or the cast throws ClassCastException.
    BindPhoneNumberFragment substitute = (BindPhoneNumberFragment)target;
    substitute.countryPickerProvider = (ICommonProvider) ARouter.getInstance().build("/auth/country_picker_provider").navigation();
    // The fragment must have arguments set, or getArguments() returns null and this call throws a
    // NullPointerException.
    substitute.bindingData = (BindingAccountBean) substitute.getArguments().getSerializable("bindingData");
  }
}
