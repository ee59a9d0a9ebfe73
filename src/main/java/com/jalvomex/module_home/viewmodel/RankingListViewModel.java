/*
 * Loads ranking pages: it builds the parameters, sends the request and lets RankingListObserver
 * post results to the inherited data LiveData.
 */
package com.jalvomex.module_home.viewmodel;

import android.support.v4.media.RequestSteps;

import app.network.RetrofitFactory;

import com.jalvomex.lib_common.viewmodel.BaseLiveViewModel;
import com.jalvomex.module_home.api.HomeApi;
import com.jalvomex.module_home.bean.RankPageBean;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;

public class RankingListViewModel extends BaseLiveViewModel<RankPageBean> {

    /**
     * This static accessor exposes the inherited data field so the observer can post to it.
     */
    public static UnPeekLiveData getRankLiveData(RankingListViewModel model) {
        return model.data;
    }

    /**
     * Each call sends an independent request. Results from overlapping calls post in arrival
     * order, each tagged with its sub type.
     */
    public final void loadRankingList(int topType, int subType, int pageNumber) {
        RankRequestParams params = new RankRequestParams(this, topType, subType, pageNumber);
        RequestSteps.ioToMain(RetrofitFactory.createService(HomeApi.class).gamerUserOverallTop(params))
                .subscribe(new RankingListObserver(this, subType));
    }
}
