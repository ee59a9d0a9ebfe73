/*
 * Handles the close-KTV-room response for a ChatRoomViewModel: a non-null response posts its inner
 * CloseKtvRoomBean to closeKtvRoomLiveData and sets the room type to 0, while errors are ignored.
 */
package com.jalvomex.module_chatroom.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvomex.module_chatroom.ktv.bean.CloseKtvRoomBean;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.viewmodel.BaseCallback;

public final class CloseKtvRoomCallback implements BaseCallback {
    public final ChatRoomViewModel chatRoomViewModel;

    public CloseKtvRoomCallback(ChatRoomViewModel chatRoomViewModel) {
        this.chatRoomViewModel = chatRoomViewModel;
    }

    @Override
    public void onSuccess(@Nullable Object data, @Nullable Boolean enable) {
        BaseBean<CloseKtvRoomBean> k = (BaseBean<CloseKtvRoomBean>) data;
        if (k != null) {
            CloseKtvRoomBean closeKtvRoomBean = k.getResult();
            chatRoomViewModel.closeKtvRoomLiveData.postValue(closeKtvRoomBean);
            // CreateKtvRoomCallback sets room type 1 after creating, and this sets 0 after
            // closing; a null response changes neither the LiveData nor the room type.
            chatRoomViewModel.setRoomType(0);
        }
    }

    @Override
    public void onError(@NonNull String msg) {

    }

}
