/*
 * Holds the sign-in outcome as a one-shot event for observers.
 */
package com.jalvomex.module_user.viewmodel;

import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;
import com.welretra.lib_base.mvvm.viewmodel.SimpleViewModel;

public class AuthSignInViewModel extends SimpleViewModel {
    public UnPeekLiveData<Object> signInResult = new UnPeekLiveData();
}
