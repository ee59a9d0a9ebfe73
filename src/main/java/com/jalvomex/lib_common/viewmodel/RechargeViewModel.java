/*
 * Drives a gold-coin recharge flow against CommonApi: it checks payment support, loads the
 * recharge options, creates an order for a chosen option, reports the purchase back to the server,
 * and reads the user's balance. Each request runs through RequestSteps.ioToMain and answers by
 * posting to a LiveData channel. mCurrentPayChannelId is shared state: checkPaymentSupport or the
 * two-argument requestRechargeOrderId sets it, and requestRechargeCallback and the one-argument
 * requestRechargeOrderId read it back.
 */
package com.jalvomex.lib_common.viewmodel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v4.media.RequestSteps;
import android.support.v4.media.StringSteps;
import android.util.Log;

import androidx.concurrent.futures.RequestBodies;
import androidx.lifecycle.MutableLiveData;

import com.jalvomex.lib_common.api.CommonApi;
import com.jalvomex.lib_common.bean.GoldRechargeBean;
import com.jalvomex.lib_common.bean.GoldRechargeOrderBean;
import com.jalvomex.lib_common.bean.user.UserBalanceBean;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.CommonResult;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;
import com.welretra.lib_base.mvvm.viewmodel.SimpleViewModel;
import com.welretra.lib_base.utils.JsonUtils;

import playservices.PlayServicesAvailability;

import app.network.RetrofitFactory;
import app.network.ErrorCallbackObserver;

import java.util.HashMap;

public class RechargeViewModel extends SimpleViewModel {

    private static final String TAG = RechargeViewModel.class.getSimpleName();
    private MutableLiveData<UserBalanceBean> mUserBalanceData;
    private MutableLiveData<GoldRechargeBean> mRechargeListData;
    private UnPeekLiveData<GoldRechargeOrderBean> mRechargeOrderIdData;
    /**
     * The callback's success and failure each get their own channel, so a screen can follow the
     * order result apart from the general failure stream.
     */
    private UnPeekLiveData<UserBalanceBean> mSubmitOrderData;
    private UnPeekLiveData<CommonResult> mSubmitOrderFailedData;
    /**
     * Holds how many pay channels checkPaymentSupport found; with only one channel checked, the
     * value is 0 or 1.
     */
    private UnPeekLiveData<Integer> mSupportChannelCount;

    //是否支持 GOOGLE PLAY 支付渠道
    public boolean isGooglePlayAvailable;

    //当前的支付渠道
    // 服务器匹配charge type: 1GOOGLE
    public int mCurrentPayChannelId = -1;

    /**
     * Only a status of 0 from PlayServicesAvailability counts as available. In that case channel 1
     * becomes current and the count is 1. Otherwise the count is 0 and mCurrentPayChannelId keeps
     * its prior value, which is -1 at start. getSupportChannelCount must have run first, because
     * the field this method posts to is created there.
     */
    public void checkPaymentSupport(Activity context) {
        int result = PlayServicesAvailability.INSTANCE.getStatus(PlayServicesAvailability.REQUIRED_VERSION, context);
        isGooglePlayAvailable = (result == 0);
        int count;
        if (isGooglePlayAvailable) {
            mCurrentPayChannelId = 1;  //当前支持的支付渠道 默认为GOOGLE
            count = 1;
        } else {
            count = 0;
        }
        mSupportChannelCount.postValue(count);
    }


    //充值金额类别列表
    public MutableLiveData<GoldRechargeBean> getGoldRechargeListData() {
        // Each getter creates its channel on first call, but most request methods post to the
        // fields directly. A screen must therefore fetch a channel before firing the request that
        // fills it.
        if (mRechargeListData == null) {
            mRechargeListData = new UnPeekLiveData<>();
        }
        return mRechargeListData;
    }

    //充值订单
    public UnPeekLiveData<GoldRechargeOrderBean> getGoldRechargeOrderData() {
        if (mRechargeOrderIdData == null) {
            mRechargeOrderIdData = new UnPeekLiveData<>();
        }
        return mRechargeOrderIdData;
    }

    //充值订单
    public UnPeekLiveData<UserBalanceBean> getSubmitOrderData() {
        if (mSubmitOrderData == null) {
            mSubmitOrderData = new UnPeekLiveData<>();
        }
        return mSubmitOrderData;
    }

    public UnPeekLiveData<CommonResult> getSubmitOrderFailedData() {
        if (mSubmitOrderFailedData == null) {
            mSubmitOrderFailedData = new UnPeekLiveData<>();
        }
        return mSubmitOrderFailedData;
    }

    public UnPeekLiveData<Integer> getSupportChannelCount() {
        if (mSupportChannelCount == null) {
            mSupportChannelCount = new UnPeekLiveData<>();
        }
        return mSupportChannelCount;
    }


