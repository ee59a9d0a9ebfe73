/*
 * Holds the views of the home screen layout as final fields. The caller finds each view and passes
 * them all to the constructor, and getRoot returns the RelativeLayout given as rootView. The
 * binding stores references only and does no lookup or inflation of its own, so the caller must
 * pass each view from the same inflated layout.
 */
package com.jalvomex.module_home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.jalvomex.lib_common.view.CommonLoadingView;
import com.jalvomex.module_home.adapter.helper.ScaleRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The views of fragment_home that HomeFragment works with; HomeFragment looks them up itself.
 */
public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView background;
    @NonNull
    public final ImageView imageAddChatroom;
    @NonNull
    public final ImageView imageLeaderboard;
    @NonNull
    public final ImageView imageSearch;
    @NonNull
    public final CommonLoadingView loadingMaskLayer;
    @NonNull
    public final SmartRefreshLayout mSwipeRefreshLayout;
    @NonNull
    public final ScaleRecyclerView recycle;
    @NonNull
    public final NestedScrollView scroll;

    public FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView background,
            @NonNull ImageView imageAddChatroom, @NonNull ImageView imageLeaderboard, @NonNull ImageView imageSearch,
            @NonNull CommonLoadingView loadingMaskLayer, @NonNull SmartRefreshLayout mSwipeRefreshLayout,
            @NonNull ScaleRecyclerView recycle, @NonNull NestedScrollView scroll) {
        this.rootView = rootView;
        this.background = background;
        this.imageAddChatroom = imageAddChatroom;
        this.imageLeaderboard = imageLeaderboard;
        this.imageSearch = imageSearch;
        this.loadingMaskLayer = loadingMaskLayer;
        this.mSwipeRefreshLayout = mSwipeRefreshLayout;
        this.recycle = recycle;
        this.scroll = scroll;
    }

    @NonNull
    @Override
    public View getRoot() {
        // ViewBinding users take this view as the fragment's content, so it must be the top view
        // of the inflated layout.
        return rootView;
    }
}
