/*
 * During injection, looks up the country picker provider registered at
 * "/auth/country_picker_provider" through ARouter and stores it in a ChangePhoneNumberFragment's
 * countryPickerProvider field.
 */
package com.jalvomex.module_user.fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.jalvomex.lib_common.arouter.ICommonProvider;


public class ChangePhoneNumberFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
    ChangePhoneNumberFragment substitute = (ChangePhoneNumberFragment)target;
    // The navigation result is cast to ICommonProvider, so the service registered at that path
    // must implement that interface.
    substitute.countryPickerProvider = (ICommonProvider) ARouter.getInstance().build("/auth/country_picker_provider").navigation();
  }
}
