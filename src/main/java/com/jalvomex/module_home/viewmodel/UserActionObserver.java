/*
 * Handles the response to an action on a user. A successful result posts its server message, and a
 * failure goes to the view model's shared failure holder.
 */
package com.jalvomex.module_home.viewmodel;

import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.CommonResult;
import com.welretra.lib_base.mvvm.model.MvvmDataObserver;

/**
 * Description : 操作用户成功
 */
public final class UserActionObserver implements MvvmDataObserver {
    public final SearchUserViewModel searchUserViewModel;

    public UserActionObserver(SearchUserViewModel searchUserViewModel) {
        this.searchUserViewModel = searchUserViewModel;
    }

    @Override
    public void onSuccess(Object data, boolean isRefresh) {
        // The cast to BaseBean is unchecked. Any other response type throws ClassCastException
        // here.
        CommonResult resultBean = (BaseBean) data;
        // An unsuccessful result posts nothing, and no failure is reported for it.
        if (resultBean.isSuccess()) {
            searchUserViewModel.messageLiveData
                    .postValue(resultBean.getMessage());
        }
    }

    @Override
    public void onFailure(int errCode, String errorMsg) {
        SearchUserViewModel.getUserActionFailure(searchUserViewModel).postResult(errCode,
                errorMsg);
    }
}
