/*
 * Handles the recommended-room-cover response for a CreateChatRoomViewModel. On success it marks
 * the first cover as checked and posts the list to recommendRoomsLiveData. On failure it logs the
 * code and message and passes them to the view model's recommend-failed holder.
 */
package com.jalvomex.module_chatroom.viewmodel;

import com.jalvomex.lib_common.bean.room.RecommendRoomCoverBean;
import com.welretra.lib_base.bean.BaseBean;

import java.util.List;

import app.network.ErrorCallbackObserver;

public final class RecommendRoomCoverCallback extends ErrorCallbackObserver {
    public final CreateChatRoomViewModel createChatRoomViewModel;

    public RecommendRoomCoverCallback(CreateChatRoomViewModel createChatRoomViewModel) {
        super();
        this.createChatRoomViewModel = createChatRoomViewModel;
    }

    @Override
    public void onSuccess(Object data) {
        BaseBean<List<RecommendRoomCoverBean>> resultBean = (BaseBean<List<RecommendRoomCoverBean>>) data;
        // The first recommended cover starts out selected
        if (resultBean.getResult() != null && resultBean.getResult().size() > 0) {
            resultBean.getResult().get(0).isChecked = true;
        }
        createChatRoomViewModel.recommendRoomsLiveData.postValue(resultBean.getResult());
    }

    @Override
    public void onFailure(int code, String msg) {
        androidx.constraintlayout.core.state.FailureLog.error("requestRecommendRoomCover onFailure code = ", code, ", message = ", msg,
                "CreateChatRoomViewModel");
        CreateChatRoomViewModel.getRecommendFailedMessage(createChatRoomViewModel).postResult(code, msg);
    }
}
