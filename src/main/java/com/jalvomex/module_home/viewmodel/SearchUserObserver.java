/*
 * Routes the result of a user search into SearchUserViewModel: a page of results goes to the
 * search LiveData, and failures go to the shared failure holder.
 */
package com.jalvomex.module_home.viewmodel;

import android.util.Log;


import com.jalvomex.module_home.bean.UserSearchResultBean;
import com.welretra.lib_base.bean.BasePageContentBean;
import com.welretra.lib_base.bean.BasePagingBean;
import com.welretra.lib_base.mvvm.model.MvvmDataObserver;

public final class SearchUserObserver implements MvvmDataObserver {
    public final SearchUserViewModel searchUserViewModel;

    public SearchUserObserver(SearchUserViewModel searchUserViewModel) {
        this.searchUserViewModel = searchUserViewModel;
    }

    @Override
    public void onSuccess(Object o, boolean isRefresh) {
        BasePagingBean<UserSearchResultBean> result = (BasePagingBean<UserSearchResultBean>) o;
        Log.d("onSuccess", "searchUserRequest 请求成功 ");
        // The paging result is cast to BasePageContentBean and posted as-is, even when it is null.
        searchUserViewModel.searchResultLiveData.postValue((BasePageContentBean) result.getResult());
    }

    @Override
    public void onFailure(int i, String s) {
        Log.e("onFailure", "searchUserRequest 请求失败 " + s);
        // The code and message go to the view model's mFailedMessage holder.
        SearchUserViewModel.getUserSearchFailure(searchUserViewModel).postResult(i, s);
    }
}
