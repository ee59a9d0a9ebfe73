/*
 * Posts the CreateKtvRoomBean from a non-null create-KTV-room response to the ChatRoomViewModel's
 * createKtvRoomLiveData; errors are ignored.
 */
package com.jalvomex.module_chatroom.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvomex.module_chatroom.bean.CreateKtvRoomBean;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.viewmodel.BaseCallback;

public final class CreateKtvRoomResultCallback implements BaseCallback {
    public final ChatRoomViewModel chatRoomViewModel;

    public CreateKtvRoomResultCallback(ChatRoomViewModel chatRoomViewModel) {
        this.chatRoomViewModel = chatRoomViewModel;
    }

    @Override
    public void onSuccess(@Nullable Object data, @Nullable Boolean enable) {
        BaseBean<CreateKtvRoomBean> k = (BaseBean<CreateKtvRoomBean>) data;
        if (k != null) {
            CreateKtvRoomBean ktvRoomBean = k.getResult();
            // Unlike CreateKtvRoomCallback, this neither stores the bean in createKtvRoomBean nor
            // changes the room type, so observers get the bean while the view model's room state
            // stays as it was.
            chatRoomViewModel.createKtvRoomLiveData.postValue(ktvRoomBean);
        }
    }

    @Override
    public void onError(@NonNull String msg) {

    }

}
