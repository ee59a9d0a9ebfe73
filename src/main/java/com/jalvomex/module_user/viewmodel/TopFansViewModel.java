/*
 * Requests one page of top fans for a given user id and fan type, 15 rows per page. The response
 * goes to FansListCallback along with this view model.
 */
package com.jalvomex.module_user.viewmodel;

import android.support.v4.media.RequestSteps;

import androidx.concurrent.futures.RequestBodies;

import app.network.RetrofitFactory;
import app.observer.FansListCallback;

import com.jalvomex.module_user.api.UserApi;
import com.jalvomex.module_user.bean.FansBeanWithPagination;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;
import com.welretra.lib_base.mvvm.viewmodel.SimpleViewModel;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public class TopFansViewModel extends SimpleViewModel {
    public UnPeekLiveData<FansBeanWithPagination> topFansLiveData;

    public final void loadTopFans(int fanType, int pageNumber, String incomingId) {
        // The user id comes from the caller rather than from the signed-in user, so the fans of
        // any given id can be loaded.
        HashMap param = RequestBodies.withKey("userId", incomingId);
        param.put("type", fanType);
        param.put("pageNumber", pageNumber);
        param.put("pageSize", 15);
        RequestSteps.ioToMain(RetrofitFactory.createService(UserApi.class).getTopFansList(param))
                .subscribe(new FansListCallback(this));
    }
}
