/*
 * View binding for the user search screen. The caller passes the root and the child views; the
 * constructor keeps the toolbar with its search input and cancel text, a SmartRefreshLayout around
 * the result RecyclerView, and the empty and loading layouts. getRoot returns the root
 * RelativeLayout.
 */
package com.jalvomex.module_home.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Activity搜索用户页面DataBinding类
 */
public final class ActivitySearchUserBinding implements ViewBinding {
    @NonNull
    public final TextView cancelText;
    /**
     * Typed as View rather than as a widget, so any view in the layout can be passed as the
     * divider.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout toolbarLayout;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout searchLayout;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final RelativeLayout loadingLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Argument order differs from field order. Three RelativeLayout parameters follow the root, so
     * mixing up searchLayout, emptyLayout and loadingLayout still compiles, as does swapping the
     * two TextView parameters; cancelText is the second TextView.
     */
    public ActivitySearchUserBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
                                      @NonNull TextView backText, @NonNull TextView cancelText,
                                      @NonNull RelativeLayout searchLayout, @NonNull RecyclerView resultList,
                                      @NonNull RelativeLayout emptyLayout, @NonNull RelativeLayout loadingLayout,
                                      @NonNull LinearLayout toolbarLayout, @NonNull EditText searchInput,
                                      @NonNull SmartRefreshLayout refreshLayout) {
        this.rootLayout = rootView;
        this.divider = divider;
        this.cancelText = cancelText;
        this.searchLayout = searchLayout;
        this.resultList = resultList;
        this.emptyLayout = emptyLayout;
        this.loadingLayout = loadingLayout;
        this.toolbarLayout = toolbarLayout;
        this.searchInput = searchInput;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
