/*
 * View binding for the banner web page. inflate builds activity_banner_view with no parent, finds
 * the web view, back image, toolbar, top view, title and progress bar by id, and passes them to
 * the constructor. getRoot returns the FrameLayout root, which the caller must attach itself, for
 * example with setContentView.
 */
package com.jalvomex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalvomex.lib_common.webview.CusTomWebView;
import com.jalvomex.module_home.R;

/**
 * Activity广告页DataBinding类
 */
public final class ActivityBannerViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ImageView imageViewBack;

    @NonNull
    public final RelativeLayout layoutToolbar;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final CusTomWebView webView;

    @NonNull
    public final LinearLayout topView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * The argument order differs from the field order. Pass the root, then webView, imageViewBack,
     * layoutToolbar, topView, titleView and progressBar. Swapping two same-typed views would still compile.
     */
    public ActivityBannerViewBinding(
            @NonNull FrameLayout rootView,
            @NonNull CusTomWebView webView,
            @NonNull ImageView imageViewBack,
            @NonNull RelativeLayout layoutToolbar,
            @NonNull LinearLayout topView,
            @NonNull TextView titleView,
            @NonNull ProgressBar progressBar) {
        this.progressBar = progressBar;
        this.rootLayout = rootView;
        this.webView = webView;
        this.imageViewBack = imageViewBack;
        this.layoutToolbar = layoutToolbar;
        this.topView = topView;
        this.titleView = titleView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // rootLayout is the rootView argument, so this is the inflated FrameLayout.
        return rootLayout;
    }

    @NonNull
    public static ActivityBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
        // The cast requires the layout's root element to be a FrameLayout; any other root throws
        // ClassCastException.
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.activity_banner_view, null, false);
        // Ids and fields differ in name: CusTomWebView fills webView, top_view topView,
        // textViewTitle titleView and progress_bar progressBar, so renaming an id in the layout
        // means changing it here too.
        return new ActivityBannerViewBinding(root, root.findViewById(R.id.CusTomWebView), root.findViewById(R.id.imageViewBack),
                root.findViewById(R.id.layoutToolbar), root.findViewById(R.id.top_view), root.findViewById(R.id.textViewTitle),
                root.findViewById(R.id.progress_bar));
    }
}
