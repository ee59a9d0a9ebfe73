/*
 * Backs a gift panel: it loads the room gift list and reshapes it into a GiftPanelBean, loads the
 * user's balance, looks up a profile by id and sends a single gift to a user. Each network call
 * builds a CommonApi service, wraps the call with RequestSteps.ioToMain and subscribes an
 * ErrorCallbackObserver. Success results are posted to one of four UnPeekLiveData fields. Only the
 * gift send reports failures to the inherited failed-message channel; the profile lookup only
 * logs, and the list and balance callbacks do nothing on failure.
 */
package com.jalvomex.lib_common.viewmodel;

import android.support.v4.media.RequestSteps;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.concurrent.futures.RequestBodies;

import com.jalvomex.lib_common.api.CommonApi;
import com.jalvomex.lib_common.bean.gift.GiftBean;
import com.jalvomex.lib_common.bean.gift.GiftPanelBean;
import com.jalvomex.lib_common.bean.gift.GiftResultBean;
import com.jalvomex.lib_common.bean.user.BalanceBean;
import com.jalvomex.lib_common.bean.user.UserBalanceBean;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.user_bean.UserBean;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;
import com.welretra.lib_base.mvvm.viewmodel.SimpleViewModel;
import com.welretra.lib_base.utils.JsonUtils;

import app.network.ErrorCallbackObserver;
import app.network.RetrofitFactory;

import java.util.HashMap;
import java.util.List;

public class GiftPanelViewModel extends SimpleViewModel {
    private static final String TAG = "GiftPanelViewModel";
    private UnPeekLiveData<GiftPanelBean> mGiftPanelLiveData = new UnPeekLiveData<>();
    private UnPeekLiveData<BalanceBean> mSendGiftResultLiveData = new UnPeekLiveData<>();
    private UnPeekLiveData<UserBalanceBean> mBalanceLiveData = new UnPeekLiveData<>();
    private UnPeekLiveData<UserBean> mUserData = new UnPeekLiveData<>();

    /**
     * Public and mutable. sendGiftToUserRequest sets it before the request goes out, so it holds
     * the last gift attempted whether or not that send later succeeds.
     */
    public GiftBean selectedBean;

    public UnPeekLiveData<UserBalanceBean> getBalanceLiveData() {
        if (mBalanceLiveData == null) {
            mBalanceLiveData = new UnPeekLiveData<>();
        }
        return mBalanceLiveData;
    }

    public UnPeekLiveData<GiftPanelBean> getGiftPanelLiveData() {
        if (mGiftPanelLiveData == null) {
            mGiftPanelLiveData = new UnPeekLiveData<>();
        }
        return mGiftPanelLiveData;
    }

    public UnPeekLiveData<BalanceBean> getSendGiftResultLiveData() {
        if (mSendGiftResultLiveData == null) {
            mSendGiftResultLiveData = new UnPeekLiveData<>();
        }
        return mSendGiftResultLiveData;
    }

    public UnPeekLiveData<UserBean> getUserInfoData() {
        if (mUserData == null) {
            mUserData = new UnPeekLiveData<>();
        }
        return mUserData;
    }

    public void requestGiftList() {
        CommonApi commonApi = RetrofitFactory.createService(CommonApi.class);
        RequestSteps.ioToMain(commonApi.getRoomGiftList(new HashMap<>()))
                .subscribe(new ErrorCallbackObserver<BaseBean<List<GiftResultBean>>>() {
                    @Override
                    public void onFailure(int code, String message) {

                    }

                    @Override
                    public void onSuccess(BaseBean<List<GiftResultBean>> listBaseBean) {
                        List<GiftResultBean> giftResultList = listBaseBean.getResult();
                        // A null result list returns without posting, which leaves the panel's
                        // previous value in place.
                        if (giftResultList == null) return;
                        GiftPanelBean bean = new GiftPanelBean();
                        // titleData and giftTagData only collect non-null values, so they can be
                        // shorter than giftPageList. For three results where the second has a null
                        // tagName, titleData holds two names while giftPageList holds three, and
                        // the positions no longer line up.
                        for (GiftResultBean ele : giftResultList) {
                            if (ele.tagName != null) {
                                bean.titleData.add(ele.tagName);
                            }
                            if (ele.giftTag != null) {
                                bean.giftTagData.add(ele.giftTag);
                            }
                        }
                        // The server list itself becomes the page list, so the panel pages and the
                        // raw results are the same objects.
                        bean.giftPageList = giftResultList;
                        getGiftPanelLiveData().postValue(bean);
                    }
                });
    }