    /**
     * Unlike the others, this channel is a plain MutableLiveData. requestUserBalance reaches it
     * through this getter, so it needs no earlier call.
     */
    public MutableLiveData<UserBalanceBean> getUserBalanceData() {
        if (mUserBalanceData == null) {
            mUserBalanceData = new MutableLiveData<>();
        }
        return mUserBalanceData;
    }

    //获取充值金币列表
    @SuppressLint("CheckResult")
    public void requestGoldRechargeList() {
        HashMap<String, Object> map = new HashMap<>();
        // rechargeType 1 is the same value checkPaymentSupport stores as the current channel when
        // Play services are available.
        map.put("rechargeType", 1);
        RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi.class).getGoldRechargeList(map)).subscribe(new ErrorCallbackObserver<BaseBean<GoldRechargeBean>>() {
            @Override
            public void onFailure(int statusCode, String message) {
                Log.e(TAG, "getGoldRechargeList 请求失败 " + message);
                mFailedMessage.postResult(statusCode, message);
            }

            @Override
            public void onSuccess(BaseBean<GoldRechargeBean> o) {

                GoldRechargeBean result = o.getResult();
                Log.d(TAG, "getGoldRechargeList 请求成功 " + JsonUtils.gsonString(result));

                // The first option is marked selected so the list opens with a default. An empty
                // config list posts nothing, so observers get no update at all.
                if (result.rechargeConfigs.size() > 0) {
                    result.rechargeConfigs.get(0).isSelected = true;
                    mRechargeListData.postValue(result);
                }
            }
        });
    }

    /**
     * 调用充值回调通知接口
     */
    @SuppressLint("CheckResult")
    public void requestRechargeCallback(String orderId, String receipt, double price) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("result", orderId);
        map.put("orderId", receipt);
        // Reads the channel cached by the last order request or support check, so in a purchase
        // those calls come first; before either has run the value is -1.
        map.put("rechargeType", mCurrentPayChannelId);  //充值服务提供商
        Log.d(TAG, "rechargeCallback post body = " + JsonUtils.gsonString(map));

        RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi.class).sendRechargeCallback(map)).subscribe(new ErrorCallbackObserver<BaseBean<UserBalanceBean>>() {
            @Override
            public void onFailure(int code, String message) {
                androidx.constraintlayout.core.state.FailureLog.error("rechargeCallback onFailure code = ", code, ", message = ", message, TAG);
                // Failures go to mSubmitOrderFailedData rather than mFailedMessage, keeping them
                // apart from list, order and balance errors.
                mSubmitOrderFailedData.postResult(code, message);
            }

            @Override
            public void onSuccess(BaseBean<UserBalanceBean> bean) {
                StringSteps.logReply(bean, new StringBuilder("rechargeCallback onSuccess bean = "), TAG);
                mSubmitOrderData.postValue(bean.getResult());
            }
        });
    }


    @SuppressLint("CheckResult")
    public void requestRechargeOrderId(String rechargeId, int serverID) {

        //缓存支付渠道ID 用于支付回调时上传服务器赋值
        mCurrentPayChannelId = serverID;

        HashMap map = RequestBodies.withKey("configId", rechargeId);
        map.put("rechargeType", serverID);
        RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi.class).requestGoldRechargeOrder(map)).subscribe(new ErrorCallbackObserver<BaseBean<GoldRechargeOrderBean>>() {
            @Override
            public void onFailure(int statusCode, String message) {
                mFailedMessage.postResult(statusCode, message);
            }

            @Override
            public void onSuccess(BaseBean<GoldRechargeOrderBean> o) {
                mRechargeOrderIdData.postValue(o.getResult());
            }
        });
    }


    /**
     * 获取用户金币余额
     */
    public void requestUserBalance() {
        HashMap<String, Object> map = new HashMap<>();
        RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi.class).getUserBalance(map)).subscribe(new ErrorCallbackObserver<BaseBean<UserBalanceBean>>() {
            @Override
            public void onFailure(int statusCode, String message) {
                Log.e(TAG, "getUserBalance 请求失败 " + message);
                mFailedMessage.postResult(statusCode, message);
            }

            @Override
            public void onSuccess(BaseBean<UserBalanceBean> o) {
                StringSteps.logReply(o, new StringBuilder("getUserBalance 请求成功 "), TAG);
                getUserBalanceData().postValue(o.getResult());
            }
        });
    }

    /**
     * Reuses the cached channel. With no Play support and no earlier two-argument call, the order
     * goes out with rechargeType -1.
     */
    public void requestRechargeOrderId(String configId) {
        requestRechargeOrderId(configId, mCurrentPayChannelId);
    }
}
