/*
 * Handles the join-room response and drives the rest of room entry. On success it publishes the
 * room details, calls enterRoom and pushes the seat list. It then joins the RTC channel and, if
 * that works, the RTM channel, fetches game details for type 2 rooms and logs "room_enter". On
 * failure it logs the same event as failed and reports the error through the room model.
 */
package com.jalvomex.module_chatroom.model;

import android.text.TextUtils;
import android.util.Log;

import app.image.AnalyticsHelper;
import app.network.ErrorCallbackObserver;
import app.network.RetrofitFactory;
import rtc.RtcManager;
import rtm.RtmChannelManager;
import com.jalvomex.lib_common.bean.room.CreateChatRoomBean;
import com.jalvomex.lib_common.bean.room.MicListCacheBean;
import com.jalvomex.lib_common.bean.room.MikeEntityListBean;
import com.jalvomex.lib_common.viewmodel.chatroom.ChatRoomBasicInfoViewModel;
import com.jalvomex.module_chatroom.api.ChatRoomApi;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.customview.BaseCustomViewModel;
import com.welretra.lib_base.utils.GamfunUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 加入房间的回调
 */
public final class JoinChatRoomCallback extends ErrorCallbackObserver<BaseBean<CreateChatRoomBean>> {
    public final ChatRoomModel roomModel;
    /**
     * Used only as the analytics "source" value; channel and seat work use the model's or the
     * response's ids.
     */
    public final String roomId;

    public JoinChatRoomCallback(ChatRoomModel roomModel, String roomId) {
        this.roomModel = roomModel;
        this.roomId = roomId;
    }

    @Override
    public void onFailure(int code, String message) {
        Log.e("h", "joinChatRoom() onFailure code = " + code + " , message = " + message);
        AnalyticsHelper.trackEventWithProperties("room_enter", new JoinFailParams(JoinChatRoomCallback.this));
        this.roomModel.notifyError(code, message, true);
    }

    @Override
    public void onSuccess(BaseBean<CreateChatRoomBean> o) {
        // Not null-checked, so a response without a result makes the field reads below throw.
        CreateChatRoomBean createChatRoomBean = o.getResult();
        //用这里的数据重新设置channelName
        this.roomModel.channelName = createChatRoomBean.channelName;
        //通知ui界面更新数据
        ChatRoomBasicInfoViewModel basicInfo = new ChatRoomBasicInfoViewModel();
        basicInfo.roomId = createChatRoomBean.roomId;
        basicInfo.channelName = createChatRoomBean.channelName;
        basicInfo.ownerId = createChatRoomBean.userId;
        basicInfo.roomName = createChatRoomBean.roomName;
        basicInfo.owenNumber = createChatRoomBean.userNumber;
        basicInfo.roomDetailId = createChatRoomBean.roomDetailId;
        basicInfo.cameraWay = createChatRoomBean.cameraWay;
        basicInfo.introduction = createChatRoomBean.introduction;
        basicInfo.announcement = createChatRoomBean.announcement;
        basicInfo.roomType = createChatRoomBean.roomType;
        basicInfo.rtcToken = createChatRoomBean.rtcToken;
        basicInfo.roomAvatar = createChatRoomBean.roomAvatar;
        basicInfo.cover = createChatRoomBean.cover;
        basicInfo.tagName = createChatRoomBean.tagName;
        basicInfo.gameDetailId = createChatRoomBean.gameDetailId;
        // Compares the response owner with the current user; a null userId throws here.
        basicInfo.isAnchorman = createChatRoomBean.userId.equals(GamfunUtils.getCurrentUserId());
        this.roomModel.notifyResultToListener(basicInfo, false);
        // Called after the basic info is published, so listeners get the room details before
        // entry.
        this.roomModel.enterRoom(createChatRoomBean.roomId);
        //通知麦位数据更新
        List<MikeEntityListBean> mikeEntityList = createChatRoomBean.mikeEntityList;
        //原始数据总结后通知主ui更新麦位
        notifyOriginMikeList(roomModel, mikeEntityList);
        //如果是房主并且首个麦位上没有用户，重新拉取一次麦位信息
        tryRequestMikeListIfNecessary(createChatRoomBean, roomModel, basicInfo.isAnchorman);

        //开始加入声网频道
        int joinResult = RtcManager.getInstance().joinChannel2(Integer.parseInt(GamfunUtils.getCurrentUserId()),
                basicInfo.rtcToken, basicInfo.channelName);
        // The current user id is parsed as an int for the RTC uid, so a non-numeric id throws.
        // Results 0 and -17 both go on to the RTM join; any other value reports error 800404 and
        // skips RTM.
        if (joinResult != 0 && joinResult != -17) {
            this.roomModel.notifyError(800404, "", true);
        } else {
            // Publishes status 800200 first, then joins RTM using the model's roomId, not the
            // response's.
            this.roomModel.notifyResultToListener(new BaseCustomViewModel(800200, false), false);
            //创建一个RtmChannel对象，并加入频道开始接收消息
            this.createRtmChannelAndJoin(this.roomModel.roomId);
        }

        // Only type 2 rooms request game details, which arrive later through GameDetailCallback.
        if (createChatRoomBean.roomType == 2) {
            //传递游戏详情数据，绑定UI
            requestGameDetail(createChatRoomBean, roomModel);
        }

        AnalyticsHelper.trackEventWithProperties("room_enter", new RoomEnterParams(this, createChatRoomBean));
    }