    public void requestUserBalance() {
        CommonApi commonApi = RetrofitFactory.createService(CommonApi.class);
        RequestSteps.ioToMain(commonApi.getUserBalance(new HashMap<>()))
                .subscribe(new ErrorCallbackObserver<BaseBean<UserBalanceBean>>() {
                    @Override
                    public void onFailure(int code, String message) {

                    }

                    @Override
                    public void onSuccess(BaseBean<UserBalanceBean> userBalanceBeanBaseBean) {
                        // The balance result is posted as it comes, null included.
                        mBalanceLiveData.postValue(userBalanceBeanBaseBean.getResult());
                    }
                });

    }

    public void requestUserInfoById(String userId) {
        // TextUtils.isEmpty rejects both null and an empty string; in either case no request is
        // made and nothing is posted.
        if(TextUtils.isEmpty(userId)) return;
        HashMap paramsMap = RequestBodies.withKey("userId", userId);
        // type 0 is added to the map built by RequestBodies.withKey. The raw HashMap lets an
        // Integer sit next to the String id.
        paramsMap.put("type", 0);
        CommonApi commonApi = RetrofitFactory.createService(CommonApi.class);
        RequestSteps.ioToMain(commonApi.getUserInfoById(paramsMap))
                .subscribe(new ErrorCallbackObserver<BaseBean<UserBean>>() {
                    @Override
                    public void onFailure(int code, String message) {
                        Log.e("onFailure", "requestUserInfoById 请求失败 " + message);
                    }

                    @Override
                    public void onSuccess(BaseBean<UserBean> userBeanBaseBean) {
                        mUserData.postValue(userBeanBaseBean.getResult());
                    }
                });
    }


    public void sendGiftToUserRequest(GiftBean bean, @Nullable String userId, String roomId) {
        // Both guards run before selectedBean is touched, so an empty userId or a null gift keeps
        // the previous selection and sends nothing.
        if(TextUtils.isEmpty(userId)) return;
        if (bean == null) return;
        selectedBean = bean;
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userId", userId);
        paramsMap.put("roomId", roomId);
        // 1 when sent without a room, 0 when sent in a room
        paramsMap.put("type", TextUtils.isEmpty(roomId) ? 1 : 0);
        paramsMap.put("giftId", bean.giftId);
        paramsMap.put("giftCode", bean.giftCode);
        // This panel always sends one gift per request.
        paramsMap.put("giftNum", 1);
        CommonApi commonApi = RetrofitFactory.createService(CommonApi.class);
        RequestSteps.ioToMain(commonApi.sendGiftToUser(paramsMap))
                .subscribe(new ErrorCallbackObserver<BaseBean<BalanceBean>>() {
                    @Override
                    public void onFailure(int code, String message) {
                        Log.e(TAG, "sendGift onFailure message = " + message);
                        mFailedMessage.postResult(code, message);
                    }

                    @Override
                    public void onSuccess(BaseBean<BalanceBean> balanceBeanBaseBean) {
                        Log.d(TAG, "sendGift onSuccess result = " + JsonUtils.gsonString(balanceBeanBaseBean));
                        // A null result is dropped after logging, so observers of the send result
                        // only ever receive non-null balances.
                        if (balanceBeanBaseBean.getResult() == null) return;
                        mSendGiftResultLiveData.postValue(balanceBeanBaseBean.getResult());
                    }
                });
    }
}
