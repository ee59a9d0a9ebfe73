/*
 * Receives the result of a ranking request, tags the page with its sub type and posts it to the
 * view model's rank LiveData.
 */
package com.jalvomex.module_home.viewmodel;

import android.util.Log;


import app.network.ErrorCallbackObserver;

import com.jalvomex.module_home.bean.RankPageBean;
import com.welretra.lib_base.bean.BaseBean;

public final class RankingListObserver extends ErrorCallbackObserver {

    public final int subType;

    public final RankingListViewModel rankingListViewModel;

    public RankingListObserver(RankingListViewModel rankingListViewModel, int subType) {
        super();
        this.rankingListViewModel = rankingListViewModel;
        this.subType = subType;
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean<RankPageBean> result = (BaseBean<RankPageBean>) o;
        Log.d("RankingListViewModel", "loadRankingList 请求成功 ");
        RankPageBean data = result.getResult();
        // A null page is dropped without a post or a logged error.
        if (data == null) {
            return;
        }
        // Pages for different sub types share one LiveData, so this tag tells observers which sub
        // type a page belongs to.
        data.subType = subType;
        RankingListViewModel.getRankLiveData(rankingListViewModel).postValue(data);
    }

    @Override
    public void onFailure(int i, String s) {
        // A failure is only logged; no value or failure message is posted.
        Log.e("RankingListViewModel", "loadRankingList 请求失败 " + s);
    }
}
