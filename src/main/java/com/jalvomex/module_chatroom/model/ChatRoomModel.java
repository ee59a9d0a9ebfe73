package com.jalvomex.module_chatroom.model;

import android.util.Log;

import com.jalvomex.lib_common.api.CommonApi;
import com.jalvomex.lib_common.viewmodel.chatroom.RoomOnlineUserViewModel;
import com.jalvomex.lib_common.viewmodel.chatroom.RoomTopUserListModel;
import com.jalvomex.module_chatroom.api.ChatRoomApi;
import com.jalvomex.module_chatroom.viewmodel.ForceExitViewModel;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.BasePageContentBean;
import com.welretra.lib_base.mvvm.customview.BaseCustomViewModel;
import com.welretra.lib_base.mvvm.model.BaseMvvmModel;

import java.util.HashMap;

import app.network.ErrorCallbackObserver;
import app.network.RetrofitFactory;
import rtc.RtcManager;

/**
 * The room the user is in: joining it (JoinChatRoomCallback takes the answer on to RTC and RTM), the top of its
 * online list, closing it (the owner) and renewing the RTC token. Results and errors go to the view model.
 */
public class ChatRoomModel extends BaseMvvmModel {
    public final String roomId;
    public String channelName;

    public ChatRoomModel(String roomId) {
        super(false);
        this.roomId = roomId;
    }

    @Override
    public void load() {
        HashMap<String, Object> map = androidx.concurrent.futures.RequestBodies.withKey("roomId", roomId);
        android.support.v4.media.RequestSteps.ioToMain(RetrofitFactory.createService(ChatRoomApi.class).joinChatRoom(map))
                .subscribe(new JoinChatRoomCallback(this, roomId));
    }

    @Override
    public void onSuccess(Object data, boolean isFromCache) {
        notifyResultToListener(data, isFromCache);
    }

    /**
     * In the room: the users on top of its online list and how many are online.
     */
    public void enterRoom(String roomId) {
        HashMap<String, Object> map = androidx.concurrent.futures.RequestBodies.withKey("roomId", roomId);
        android.support.v4.media.RequestSteps.ioToMain(RetrofitFactory.createService(ChatRoomApi.class).getRoomTopUserList(map))
                .subscribe(new ErrorCallbackObserver<BaseBean<BasePageContentBean<RoomOnlineUserViewModel>>>() {
                    @Override
                    public void onSuccess(BaseBean<BasePageContentBean<RoomOnlineUserViewModel>> bean) {
                        BasePageContentBean<RoomOnlineUserViewModel> page = bean.getResult();
                        RoomTopUserListModel topUsers = new RoomTopUserListModel();
                        topUsers.onLineUserList = page.content;
                        topUsers.onlineCount = page.totalElements;
                        notifyResultToListener(topUsers, false);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        Log.e("h", "getRoomTopUserList onFailure code = " + code + " , message = " + message);
                    }
                });
    }

    /**
     * Someone left the room: the online list is loaded again.
     */
    public void removeUser(String roomId) {
        enterRoom(roomId);
    }

    public void closeRoom() {
        HashMap<String, Object> map = androidx.concurrent.futures.RequestBodies.withKey("roomId", roomId);
        android.support.v4.media.RequestSteps.ioToMain(RetrofitFactory.createService(ChatRoomApi.class).closeChatRoom(map))
                .subscribe(new EmptyCallback());
    }

    /**
     * A new RTC token for the room's channel; without one the user cannot stay (ForceExitViewModel).
     */
    public void renewToken(String roomId) {
        HashMap<String, Object> map = androidx.concurrent.futures.RequestBodies.withKey("channelName", channelName);
        map.put("roomId", roomId);
        android.support.v4.media.RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi.class).getRtcToken(map))
                .subscribe(new ErrorCallbackObserver<BaseBean<String>>() {
                    @Override
                    public void onSuccess(BaseBean<String> bean) {
                        if (RtcManager.getInstance().getEngine().renewToken(bean.getResult()) != 0) {
                            notifyResultToListener(new ForceExitViewModel(bean.getMessage()), false);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        notifyResultToListener(new ForceExitViewModel(message), false);
                    }
                });
    }

    /**
     * A failure the room screen shows; closePage when the user cannot stay in the room.
     */
    public void notifyError(int code, String message, boolean closePage) {
        BaseCustomViewModel error = new BaseCustomViewModel(code, closePage);
        error.returnMessage = message;
        notifyResultToListener(error, false);
    }
}
