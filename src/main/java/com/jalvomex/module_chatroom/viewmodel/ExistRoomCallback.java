/*
 * Receives the check-user-exist-room response for a CreateChatRoomViewModel. A success logs and
 * posts the inner ExistRoomBean to existRoomLiveData. A failure is logged with its code and
 * message, which are then passed to the view model's exist-failed holder.
 */
package com.jalvomex.module_chatroom.viewmodel;

import android.util.Log;

import com.jalvomex.lib_common.bean.room.ExistRoomBean;
import com.welretra.lib_base.bean.BaseBean;

import app.network.ErrorCallbackObserver;

public final class ExistRoomCallback extends ErrorCallbackObserver {
    public final CreateChatRoomViewModel createChatRoomViewModel;

    public ExistRoomCallback(CreateChatRoomViewModel createChatRoomViewModel) {
        super();
        this.createChatRoomViewModel = createChatRoomViewModel;
    }

    @Override
    public void onSuccess(Object data) {
        BaseBean<ExistRoomBean> resultBean = (BaseBean<ExistRoomBean>) data;
        Log.d("CreateChatRoomViewModel", "checkUserExistRoom onSuccess......");
        // Only the inner result is posted, so observers see the ExistRoomBean, which may be null,
        // rather than the wrapping BaseBean.
        createChatRoomViewModel.existRoomLiveData.postValue(resultBean.getResult());
    }

    @Override
    public void onFailure(int code, String msg) {
        androidx.constraintlayout.core.state.FailureLog.error("onFailure code = ", code, ", message = ", msg, "CreateChatRoomViewModel");
        CreateChatRoomViewModel.getExistFailedMessage(createChatRoomViewModel).postResult(code, msg);
    }
}
