/*
 * Binds a transaction-history list whose seven views match the resell-history binding: a
 * LinearLayout root, a date-select button, a top container, a selected-month text, a loading view,
 * and a refresh layout wrapping a RecyclerView. All are final and assigned once in the
 * constructor, and getRoot returns the root LinearLayout.
 */
package com.jalvomex.module_user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalvomex.lib_common.view.CommonLoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTransactionHistoryBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout dateSelectButton;

    @NonNull
    public final CommonLoadingView loadingView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView selectedMonthView;

    @NonNull
    public final LinearLayout topScrollContainer;

    /**
     * Three parameters share the LinearLayout type, so a wrong argument order still compiles.
     * Callers must pass root, dateSelectButton and topScrollContainer in exactly this order.
     */
    public FragmentTransactionHistoryBinding(@NonNull LinearLayout root,
        @NonNull LinearLayout dateSelectButton, @NonNull CommonLoadingView loadingView,
        @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
        @NonNull TextView selectedMonthView, @NonNull LinearLayout topScrollContainer) {
        this.root = root;
        this.dateSelectButton = dateSelectButton;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.selectedMonthView = selectedMonthView;
        this.topScrollContainer = topScrollContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
