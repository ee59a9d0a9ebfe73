/*
 * Base binding for an item layout exposing a FrameLayout and the SwipeRevealLayout root; the Impl
 * supplies both.
 */
package com.jalvomex.module_user.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalvomex.lib_common.view.SwipeRevealLayout;

public abstract class UserItemBlockedAccountsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout deleteLayout;
    @NonNull
    public final SwipeRevealLayout swipeLayout;

    /**
     * swipeLayout is slot 0, the root itself, and deleteLayout is the child with id delete_layout.
     */
    public UserItemBlockedAccountsBinding(Object _bindingComponent, View _root,
        FrameLayout deleteLayout, SwipeRevealLayout swipeLayout) {
        super(_bindingComponent, _root, 0);
        this.deleteLayout = deleteLayout;
        this.swipeLayout = swipeLayout;
    }
}
