/*
 * Base binding for a layout that exposes a RecyclerView and a header TextView; the Impl subclass
 * fills both from its mapped slots.
 */
package com.jalvomex.module_user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class UserFragmentSettingNoticeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView headTip;

    /**
     * The Impl passes slot 2 as recyclerView and slot 1 as headTip.
     */
    public UserFragmentSettingNoticeBinding(Object _bindingComponent, View _root,
        RecyclerView recyclerView, TextView headTip) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.headTip = headTip;
    }
}
