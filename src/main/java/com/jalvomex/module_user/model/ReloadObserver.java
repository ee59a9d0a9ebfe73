/*
 * Reloads the blocked-accounts model whether the preceding request succeeds or fails, so the list
 * is fetched again after either outcome. The response itself is not read.
 */
package com.jalvomex.module_user.model;

import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.model.MvvmDataObserver;

public final class ReloadObserver implements MvvmDataObserver {
    public final BlockedAccountsModel model;

    public ReloadObserver(final BlockedAccountsModel model) {
        this.model = model;
    }

    @Override
    public void onSuccess(final Object result, final boolean isRefresh) {
        BaseBean data = (BaseBean) result;
        model.load();
    }

    @Override
    public void onFailure(final int code, final String errorMessage) {
        model.load();
    }
}
