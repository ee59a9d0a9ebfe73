/*
 * Mirrors UserActionObserver for a second user action. It posts the message on success, and on
 * failure goes through getUserActionFailureAlt, which returns the same holder.
 */
package com.jalvomex.module_home.viewmodel;

import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.CommonResult;
import com.welretra.lib_base.mvvm.model.MvvmDataObserver;

/**
 * Description : 操作用户成功
 */
public final class UserActionObserverAlt implements MvvmDataObserver {
    public final SearchUserViewModel searchUserViewModel;

    public UserActionObserverAlt(SearchUserViewModel searchUserViewModel) {
        this.searchUserViewModel = searchUserViewModel;
    }

    @Override
    public void onSuccess(Object data, boolean isRefresh) {
        // The cast is unchecked. A response that is not a BaseBean throws ClassCastException
        // instead of reaching onFailure.
        CommonResult resultBean = (BaseBean) data;
        // Only results flagged successful post a message; unsuccessful ones are silently dropped.
        if (resultBean.isSuccess()) {
            searchUserViewModel.messageLiveData
                    .postValue(resultBean.getMessage());
        }
    }

    @Override
    public void onFailure(int errCode, String errorMsg) {
        SearchUserViewModel.getUserActionFailureAlt(searchUserViewModel).postResult(errCode,
                errorMsg);
    }
}
