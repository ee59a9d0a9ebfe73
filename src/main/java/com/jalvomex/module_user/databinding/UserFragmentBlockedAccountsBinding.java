/*
 * Exposes the blocked accounts screen's SmartRefreshLayout as one final field. Passing 0 to
 * ViewDataBinding means no observable fields are watched.
 */
package com.jalvomex.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class UserFragmentBlockedAccountsBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public UserFragmentBlockedAccountsBinding(Object bindingComponent, View root, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, 0);
        this.refreshLayout = refreshLayout;
    }

}
