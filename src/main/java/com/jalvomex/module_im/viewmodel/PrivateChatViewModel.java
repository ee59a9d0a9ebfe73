/*
 * View model for a private chat: validateResult carries the reply text that
 * ValidateMessageObserver posts, and getFailedMessage3 exposes the model's mFailedMessage so that
 * observer can post failures.
 */
package com.jalvomex.module_im.viewmodel;

import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;
import com.welretra.lib_base.mvvm.viewmodel.SimpleViewModel;

public class PrivateChatViewModel extends SimpleViewModel {

    public final UnPeekLiveData<String> validateResult;

    public PrivateChatViewModel() {
        new UnPeekLiveData<>();
        new UnPeekLiveData<>();
        validateResult = new UnPeekLiveData<>();
    }

    // 提供 Getter
    public static UnPeekLiveData getFailedMessage3(PrivateChatViewModel model) {
        return model.mFailedMessage;
    }
}
