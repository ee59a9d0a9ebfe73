package com.jalvomex.module_home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalvomex.lib_common.webview.CusTomWebView;

/**
 * Activity广告页DataBinding类
 */
public final class ActivityBannerViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CusTomWebView webView;

    @NonNull
    public final LinearLayout infoLayout;

    /**
     * The argument order differs from the field order. Pass the root, then webView, bannerImage,
     * contentLayout, infoLayout and titleText. Swapping two same-typed views would still compile.
     */
    public ActivityBannerViewBinding(
            @NonNull FrameLayout rootView,
            @NonNull CusTomWebView webView,
            @NonNull ImageView bannerImage,
            @NonNull RelativeLayout contentLayout,
            @NonNull LinearLayout infoLayout,
            @NonNull TextView titleText) {
        // The root passed in is what getRoot returns.
        this.rootLayout = rootView;
        this.webView = webView;
        this.bannerImage = bannerImage;
        this.contentLayout = contentLayout;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
