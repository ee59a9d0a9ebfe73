/*
 * Exposes one settings result string as one-shot LiveData.
 */
package com.jalvomex.module_user.viewmodel;

import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;
import com.welretra.lib_base.mvvm.viewmodel.SimpleViewModel;

public class SettingsViewModel extends SimpleViewModel {
    public UnPeekLiveData<String> settingsResult;
}
