/*
 * Keeps the views of a wallet screen as fields: a RelativeLayout root, a second RelativeLayout
 * named maskLayer, a TabLayout, a ToolbarView and a ViewPager2. Each is stored exactly as passed
 * to the constructor, and there is no lookup, listener or other state.
 */
package com.jalvomex.module_user.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalvomex.lib_common.view.ToolbarView;

public final class ActivityWalletBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout maskLayer;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ToolbarView toolbar;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * maskLayer and rootView share a type, so swapping them compiles, but getRoot then returns
     * the wrong layout.
     */
    public ActivityWalletBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout maskLayer, @NonNull TabLayout tabLayout,
            @NonNull ToolbarView toolbar, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.maskLayer = maskLayer;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the field assigned from the first constructor argument.
        return rootView;
    }
}
