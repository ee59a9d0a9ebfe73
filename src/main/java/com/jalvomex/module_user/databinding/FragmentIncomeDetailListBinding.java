/*
 * Binds an income-detail list screen: a LinearLayout root, a pull-to-refresh layout around a
 * RecyclerView, an image for the empty state and a total text. Each reference is final and set
 * only by the constructor, in the order root, empty image, list, refresh layout, total text.
 * getRoot returns the root LinearLayout.
 */
package com.jalvomex.module_user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentIncomeDetailListBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView totalText;

    public FragmentIncomeDetailListBinding(@NonNull LinearLayout root,
        @NonNull ImageView emptyImage, @NonNull RecyclerView recyclerView,
        @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView totalText) {
        this.root = root;
        this.emptyImage = emptyImage;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.totalText = totalText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
