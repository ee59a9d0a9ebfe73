/*
 * Gives subclasses one UnPeekLiveData holder named data, which getData exposes to observers as its
 * MutableLiveData type.
 */
package com.jalvomex.lib_common.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;

public class BaseLiveViewModel<T> extends ViewModel {
    protected UnPeekLiveData<T> data = new UnPeekLiveData<>();

    public MutableLiveData<T> getData() {
        return data;
    }
}
