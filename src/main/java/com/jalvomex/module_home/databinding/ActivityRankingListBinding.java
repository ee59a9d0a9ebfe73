/*
 * View binding for the ranking list screen: the caller passes a RelativeLayout root, a back image,
 * two MagicIndicator tab bars and a ViewPager2, and getRoot returns the root.
 */
package com.jalvomex.module_home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Activity排行榜页面的DataBinding类
 */
public final class ActivityRankingListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final MagicIndicator firstIndicator;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final MagicIndicator secondIndicator;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Parameter names differ from the fields: backImage goes to imageView, hotRankTabLayout to
     * firstIndicator and rankTypeTabLayout to secondIndicator. The two indicators share a type, so
     * swapping them still compiles.
     */
    public ActivityRankingListBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView backImage,
            @NonNull MagicIndicator hotRankTabLayout,
            @NonNull MagicIndicator rankTypeTabLayout,
            @NonNull ViewPager2 rankContentViewPager) {
        this.rootLayout = rootView;
        this.imageView = backImage;
        this.firstIndicator = hotRankTabLayout;
        this.secondIndicator = rankTypeTabLayout;
        this.viewPager = rankContentViewPager;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
