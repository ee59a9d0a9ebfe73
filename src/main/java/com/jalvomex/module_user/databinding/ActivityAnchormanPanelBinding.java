/*
 * Holds ready references to the views of one screen, so callers use fields instead of searching
 * the view tree by id. The constructor stores a RelativeLayout root along with an ImageView, a
 * TabLayout, a ToolbarView and a ViewPager2, and does nothing else.
 */
package com.jalvomex.module_user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalvomex.lib_common.view.ToolbarView;

public final class ActivityAnchormanPanelBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ToolbarView toolbar;

    @NonNull
    public final ViewPager2 viewPager;

    public ActivityAnchormanPanelBinding(@NonNull RelativeLayout rootView,
                                         @NonNull ImageView imageView, @NonNull TabLayout tabLayout,
                                         @NonNull ToolbarView toolbar, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the RelativeLayout given as the first constructor argument, the view to attach
        // or set as content.
        return rootView;
    }
}
