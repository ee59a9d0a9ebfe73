/*
 * Declares the user module's server endpoints as a Retrofit service interface, and Retrofit
 * generates the client from these annotations at runtime. Every method is a POST to a fixed path
 * and returns an RxJava Observable, so no request is sent until a caller subscribes. Most calls
 * take their request fields as a Map sent through @Body, so each caller chooses the keys;
 * getAnchorTotalIncome, logoutRequest and getOccupationList send no body. Replies come in one of
 * two wrappers. BasePagingBean wraps the paged settlement, income and duration lists. BaseBean
 * wraps single objects, plain lists, or page objects such as TransactionListBean and
 * BasePageContentBean.
 */
package com.jalvomex.module_user.api;

import com.jalvomex.lib_common.bean.FansAndFriendBean;
import com.jalvomex.module_user.bean.FansBeanWithPagination;
import com.jalvomex.module_user.bean.IncomeBean;
import com.jalvomex.module_user.bean.IncomeDetailBean;
import com.jalvomex.module_user.bean.IncomeTotalBean;
import com.jalvomex.module_user.bean.LiveShowDurationBean;
import com.jalvomex.module_user.bean.MonthTotalDurationBean;
import com.jalvomex.module_user.bean.NoticeBean;
import com.jalvomex.module_user.bean.OccupationBean;
import com.jalvomex.module_user.bean.SettlementDetailBean;
import com.jalvomex.module_user.bean.TransactionDetailBean;
import com.jalvomex.module_user.bean.TransactionListBean;
import com.jalvomex.module_user.bean.TransactionMonthBean;
import com.jalvomex.module_user.bean.TransferDetailBean;
import com.jalvomex.module_user.bean.TransferListBean;
import com.jalvomex.module_user.bean.VideoBean;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.BasePageContentBean;
import com.welretra.lib_base.bean.BasePagingBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 用户模块使用的Api
 */
public interface UserApi {
    /**
     * 获取结算单收益明细
     * */
    @POST("/admin/mcn-settlement-receipt-detail-query")
    Observable<BasePagingBean<SettlementDetailBean>> getAnchorIncomeBySettlement(@Body Map<String, Object> param);

    /**
     * 获取结算后的收益
     */
    @POST("/admin/mcn-settlement-receipt-query")
    Observable<BasePagingBean<IncomeBean>> getAnchorIncomeList(@Body Map<String, Object> param);

    /**
     * 获取单个直播间收益（结算）
     */
    @POST("/admin/mcn-user-income-earn-detail-list")
    Observable<BasePagingBean<IncomeDetailBean>> getAnchorIncomeBySingleShow(@Body Map<String, Object> param);

    /**
     * 获取主播总时长
     */
    @POST("/admin/mcn-user-income-log-total-query")
    Observable<BaseBean<MonthTotalDurationBean>> getAnchorLiveShowTotalDuration(@Body Map<String, Object> param);

    /**
     * 获取主播开播时长列表
     */
    @POST("/admin/mcn-user-income-log-list")
    Observable<BasePagingBean<LiveShowDurationBean>> getAnchorLiveShowDurationList(@Body Map<String, Object> param);

    /**
     * 获取总收益
     */
    @POST("/admin/mcn-settlement-receipt-total-query")
    Observable<BaseBean<IncomeTotalBean>> getAnchorTotalIncome();

    /**
     * Logs the current user out on the server. It takes no arguments and sends no body, unlike
     * deleteAccount below, which posts a Map. The reply wrapper is typed with String. Because the
     * Observable sends its request on each subscription, a caller that subscribes twice, for
     * example through a retry, posts the logout twice.
     */
    @POST("/user/log-out")
    Observable<BaseBean<String>> logoutRequest();

    /**
     * 删除账号
     */
    @SuppressWarnings("all")
    @POST("/user/log-off")
    Observable<BaseBean<String>> deleteAccount(@Body Map<String, Object> map);

    /**
     * 获取本月流水與上月对比
     */
    @SuppressWarnings("all")
    @POST("/pay/pay-user-wallet-v2")
    Observable<BaseBean<TransactionMonthBean>> getMonthTransactionHistory(@Body Map<String, Object> map);

    /**
     * 获取交易流水
     */
    @SuppressWarnings("all")
    @POST("/pay/pay-wallet-detail-list")
    Observable<BaseBean<TransactionListBean>> getTransactionHistory(@Body Map<String, Object> map);

    /**
     * 获取流水详情
     */
    @SuppressWarnings("all")
    @POST("/pay/pay-wallet-detail")
    Observable<BaseBean<TransactionDetailBean>> getTransactionDetail(@Body Map<String, Object> map);

    /**
     * 获取转赠历史列表
     */
    @SuppressWarnings("all")
    @POST("/admin/agent-log-query")
    Observable<BaseBean<BasePageContentBean<TransferListBean>>> getTransferHistoryList(@Body Map<String, Object> map);

    /**
     * 获取转赠流水详情
     */
    @SuppressWarnings("all")
    @POST("/admin/agent-log-get")
    Observable<BaseBean<TransferDetailBean>> getTransferHistoryDetail(@Body Map<String, Object> map);

    /**
     * 获取主播关注粉丝列表
     */
    @SuppressWarnings("all")
    @POST("/user/gamer-contacts")
    Observable<BaseBean<FansAndFriendBean>> getUserFansFriendList(@Body Map<String, Object> map);

    /**
     * 设置消息通知
     */
    @SuppressWarnings("all")
    @POST("/user/act-user-config-save")
    Observable<BaseBean> setPushSwitch(@Body Map<String, Object> map);

    /**
     * 获取消息通知
     */
    @SuppressWarnings("all")
    @POST("/user/act-user-config-get")
    Observable<BaseBean<List<NoticeBean>>> getPushSwitch(@Body Map<String, Object> map);

    /**
     * 最近贡献榜顶端粉丝-分页
     */
    @SuppressWarnings("all")
    @POST("/user/gamer-user-day-top")
    Observable<BaseBean<FansBeanWithPagination>> getTopFansList(@Body Map<String, Object> map);

    /**
     * 获取大主播开播前，基础陪伴视频
     */
    @SuppressWarnings("all")
    @POST("/user/app-advertise-list")
    Observable<BaseBean<VideoBean>> getAdvertiseList(@Body Map<String, Object> params);

    /**
     * 获取行业列表
     */
    @SuppressWarnings("all")
    @POST("/user/gamer-occupation-list")
    Observable<BaseBean<List<OccupationBean>>> getOccupationList();
}
