/*
 * Backs a mini profile card: it loads one user's profile and a hot gift list, follows or unfollows
 * a user, and sends gifts. Each call goes through a CommonApi service wrapped by
 * RequestSteps.ioToMain. Profile and hot gift data go to plain MutableLiveData, follow and send
 * results go to UnPeekLiveData, and every failure is forwarded to the inherited failed-message
 * channel. mTargetUserId links the calls: requestUserInfoById records it, and a successful follow
 * or unfollow requests that profile again. Sending a gift whose giftCode is 1 also reloads the hot
 * gift list.
 */
package com.jalvomex.lib_common.viewmodel;

import android.support.v4.media.RequestSteps;
import android.util.Log;

import androidx.concurrent.futures.RequestBodies;
import androidx.lifecycle.MutableLiveData;

import com.jalvomex.lib_common.api.CommonApi;
import com.jalvomex.lib_common.bean.gift.GiftBean;
import com.jalvomex.lib_common.bean.gift.GiftPanelBean;
import com.jalvomex.lib_common.bean.gift.GiftResultBean;
import com.jalvomex.lib_common.bean.user.BalanceBean;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.user_bean.UserBean;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;
import com.welretra.lib_base.mvvm.viewmodel.SimpleViewModel;
import com.welretra.lib_base.utils.JsonUtils;

import app.network.ErrorCallbackObserver;
import app.network.RetrofitFactory;

import java.util.HashMap;
import java.util.List;

public class MiniProfileViewModel extends SimpleViewModel {
    private static final String TAG = MiniProfileViewModel.class.getName();

    /**
     * These two are final and plain MutableLiveData, unlike the UnPeekLiveData fields below, so
     * their getters never create a new holder.
     */
    private final MutableLiveData<UserBean> mUserBeanLiveData = new MutableLiveData<>();
    private final MutableLiveData<GiftPanelBean> mHotGiftLiveData = new MutableLiveData<>();

    private UnPeekLiveData<String> mFollowResultLiveData = new UnPeekLiveData<>();
    private UnPeekLiveData<BalanceBean> mSendGiftResultLiveData = new UnPeekLiveData<>();

    /**
     * Null until requestUserInfoById runs; after that it holds the last id requested, whether or
     * not that request succeeded.
     */
    private String mTargetUserId = null;

    public UnPeekLiveData<String> getFollowResult() {
        if (mFollowResultLiveData == null) {
            mFollowResultLiveData = new UnPeekLiveData<>();
        }
        return mFollowResultLiveData;
    }

    public MutableLiveData<GiftPanelBean> getHotGiftLiveData() {
        return mHotGiftLiveData;
    }

    public UnPeekLiveData<BalanceBean> getSendGiftResultLiveData() {
        if (mSendGiftResultLiveData == null) {
            mSendGiftResultLiveData = new UnPeekLiveData<>();
        }
        return mSendGiftResultLiveData;
    }

    public MutableLiveData<UserBean> getUserBeanLiveData() {
        return mUserBeanLiveData;
    }

    public void requestHotGiftList() {
        CommonApi commonApi = RetrofitFactory.createService(CommonApi.class);
        RequestSteps.ioToMain(commonApi.getTopGiftListNewApi(new HashMap<>()))
                .subscribe(new ErrorCallbackObserver<BaseBean<List<GiftResultBean>>>() {
                    @Override
                    public void onFailure(int code, String message) {
                        // A failure posts to the inherited failed-message channel and leaves
                        // mHotGiftLiveData unchanged.
                        mFailedMessage.postResult(code, message);
                    }

                    @Override
                    public void onSuccess(BaseBean<List<GiftResultBean>> listBaseBean) {
                        Log.d(TAG, "miniProfile getTopGiftList 请求成功 " + JsonUtils.formatJsonString(listBaseBean));
                        List<GiftResultBean> giftResultList = listBaseBean.getResult();
                        GiftPanelBean bean = new GiftPanelBean();
                        // Names and tags skip null values, so titleData and giftTagData can hold
                        // fewer entries than giftPageList, which is the server list itself.
                        for (GiftResultBean ele : giftResultList) {
                            if (ele.tagName != null) {
                                bean.titleData.add(ele.tagName);
                            }
                            if (ele.giftTag != null) {
                                bean.giftTagData.add(ele.giftTag);
                            }
                        }
                        bean.giftPageList = giftResultList;
                        mHotGiftLiveData.postValue(bean);
                    }
                });
    }

