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

import ff.o_2;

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
    o_2<BasePagingBean<SettlementDetailBean>> getAnchorIncomeBySettlement(@Body Map<String, Object> param);

    /**
     * 获取结算后的收益
     */
    @POST("/admin/mcn-settlement-receipt-query")
    o_2<BasePagingBean<IncomeBean>> getAnchorIncomeList(@Body Map<String, Object> param);

    /**
     * 获取单个直播间收益（结算）
     */
    @POST("/admin/mcn-user-income-earn-detail-list")
    o_2<BasePagingBean<IncomeDetailBean>> getAnchorIncomeBySingleShow(@Body Map<String, Object> param);

    /**
     * 获取主播总时长
     */
    @POST("/admin/mcn-user-income-log-total-query")
    o_2<BaseBean<MonthTotalDurationBean>> getAnchorLiveShowTotalDuration(@Body Map<String, Object> param);

    /**
     * 获取主播开播时长列表
     */
    @POST("/admin/mcn-user-income-log-list")
    o_2<BasePagingBean<LiveShowDurationBean>> getAnchorLiveShowDurationList(@Body Map<String, Object> param);

    /**
     * 获取总收益
     */
    @POST("/admin/mcn-settlement-receipt-total-query")
    o_2<BaseBean<IncomeTotalBean>> getAnchorTotalIncome();

    @POST("/user/log-out")
    o_2<BaseBean<String>> logoutRequest();

    /**
     * 删除账号
     */
    @SuppressWarnings("all")
    @POST("/user/log-off")
    o_2<BaseBean<String>> deleteAccount(@Body Map<String, Object> map);

    /**
     * 获取本月流水與上月对比
     */
    @SuppressWarnings("all")
    @POST("/pay/pay-user-wallet-v2")
    o_2<BaseBean<TransactionMonthBean>> getMonthTransactionHistory(@Body Map<String, Object> map);

    /**
     * 获取交易流水
     */
    @SuppressWarnings("all")
    @POST("/pay/pay-wallet-detail-list")
    o_2<BaseBean<TransactionListBean>> getTransactionHistory(@Body Map<String, Object> map);

    /**
     * 获取流水详情
     */
    @SuppressWarnings("all")
    @POST("/pay/pay-wallet-detail")
    o_2<BaseBean<TransactionDetailBean>> getTransactionDetail(@Body Map<String, Object> map);

    /**
     * 获取转赠历史列表
     */
    @SuppressWarnings("all")
    @POST("/admin/agent-log-query")
    o_2<BaseBean<BasePageContentBean<TransferListBean>>> getTransferHistoryList(@Body Map<String, Object> map);

    /**
     * 获取转赠流水详情
     */
    @SuppressWarnings("all")
    @POST("/admin/agent-log-get")
    o_2<BaseBean<TransferDetailBean>> getTransferHistoryDetail(@Body Map<String, Object> map);

    /**
     * 获取主播关注粉丝列表
     */
    @SuppressWarnings("all")
    @POST("/user/gamer-contacts")
    o_2<BaseBean<FansAndFriendBean>> getUserFansFriendList(@Body Map<String, Object> map);

    /**
     * 设置消息通知
     */
    @SuppressWarnings("all")
    @POST("/user/act-user-config-save")
    o_2<BaseBean> setPushSwitch(@Body Map<String, Object> map);

    /**
     * 获取消息通知
     */
    @SuppressWarnings("all")
    @POST("/user/act-user-config-get")
    o_2<BaseBean<List<NoticeBean>>> getPushSwitch(@Body Map<String, Object> map);

    /**
     * 最近贡献榜顶端粉丝-分页
     */
    @SuppressWarnings("all")
    @POST("/user/gamer-user-day-top")
    o_2<BaseBean<FansBeanWithPagination>> getTopFansList(@Body Map<String, Object> map);

    /**
     * 获取大主播开播前，基础陪伴视频
     */
    @SuppressWarnings("all")
    @POST("/user/app-advertise-list")
    o_2<BaseBean<VideoBean>> getAdvertiseList(@Body Map<String, Object> params);

    /**
     * 获取行业列表
     */
    @SuppressWarnings("all")
    @POST("/user/gamer-occupation-list")
    o_2<BaseBean<List<OccupationBean>>> getOccupationList();
}
