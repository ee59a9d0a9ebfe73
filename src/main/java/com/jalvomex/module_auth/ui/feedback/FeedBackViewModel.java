package com.jalvomex.module_auth.ui.feedback;

import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;
import com.welretra.lib_base.mvvm.viewmodel.SimpleViewModel;

/**
 * submitResult starts null; the activity and the success callback each create it on first use.
 */
public class FeedBackViewModel extends SimpleViewModel {

    /**
     * 提交反馈结果
     */
    public UnPeekLiveData<String> submitResult;

    /**
     * Gives the request callbacks of this package access to the inherited failure message.
     */
    public static UnPeekLiveData failedMessageOf(FeedBackViewModel model) {
        return model.mFailedMessage;
    }
}