    //获取用户信息
    public void requestUserInfoById(String targetUserId) {
        // The id is recorded before the request is made, so a later follow or unfollow reloads
        // this user even if this lookup fails.
        this.mTargetUserId = targetUserId;
        HashMap paramsMap = RequestBodies.withKey("userId", targetUserId);
        // type 0 is sent with the id, the same as in the gift panel's profile lookup.
        paramsMap.put("type", 0);
        CommonApi commonApi = RetrofitFactory.createService(CommonApi.class);
        RequestSteps.ioToMain(commonApi.getUserInfoById(paramsMap))
                .subscribe(new ErrorCallbackObserver<BaseBean<UserBean>>() {
                    @Override
                    public void onFailure(int code, String errorMsg) {
                        Log.e(TAG, "miniProfile requestUserInfoById 请求失败 " + errorMsg);
                        mFailedMessage.postResult(code, errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseBean<UserBean> bean) {
                        Log.d(TAG, "miniProfile requestUserInfoById 请求成功..."
                                + "targetUserId="+ bean.getResult().getUserId());
                        mUserBeanLiveData.postValue(bean.getResult());
                    }
                });
    }

    //关注
    public void followUser(String userId) {
        HashMap paramsMap = RequestBodies.withKey("followUserId", userId);
        CommonApi commonApi = RetrofitFactory.createService(CommonApi.class);
        RequestSteps.ioToMain(commonApi.followUser(paramsMap))
                .subscribe(new ErrorCallbackObserver<BaseBean<String>>() {
                    @Override
                    public void onFailure(int code, String errorMsg) {
                        mFailedMessage.postResult(code, errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseBean<String> bean) {
                        Log.d(TAG, "miniProfile followUser 请求成功 " + bean);
                        mFollowResultLiveData.postValue(bean.getResult());
                        // Reloads the profile last requested through requestUserInfoById, which
                        // need not be the userId just followed. If no profile was ever requested,
                        // only the follow result is posted.
                        if (mTargetUserId != null) {
                            requestUserInfoById(mTargetUserId);
                        }
                    }
                });
    }

    //取消关注
    public void cancelFollowUser(String userId) {
        HashMap paramsMap = RequestBodies.withKey("followUserId", userId);
        CommonApi commonApi = RetrofitFactory.createService(CommonApi.class);
        RequestSteps.ioToMain(commonApi.cancelFollowUser(paramsMap))
                .subscribe(new ErrorCallbackObserver<BaseBean<String>>() {
                    @Override
                    public void onFailure(int code, String errorMsg) {
                        mFailedMessage.postResult(code, errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseBean<String> bean) {
                        Log.d(TAG, "miniProfile cancelFollowUser 请求成功 " + bean);
                        // This is the same reload as after a follow: the unfollow result is posted
                        // first, and then the remembered profile is requested again.
                        mFollowResultLiveData.postValue(bean.getResult());
                        if (mTargetUserId != null) {
                            requestUserInfoById(mTargetUserId);
                        }
                    }
                });
    }

    public void sendGiftRequest(String userId, String roomId, GiftBean giftBean, int giftNum) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userId", userId);
        paramsMap.put("roomId", roomId);
        // giftBean is read right away, so it must be non-null; userId and roomId are passed
        // through without checks.
        paramsMap.put("giftId", giftBean.giftId);
        paramsMap.put("giftCode", giftBean.giftCode);
        paramsMap.put("giftNum", giftNum);
        // type is fixed at 2 here, while the gift panel sends 0 or 1 depending on the room.
        // giftNum comes from the caller.
        paramsMap.put("type", 2);
        CommonApi commonApi = RetrofitFactory.createService(CommonApi.class);
        RequestSteps.ioToMain(commonApi.sendGiftToUser(paramsMap))
                .subscribe(new ErrorCallbackObserver<BaseBean<BalanceBean>>() {
                    @Override
                    public void onFailure(int code, String errorMsg) {
                        mFailedMessage.postResult(code, errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseBean<BalanceBean> bean) {
                        // The callback holds the caller's giftBean, so giftCode is read when the
                        // response arrives. When it equals 1, the hot gift list is requested again
                        // before the send result is posted.
                        if (giftBean.giftCode == 1) {
                            requestHotGiftList();
                        }
                        mSendGiftResultLiveData.postValue(bean.getResult());
                    }
                });
    }
}
