/*
 * Abstract data binding for the main screen, exposing the bottom navigation bar and the page
 * ViewPager2; ActivityMainBindingImpl finds and supplies both views.
 */
package com.jalvomex.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvomex.module_home.view.BottomNavigationViewExt;

/**
 * Activity主页面的DataBinding类
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final BottomNavigationViewExt bottomNavigation;

    @NonNull
    public final ViewPager2 viewPager;

    public ActivityMainBinding(Object component, View rootView, BottomNavigationViewExt bottomBar, ViewPager2 mainPageView) {
        // 0 tells ViewDataBinding that this layout tracks no observable fields.
        super(component, rootView, 0);
        bottomNavigation = bottomBar;
        viewPager = mainPageView;
    }
}
