/*
 * Groups the views of a list screen: a LinearLayout root holding a loading view, a pull-to-refresh
 * layout around a RecyclerView, and three text views for a time-zone label, a total title and a
 * total amount. Instances come only from the public constructor, which stores each reference
 * exactly as given. Every field is final, so the set of views is fixed once the binding exists,
 * and getRoot returns the LinearLayout root.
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

public final class FragmentAnchorGameDurationBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final CommonLoadingView loadingView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView timeZoneText;

    @NonNull
    public final TextView totalAmount;

    @NonNull
    public final TextView totalTitle;

    public FragmentAnchorGameDurationBinding(@NonNull LinearLayout root,
        @NonNull CommonLoadingView loadingView, @NonNull RecyclerView recyclerView,
        @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView timeZoneText,
        @NonNull TextView totalAmount, @NonNull TextView totalTitle) {
        this.root = root;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.timeZoneText = timeZoneText;
        this.totalAmount = totalAmount;
        this.totalTitle = totalTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
