/*
 * Base AndroidViewModel that keeps the Application and exposes one LiveData for failure results.
 */
package com.welretra.lib_base.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.welretra.lib_base.bean.CommonResult;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;

/**
 * ViewModel基类
 */
public class SimpleAndroidViewModel extends AndroidViewModel {

    protected UnPeekLiveData<CommonResult> mFailedMessage;

    public SimpleAndroidViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The LiveData is created on first access; until then the field is null, so subclasses should
     * read it through this getter.
     */
    public UnPeekLiveData<CommonResult> getFailedMessage() {
        if (mFailedMessage == null) {
            mFailedMessage = new UnPeekLiveData<>();
        }
        return mFailedMessage;
    }
}
