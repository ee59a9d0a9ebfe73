package com.jalvomex.module_user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalvomex.lib_common.view.CommonLoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * View binding for resell history: a header and a footer around a refreshable list, plus a loading
 * view and a summary text.
 */
public final class FragmentResellHistoryBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final CommonLoadingView loadingView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final LinearLayout footerLayout;

    /**
     * All seven views are required. Two extra LinearLayouts hold the header and the footer.
     */
    public FragmentResellHistoryBinding(@NonNull LinearLayout root,
        @NonNull LinearLayout headerLayout, @NonNull CommonLoadingView loadingView,
        @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
        @NonNull TextView summaryText, @NonNull LinearLayout footerLayout) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.summaryText = summaryText;
        this.footerLayout = footerLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the outer LinearLayout, not the header or the footer.
        return root;
    }

}
