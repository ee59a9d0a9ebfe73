/*
 * Holds the main screen's state and fetches check-in and room-status data. Each request turns its
 * response into a cached field plus an UnPeekLiveData post, and sends failures to the shared
 * failed-message holder from SimpleViewModel. The helper models are created lazily on first access
 * and then reused, each bound to this view model.
 */
package com.jalvomex.module_home.viewmodel;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import app.network.ErrorCallbackObserver;
import app.network.RetrofitFactory;

import android.support.v4.media.RequestSteps;

import com.jalvomex.lib_common.api.CommonApi;
import com.jalvomex.lib_common.bean.CheckInBean;
import com.jalvomex.lib_common.bean.CheckInListBean;
import com.jalvomex.lib_common.bean.room.ExistRoomBean;
import com.jalvomex.module_home.bean.DeleteAccountInfoBean;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.UpdateBean;
import com.welretra.lib_base.bean.user_bean.UserBean;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;
import com.welretra.lib_base.mvvm.viewmodel.SimpleViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import home.model.HomeModel;
import home.model.MainModel;
import home.model.UserModel;

public class MainViewModel extends SimpleViewModel {

    public final String TAG = "MainViewModel";
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public int pageIndex = 0;

    public HomeModel checkInHelper;
    public UserModel roomHelper;

    public MainModel presenter;
    public MutableLiveData<UserBean> userInfoLiveData;

    public MutableLiveData<UserBean> userLiveData = new MutableLiveData<>();
    public MutableLiveData<UpdateBean> updateLiveData = new MutableLiveData<>();
    public UnPeekLiveData<DeleteAccountInfoBean> deleteAccountLiveData = new UnPeekLiveData<>();//用户注销
    public UnPeekLiveData<CheckInListBean> checkInListLiveData = new UnPeekLiveData<>();

    public UnPeekLiveData<CheckInListBean> checkInRefreshLiveData = new UnPeekLiveData<>();

    public UnPeekLiveData<List<HomeItemViewModel>> bannerListLiveData = new UnPeekLiveData<>();
    public CheckInListBean checkInData;

    public UnPeekLiveData<ExistRoomBean> existRoomLiveData = new UnPeekLiveData<>();
    public ExistRoomBean existRoom;

    /**
     * The first call creates the model with this view model as its owner, and later calls return
     * the same instance.
     */
    public final HomeModel getCheckInHelper() {
        if (checkInHelper == null) {
            checkInHelper = new HomeModel(this);
        }
        return checkInHelper;
    }

    public final UserModel getRoomHelper() {
        if (roomHelper == null) {
            roomHelper = new UserModel(this);
        }
        return roomHelper;
    }

    /**
     * 连续签到获取 7天
     */
    public final void requestCheckInList() {
        // The request carries an empty parameter map; the response arrives in onSuccess or
        // onFailure of the anonymous observer.
        RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi.class).requestCheckInListData(new HashMap<>()))
                .subscribe(new ErrorCallbackObserver() {

            @Override
            public void onSuccess(Object data) {
                // The cast is unchecked. A response of another type throws ClassCastException here
                // rather than going to onFailure.
                BaseBean<CheckInListBean> resultBean = (BaseBean<CheckInListBean>) data;
                CheckInListBean bean = resultBean.getResult();
                // A null result posts nothing and reports no failure, so observers see no update.
                if (bean != null) {
                    List checkInList = bean.checkInList;
                    // Only an exactly seven-entry list is padded. A blank CheckInBean goes in at
                    // index 6, so the original seventh entry shifts to index 7 and the list grows
                    // to eight. Lists of any other size pass through unchanged.
                    if (null != checkInList && checkInList.size() == 7) {
                        CheckInBean extraBean = new CheckInBean();
                        bean.checkInList.add(6, extraBean); //添加第8个占位
                    }

                    // The bean is cached before posting so the latest check-in data can be read
                    // without observing.
                    checkInData = bean;
                    // The field is initialized at declaration but is not final. This guard
                    // recreates it only if it was set to null from outside.
                    if (checkInListLiveData == null) {
                        checkInListLiveData = new UnPeekLiveData<>();
                    }

                    // postValue can be called from any thread; observers receive the value on the
                    // main thread.
                    checkInListLiveData.postValue(checkInData);
                }
            }

            @Override
            public void onFailure(int errCode, String errorMsg) {
                Log.e(TAG, "requestCheckInList ... onFailure ...");
                // The error code and message go to the base class's failed-message holder, shared
                // with other requests.
                getFailedMessage().postResult(errCode, errorMsg);
            }
        });
    }

    /**
     * 校验是否进房
     */
    public final void checkUserRoomStatus() {
        RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi.class).checkUserExistRoom())
                .subscribe(new ErrorCallbackObserver() {

            @Override
            public void onSuccess(Object data) {
                BaseBean<ExistRoomBean> resultBean = (BaseBean<ExistRoomBean>) data;
                Log.d(TAG, "checkUserRoomStatus ... onSuccess ...");
                // Unlike the check-in result, this result is stored and posted even when it is
                // null.
                existRoom = resultBean.getResult();
                if (existRoomLiveData == null) {
                    existRoomLiveData = new UnPeekLiveData<>();
                }

                existRoomLiveData.postValue(existRoom);
            }

            @Override
            public void onFailure(int errCode, String errorMsg) {
                Log.e(TAG, "checkUserRoomStatus ... onFailure ...");
                getFailedMessage().postResult(errCode, errorMsg);
            }
        });

    }
}
