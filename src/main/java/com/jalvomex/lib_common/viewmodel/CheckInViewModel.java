/*
 * Fetches the check-in list and performs a check-in through CommonApi. Results go to two
 * UnPeekLiveData holders and failures go to the inherited failed-message channel. Each request
 * builds a fresh CommonApi service, sends an empty parameter map, wraps the call with
 * RequestSteps.ioToMain and subscribes an ErrorCallbackObserver. The two requests are independent,
 * and neither one triggers the other.
 */
package com.jalvomex.lib_common.viewmodel;

import android.support.v4.media.RequestSteps;

import com.jalvomex.lib_common.api.CommonApi;
import com.jalvomex.lib_common.bean.CheckInBean;
import com.jalvomex.lib_common.bean.CheckInListBean;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;
import com.welretra.lib_base.mvvm.viewmodel.SimpleViewModel;

import app.network.ErrorCallbackObserver;
import app.network.RetrofitFactory;

import java.util.HashMap;
import java.util.List;

public class CheckInViewModel extends SimpleViewModel {
    private static final String TAG = CheckInViewModel.class.getSimpleName();

    private UnPeekLiveData<CheckInListBean> mCheckInListLiveData = new UnPeekLiveData<>();
    private UnPeekLiveData<CheckInBean> mCheckInResultLiveData = new UnPeekLiveData<>();

    public UnPeekLiveData<CheckInListBean> getCheckInListLiveData() {
        if (mCheckInListLiveData == null) {
            mCheckInListLiveData = new UnPeekLiveData<>();
        }
        return mCheckInListLiveData;
    }

    public UnPeekLiveData<CheckInBean> getCheckInResultLiveData() {
        if (mCheckInResultLiveData == null) {
            mCheckInResultLiveData = new UnPeekLiveData<>();
        }
        return mCheckInResultLiveData;
    }

    public void requestCheckInAction() {
        CommonApi commonApi = RetrofitFactory.createService(CommonApi.class);
        RequestSteps.ioToMain(commonApi.requestCheckIn(new HashMap<>()))
                .subscribe(new ErrorCallbackObserver<BaseBean<CheckInBean>>() {
                    @Override
                    public void onFailure(int code, String message) {
                        getFailedMessage().postResult(code, message);
                    }

                    @Override
                    public void onSuccess(BaseBean<CheckInBean> baseBean) {
                        // The check-in result is posted even when it is null, whereas the list
                        // request drops a null result.
                        getCheckInResultLiveData().postValue(baseBean.getResult());
                    }
                });
    }


    public void requestCheckInList() {
        CommonApi commonApi = RetrofitFactory.createService(CommonApi.class);
        RequestSteps.ioToMain(commonApi.requestCheckInListData(new HashMap<>()))
                .subscribe(new ErrorCallbackObserver<BaseBean<CheckInListBean>>() {
                    @Override
                    public void onFailure(int code, String message) {
                        getFailedMessage().postResult(code, message);
                    }

                    @Override
                    public void onSuccess(BaseBean<CheckInListBean> checkInListBeanBaseBean) {
                        CheckInListBean bean = checkInListBeanBaseBean.getResult();
                        // A null result returns early, so observers get neither an update nor a
                        // failure message.
                        if (bean == null) return;
                        List<CheckInBean> checkInList = bean.checkInList;
                        // Only a list of exactly seven entries is padded: an empty CheckInBean
                        // goes in at index 6. Entries d1..d7 become d1..d6, blank, d7, and the
                        // size becomes 8. A list of any other size, including eight, passes
                        // through unchanged.
                        if (checkInList != null && checkInList.size() == 7) {
                            checkInList.add(6, new CheckInBean());
                        }
                        // postValue hands the update to the main thread, and several posts made
                        // before dispatch collapse into the last one.
                        getCheckInListLiveData().postValue(bean);
                    }
                });
    }
}
