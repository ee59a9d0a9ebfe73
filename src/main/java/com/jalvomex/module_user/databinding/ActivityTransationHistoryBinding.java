/*
 * Holds the views of the activity_transation_history layout: a TabLayout, a ToolbarView and a
 * ViewPager2 under a RelativeLayout root. Besides the plain constructor, inflate builds the
 * layout, looks up each child by id and passes the results to that constructor.
 */
package com.jalvomex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalvomex.lib_common.view.ToolbarView;
import com.jalvomex.module_user.R;

public final class ActivityTransationHistoryBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ToolbarView toolbar;

    @NonNull
    public final ViewPager2 viewPager;

    public ActivityTransationHistoryBinding(@NonNull RelativeLayout rootView,
            @NonNull TabLayout tabLayout, @NonNull ToolbarView toolbar,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTransationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the root gets no layout params from a
        // container and is not added anywhere until the caller does so.
        View root = inflater.inflate(R.layout.activity_transation_history, null, false);
        // Each findChildViewById result is cast to its parameter's type at this call, so a view of
        // another type under that id throws ClassCastException here.
        return new ActivityTransationHistoryBinding((RelativeLayout) root,
                ViewBindings.findChildViewById(root, R.id.tab_layout),
                ViewBindings.findChildViewById(root, R.id.toolbar),
                ViewBindings.findChildViewById(root, R.id.view_pager));
    }
}
