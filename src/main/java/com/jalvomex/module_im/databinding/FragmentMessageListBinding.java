/*
 * Holds three views of a list screen: a RelativeLayout root, a RecyclerView and a
 * SmartRefreshLayout, all passed into the constructor and kept in final fields. getRoot returns
 * the RelativeLayout, so that is the view a host attaches.
 */
package com.jalvomex.module_im.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMessageListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Each argument is stored as given; nothing is found by id here, so the caller must locate all
     * three views first.
     */
    public FragmentMessageListBinding(@NonNull RelativeLayout rootLayout,
                                      @NonNull RecyclerView recyclerView,
                                      @NonNull SmartRefreshLayout refreshLayout) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
