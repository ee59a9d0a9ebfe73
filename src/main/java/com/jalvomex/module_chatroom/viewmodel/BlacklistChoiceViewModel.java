/*
 * Holds a result live data for a blacklist choice screen and exposes the inherited mFailedMessage
 * through a static accessor.
 */
package com.jalvomex.module_chatroom.viewmodel;

import com.welretra.lib_base.bean.CommonResult;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;
import com.welretra.lib_base.mvvm.viewmodel.SimpleViewModel;

public class BlacklistChoiceViewModel extends SimpleViewModel {


    public final UnPeekLiveData<CommonResult> resultLiveData = new UnPeekLiveData<CommonResult>();

    /**
     * Returns the given view model's inherited mFailedMessage.
     */
    public static UnPeekLiveData<CommonResult> getFailedMessage2(BlacklistChoiceViewModel viewModel) {
        return viewModel.mFailedMessage;
    }
}