    /**
     * 如果需要，重新请求麦位配置
     */
    private void tryRequestMikeListIfNecessary(CreateChatRoomBean createChatRoomBean, ChatRoomModel roomModel,
            boolean isAnchorman) {
        List<MikeEntityListBean> mikeEntityList = createChatRoomBean.mikeEntityList;
        // Refetches only when the current user owns the room and the first seat exists with an
        // empty or null userId. For example, an owner whose first seat has userId "" triggers the
        // request, while a first seat with userId "42", or any non-owner, does not.
        if (isAnchorman && mikeEntityList != null && !mikeEntityList.isEmpty() && mikeEntityList.get(0) != null) {
            if (TextUtils.isEmpty(createChatRoomBean.mikeEntityList.get(0).userId)) {
                HashMap map = androidx.concurrent.futures.RequestBodies.withKey("roomId", roomModel.roomId);
                // The refreshed list reaches the UI through MikeConfigCallback, which passes true
                // to setOriginalList where the join path passes false.
                android.support.v4.media.RequestSteps.ioToMain(RetrofitFactory.createService(ChatRoomApi.class).getRoomMikeConfigList(map))
                        .subscribe(new MikeConfigCallback(roomModel));
            }
        }
    }

    /**
     * 处理MikeListModel数据
     */
    public static void notifyOriginMikeList(ChatRoomModel roomModel, List<MikeEntityListBean> mikeEntityList) {
        // Keyed by the model's roomId, not the response's.
        MicListCacheBean micListCacheBean = new MicListCacheBean(roomModel.roomId);
        micListCacheBean.setOriginalList(mikeEntityList, false);
        roomModel.notifyResultToListener(micListCacheBean, false);
    }

    /**
     * 创建一个RtmChannel对象，并加入频道开始接收消息
     */
    public void createRtmChannelAndJoin(String roomId) {
        Log.d("h", "createRtmChannelAndJoin roomId = " + roomId);
        // RtmJoinCallback reports the join result back to the same room model.
        RtmChannelManager.getInstance().createChannelAndJoin(roomId, new RtmJoinCallback(roomModel));
    }

    /**
     * 发送一个请求获取游戏详情
     */
    public static void requestGameDetail(CreateChatRoomBean createChatRoomBean, ChatRoomModel roomModel) {
        // Sends the response's gameDetailId as the only body key.
        HashMap map = androidx.concurrent.futures.RequestBodies.withKey("gameDetailId", createChatRoomBean.gameDetailId);
        android.support.v4.media.RequestSteps.ioToMain(RetrofitFactory.createService(ChatRoomApi.class).getGameDetail(map))
                .subscribe(new GameDetailCallback(roomModel));
    }

}
