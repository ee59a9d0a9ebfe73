/*
 * Holds four already inflated views, a RelativeLayout root, a TabLayout, a ToolbarView and a
 * ViewPager2, which the constructor takes in that order with none allowed null.
 */
package com.jalvomex.module_mall.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalvomex.lib_common.view.ToolbarView;

public final class ActivityMallBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityMallBinding(@NonNull RelativeLayout rootLayout, @NonNull TabLayout tabLayout,
      @NonNull ToolbarView toolbar, @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Only the RelativeLayout is reported as root; the tab layout, toolbar and pager are reached
    // through their fields.
    return rootLayout;
  }
}
