/*
 * ViewModel holding one TokenBean LiveData; the field is final, so every observer subscribes to
 * the same holder.
 */
package com.jalvomex.module_auth.viewmodel;

import com.welretra.lib_base.bean.TokenBean;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;
import com.welretra.lib_base.mvvm.viewmodel.SimpleViewModel;

public class WelcomeViewModel extends SimpleViewModel {
    public final UnPeekLiveData<TokenBean> tokenLiveData = new UnPeekLiveData<>();
}
