package com.jalvomex.module_chatroom.api;

import com.jalvomex.lib_common.bean.game.GameDetailBean;
import com.jalvomex.lib_common.bean.gift.GiftBean;
import com.jalvomex.lib_common.bean.room.CreateChatRoomBean;
import com.jalvomex.lib_common.bean.room.MikeEntityListBean;
import com.jalvomex.lib_common.viewmodel.chatroom.RoomOnlineUserViewModel;
import com.jalvomex.module_chatroom.bean.CreateKtvRoomBean;
import com.jalvomex.module_chatroom.bean.MicRequestBean;
import com.jalvomex.module_chatroom.bean.OnlineListBean;
import com.jalvomex.module_chatroom.bean.RoomLeaderboardBean;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.BasePagingBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints for the chat room. Every call posts its parameters as a map body, serialized
 * by the configured converter, so keys and value types are not checked here and must match what
 * the server expects. Paths without a leading slash resolve under the base URL's path. The last
 * four paths start with a slash, so Retrofit resolves them against the host root and drops any
 * path in the base URL. Changing the base URL path therefore affects only the others. Every call
 * returns an Observable wrapping BaseBean, except the top-fifteen list, which uses BasePagingBean.
 */
public interface ChatRoomApi {
    /**
     * 发起创建聊天室请求
     *
     * @param param 请求参数
     */
    @POST("chatroom/live-room-create")
    Observable<BaseBean<CreateChatRoomBean>> createChatRoom(@Body Map<String, Object> param);

    /**
     * 加入聊天室
     *
     * @param param 请求参数
     */
    @POST("chatroom/live-room-join")
    Observable<BaseBean<CreateChatRoomBean>> joinChatRoom(@Body Map<String, Object> param);

    /**
     * 修改房间信息
     *
     * @param param 请求参数
     */
    @POST("chatroom/live-room-update")
    Observable<BaseBean<String>> updateRoomInfo(@Body Map<String, Object> param);

    /**
     * 关闭聊天室
     *
     * @param param 请求参数
     */
    @POST("chatroom/live-room-off")
    Observable<BaseBean<Object>> closeChatRoom(@Body Map<String, Object> param);

    /**
     * 退出房间
     *
     * @param param 请求参数
     */
    @POST("chatroom/live-room-quit")
    Observable<BaseBean<Object>> exitsChatRoom(@Body Map<String, Object> param);

    /**
     * 在线用户接口
     *
     * @param param 请求参数
     */
    @POST("chatroom/live-room-online-list")
    Observable<BaseBean<OnlineListBean>> getRoomOnlineList(@Body Map<String, Object> param);

    /**
     * 房间榜单接口
     *
     * @param param 请求参数
     */
    @POST("chatroom/room-day-top")
    Observable<BaseBean<RoomLeaderboardBean>> getRoomLeaderboardList(@Body Map<String, Object> param);

    /**
     * 获取房间前15人的信息
     *
     * @param param 参数
     */
    @POST("chatroom/live-room-online-fifteen")
    Observable<BasePagingBean<RoomOnlineUserViewModel>> getRoomTopUserList(@Body Map<String, Object> param);

    /**
     * 锁定座位
     *
     * @param param 请求参数
     */
    @POST("chatroom/live-room-mike-update")
    Observable<BaseBean<String>> changeMicPointStatus(@Body Map<String, Object> param);

    /**
     * 抱人上麦接口
     *
     * @param param 请求参数
     */
    @POST("chatroom/live-room-invite")
    Observable<BaseBean<String>> inviteUserToMic(@Body Map<String, Object> param);

    /**
     * 加入麦位
     */
    @POST("chatroom/live-room-join-mike")
    Observable<BaseBean<String>> joinMike(@Body Map<String, Object> param);

    /**
     * Leaves the caller's own mic seat and is the counterpart of joinMike. Removing someone else
     * goes through forceUserDropMic instead.
     */
    @POST("chatroom/live-room-mike-off")
    Observable<BaseBean<String>> leaveMike(@Body Map<String, Object> param);

    /**
     * 改变自己的开麦状态
     */
    @POST("chatroom/live-room-update-sound")
    Observable<BaseBean<String>> changeMyMicStatusRequest(@Body Map<String, Object> param);

    /**
     * 强制某人下麦
     */
    @POST("chatroom/live-room-mike-off-owner")
    Observable<BaseBean<String>> forceUserDropMic(@Body Map<String, Object> param);

    /**
     * 强制某个人静音
     */
    @POST("chatroom/live-room-update-sound-owner")
    Observable<BaseBean<String>> forceUserMuteOrNot(@Body Map<String, Object> param);

    /**
     * 申请上麦
     */
    @POST("chatroom/live-room-apply-mike-agree")
    Observable<BaseBean<String>> applyMike(@Body Map<String, Object> param);

    /**
     * 该接口用于获取待上麦列表和列表人数
     */
    @POST("chatroom/live-room-apply-mike-list")
    Observable<BaseBean<List<MicRequestBean>>> getApplyMikeList(@Body Map<String, Object> param);

    /**
     * 同意上麦\不同意上麦接口
     * <p>
     * /chatroom/live-room-agree-invite
     */
    @POST("chatroom/live-room-agree-invite")
    Observable<BaseBean<String>> agreeMikeInvite(@Body Map<String, Object> param);

    /**
     * 获取房间游戏详情
     * <p>
     * /game/find-game-detail
     */
    @POST("game/find-game-detail")
    Observable<BaseBean<GameDetailBean>> getGameDetail(@Body Map<String, Object> param);

    /**
     * 踢人接口
     * chatroom/live-room-kick-out
     */
    @POST("/chatroom/live-room-kick-out")
    Observable<BaseBean<String>> kickOutUserRequest(@Body Map<String, Object> param);

    /**
     * 获取顶部礼物展示列表。
     * /pay/pay-top-gift
     */
    @POST("/pay/pay-top-gift")
    Observable<BaseBean<List<GiftBean>>> getTopGiftList(@Body Map<String, Object> param);

    /**
     * 获取房间麦位配置
     */
    @POST("/chatroom/live-room-mike-config")
    Observable<BaseBean<List<MikeEntityListBean>>> getRoomMikeConfigList(@Body Map<String, Object> param);

    /**
     * 创建KTV房间
     */
    @POST("/ktv/create-ktv-room")
    Observable<BaseBean<CreateKtvRoomBean>> createKtvRoom(@Body Map<String, Object> param);
}
