/*
 * Declares Retrofit HTTP endpoints. Every method is a POST that returns an RxJava 3 Observable of
 * BaseBean wrapping the typed payload, and with Retrofit's RxJava adapter the request is sent on
 * subscription, not when the method is called. Most methods pass a Map as the request body through
 * @Body, a few take no parameters, and one uploads a multipart file part. Paths that begin with a
 * slash resolve from the host root, while paths without one resolve under the base URL's own path,
 * so the two forms reach the same endpoint only when the base URL has no path.
 */
package com.jalvomex.lib_common.api;

import com.jalvomex.lib_common.bean.CheckInBean;
import com.jalvomex.lib_common.bean.CheckInListBean;
import com.jalvomex.lib_common.bean.CountryResultByIpBean;
import com.jalvomex.lib_common.bean.DiamondExchangeBean;
import com.jalvomex.lib_common.bean.DiamondExchangeResult;
import com.jalvomex.lib_common.bean.GoldRechargeBean;
import com.jalvomex.lib_common.bean.GoldRechargeOrderBean;
import com.jalvomex.lib_common.bean.GoodsBean;
import com.jalvomex.lib_common.bean.ResellPointsBean;
import com.jalvomex.lib_common.bean.UploadFileBean;
import com.jalvomex.lib_common.bean.game.GameListBean;
import com.jalvomex.lib_common.bean.gift.GiftResultBean;
import com.jalvomex.lib_common.bean.room.ExistRoomBean;
import com.jalvomex.lib_common.bean.room.MikeEntityListBean;
import com.jalvomex.lib_common.bean.room.RecommendRoomCoverBean;
import com.jalvomex.lib_common.bean.user.BalanceBean;
import com.jalvomex.lib_common.bean.user.UserBalanceBean;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.BasePageContentBean;
import com.welretra.lib_base.bean.BlockedAccountsBean;
import com.welretra.lib_base.bean.NumberStatueBean;
import com.welretra.lib_base.bean.UpdateBean;
import com.welretra.lib_base.bean.VerifySmsBean;
import com.welretra.lib_base.bean.user_bean.UserBean;
import com.welretra.lib_base.bean.user_bean.UserInfoBean;
import com.welretra.lib_base.bean.user_bean.UserLoginBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface CommonApi {

    /**
     * This is a relative path, resolved under the base URL's path, unlike the slash-prefixed paths
     * used elsewhere in this interface.
     */
    @POST("user/gamer-follow-save")
    Observable<BaseBean<String>> followUser(@Body Map<String, Object> params);

    @POST("user/gamer-follow-cancel")
    Observable<BaseBean<String >> cancelFollowUser(@Body Map<String, Object> params);

    /**
     * 举报不当用户
     */
    @POST("/user/gamer-report-save")
    Observable<BaseBean<String >> reportOffendingUser(@Body Map<String, Object> params);

    /**
     * 提交客户端状态变化
     */
    @POST("/chatroom/mike-report")
    Observable<BaseBean<String >> reportAppStatusChanged(@Body Map<String, Object> params);

    /**
     * 验证用户是否已在房间中
     */
    @POST("/chatroom/live-room-join-verify")
    Observable<BaseBean<ExistRoomBean>> checkUserExistRoom();

    /**
     * The payload is a plain list of GameListBean with no paging wrapper, unlike getGoodsListAll.
     */
    @POST("game/game-info-list")
    Observable<BaseBean<List<GameListBean>>> getGameList(@Body Map<String, Object>params);

    /**
     * Yields UserBean, the same payload type as getUserInfoById, so both lookups feed one model.
     */
    @POST("/user/act-user-num-query")
    Observable<BaseBean<UserBean>> requestUserInfoByNumber(@Body Map<String, Object> params);

    /**
     * 根据用户id加载用户信息
     */
    @POST("/user/gamer-user-by-uid")
    Observable<BaseBean<UserBean>> getUserInfoById(@Body Map<String, Object> params);

    /**
     * 修改用户信息
     */
    @POST("/user/gamer-info-modify")
    Observable<BaseBean<UserLoginBean>> modifyUserInfo(@Body Map<String, Object> params);

    /**
     * 上传文件
     */
    @Multipart
    @POST("user/upload-file")
    Observable<BaseBean<UploadFileBean>> uploadFile(@Part  MultipartBody.Part file);

    /**
     * 拉黑用户存储接口
     * 本接口用于存储用户黑名单
     */
    @POST("/user/gamer-block-save")
    Observable<BaseBean<String>> addUserToBlockList(@Body Map<String, Object> params);

    /**
     * 从黑名单中移除用户
     */
    @POST("user/gamer-block-remove")
    Observable<BaseBean<String>> removeUserToBlockList(@Body Map<String, Object> params);

    /**
     * 获取拉黑用户列表
     */
    @POST("user/gamer-block-list")
    Observable<BaseBean<BlockedAccountsBean>> getUserBlockList(@Body Map<String, Object> params);

    /**
     * The online list and the refresh call below share request and response shapes and differ only
     * by path.
     */
    @POST("/chatroom/live-room-mike-online")
    Observable<BaseBean<List<MikeEntityListBean>>> getRoomMikeOnlineList(@Body Map<String, Object> params);

    @POST("/chatroom/live-room-mike-refresh")
    Observable<BaseBean<List<MikeEntityListBean>>> refreshRoomMikeOnlineList(@Body Map<String, Object> params);


    /**
     * The payload is a list of GiftResultBean, the same type getTopGiftListNewApi returns.
     */
    @POST("pay/pay-gift-list")
    Observable<BaseBean<List<GiftResultBean>>> getRoomGiftList(@Body Map<String, Object> params);

    /**
     * Both this call and sendGiftToUser answer with a BalanceBean rather than a status string.
     */
    @POST("/chatroom/live-room-send-barrage")
    Observable<BaseBean<BalanceBean>> sendBarrage(@Body Map<String, Object> params);

    @POST("/chatroom/give-gift")
    Observable<BaseBean<BalanceBean>> sendGiftToUser(@Body Map<String, Object> params);



    /**
     * The payload is wrapped in BasePageContentBean<GoodsBean> rather than a bare list.
     */
    @POST("pay/pay-goods-list-all")
    Observable<BaseBean<BasePageContentBean<GoodsBean>>> getGoodsListAll(@Body Map<String, Object> params);


    /**
     * sendRechargeCallback returns the same UserBalanceBean shape.
     */
    @POST("/pay/pay-wallet-balance")
    Observable<BaseBean<UserBalanceBean>> getUserBalance(@Body Map<String, Object> params);

    @POST("/pay/pay-gold-diamond-list")
    Observable<BaseBean<DiamondExchangeBean>> getDiamondExchangePriceList(@Body Map<String, Object> params);

    @POST("/pay/pay-gold-exchange")
    Observable<BaseBean<DiamondExchangeResult>> getDiamondExchangeResult(@Body Map<String, Object> params);

    /**
     * Answers with a String payload, whereas getDiamondExchangeResult returns a typed
     * DiamondExchangeResult.
     */
    @POST("/pay/pay-gold-to-silver")
    Observable<BaseBean<String>> getSilverExchangeResult(@Body Map<String, Object> params);

    @POST("/pay/pay-top-gift-two")
    Observable<BaseBean<List<GiftResultBean>>> getTopGiftListNewApi(@Body Map<String, Object> params);

    @POST("/user/act-device-save")
    Observable<BaseBean<String>> actDeviceSave(@Body Map<String, Object> params);

    @POST("/user/find-ip")
    Observable<BaseBean<CountryResultByIpBean>> getRequestCountryByIP(@Body Map<String, Object> params);

    /**
     * The recharge calls yield GoldRechargeBean for the list, GoldRechargeOrderBean for the order
     * and UserBalanceBean for the callback; nothing in this interface enforces an order between
     * them.
     */
    @POST("/pay/pay-gold-recharge-list")
    Observable<BaseBean<GoldRechargeBean>> getGoldRechargeList(@Body Map<String, Object> params);

    @POST("/pay/pay-create-recharge-order")
    Observable<BaseBean<GoldRechargeOrderBean>> requestGoldRechargeOrder(@Body Map<String, Object> params);

    @POST("/pay/pay-callback")
    Observable<BaseBean<UserBalanceBean>> sendRechargeCallback(@Body Map<String, Object> params);

    @POST("/pay/checkin")
    Observable<BaseBean<CheckInBean>> requestCheckIn(@Body Map<String, Object> params);

    @POST("/pay/check-config-list")
    Observable<BaseBean<CheckInListBean>> requestCheckInListData(@Body Map<String, Object> params);

    /**
     * Has no parameters, so no request body is sent; the same holds for getGamfunVersion,
     * getUserInfoByToken and checkUserExistRoom.
     */
    @POST("/admin/agent-info")
    Observable<BaseBean<ResellPointsBean>> requestAnchormanResellPoint();

    @POST("/admin/agent-distribute-coins-app")
    Observable<BaseBean<String>> requestResellToUser(@Body Map<String, Object> params);

    @POST("/user/gamfum-version-get")
    Observable<BaseBean<UpdateBean>> getGamfunVersion();

    /**
     * sendSmsCode answers with a String only; the typed VerifySmsBean comes from verifySmsCode.
     */
    @POST("/user/sms-send")
    Observable<BaseBean<String>> sendSmsCode(@Body Map<String, Object> params);
    @POST("/user/sms-validate-or-create")
    Observable<BaseBean<VerifySmsBean>> verifySmsCode(@Body Map<String, Object> params);
    @POST("/user/validate-account")
    Observable<BaseBean<NumberStatueBean>> checkPhoneRegisterState(@Body Map<String, Object> params);

    @POST("/pay/pay-recommend-goods-list")
    Observable<BaseBean<List<RecommendRoomCoverBean>>> getRecommendRoomCover(@Body Map<String, Object> params);


    /**
     * The payload is typed Object, so callers get no typed fields and must inspect the value
     * themselves.
     */
    @POST("/admin/mcn-login")
    Observable<BaseBean<Object>> mcnAdminLogin(@Body Map<String, Object> params);

    /**
     * Takes no body, unlike getUserInfoById, and yields UserInfoBean rather than UserBean.
     */
    @POST("/user/gamer-get-info")
    Observable<BaseBean<UserInfoBean>> getUserInfoByToken();

    @POST("/user/act-user-google-token-save")
    Observable<BaseBean<String>> postGooglePushToken(@Body Map<String, Object> params);

    /**
     * Both this call and getRtmToken return a bare String payload and differ only by path.
     */
    @POST("/chatroom/agora-rtc-token")
    Observable<BaseBean<String>> getRtcToken(@Body Map<String, Object> params);

    @POST("/chatroom/rtm-token")
    Observable<BaseBean<String>> getRtmToken(@Body Map<String, Object> params);

    /**
     * The path is slash-prefixed like most chatroom paths, so it resolves from the host root.
     */
    @POST("/chatroom/report-room-save")
    Observable<BaseBean<String>> reportBadRoom(@Body Map<String, Object> params);
}
