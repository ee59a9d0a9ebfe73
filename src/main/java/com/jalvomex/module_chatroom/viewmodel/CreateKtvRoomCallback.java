/*
 * Handles the create-KTV-room response for a ChatRoomViewModel: a non-null response keeps its
 * inner CreateKtvRoomBean on the view model, posts it to createKtvRoomLiveData and sets the room
 * type to 1; errors are ignored.
 */
package com.jalvomex.module_chatroom.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvomex.module_chatroom.bean.CreateKtvRoomBean;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.viewmodel.BaseCallback;

public final class CreateKtvRoomCallback implements BaseCallback {
    public final ChatRoomViewModel chatRoomViewModel;

    public CreateKtvRoomCallback(ChatRoomViewModel chatRoomViewModel) {
        this.chatRoomViewModel = chatRoomViewModel;
    }

    @Override
    public void onSuccess(@Nullable Object data, @Nullable Boolean enable) {
        BaseBean<CreateKtvRoomBean> k = (BaseBean<CreateKtvRoomBean>) data;
        if (k != null) {
            CreateKtvRoomBean ktvRoomBean = k.getResult();
            // The field is set before posting, so it already holds the bean by the time LiveData
            // observers are notified.
            chatRoomViewModel.createKtvRoomBean = ktvRoomBean;
            chatRoomViewModel.createKtvRoomLiveData.postValue(ktvRoomBean);
            chatRoomViewModel.setRoomType(1);
        }
    }

    @Override
    public void onError(@NonNull String msg) {

    }

}
