/*
 * Stores eighteen views of a detail screen: a RelativeLayout root, a ToolbarView, a
 * CommonLoadingView, a LinearLayout container, three ImageViews and eleven TextViews. The
 * constructor copies each argument into the field of the same name, and getRoot returns the root.
 * There is no other behaviour and no further state.
 */
package com.jalvomex.module_user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalvomex.lib_common.view.CommonLoadingView;
import com.jalvomex.lib_common.view.ToolbarView;

public final class ActivityTransationHistoryDetailBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final CommonLoadingView loadingView;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final ToolbarView toolbar;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView typeText;

    @NonNull
    public final TextView feeText;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final TextView orderIdText;

    @NonNull
    public final TextView counterpartyText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final ImageView titleIcon;

    @NonNull
    public final TextView remarkText;

    @NonNull
    public final LinearLayout detailContainer;

    @NonNull
    public final TextView footerText;

    /**
     * Seventeen views follow the root, including runs of TextViews such as statusText, typeText,
     * feeText and counterpartyText, timeText. Swapping two of them compiles, so arguments must
     * keep this exact order or text goes to the wrong view.
     */
    public ActivityTransationHistoryDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView titleText, @NonNull ImageView iconImage,
            @NonNull CommonLoadingView loadingView, @NonNull TextView amountText,
            @NonNull TextView dateText, @NonNull ToolbarView toolbar, @NonNull TextView statusText,
            @NonNull TextView typeText, @NonNull TextView feeText, @NonNull ImageView shareIcon,
            @NonNull TextView orderIdText, @NonNull TextView counterpartyText,
            @NonNull TextView timeText, @NonNull ImageView titleIcon, @NonNull TextView remarkText,
            @NonNull LinearLayout detailContainer, @NonNull TextView footerText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.loadingView = loadingView;
        this.amountText = amountText;
        this.dateText = dateText;
        this.toolbar = toolbar;
        this.statusText = statusText;
        this.typeText = typeText;
        this.feeText = feeText;
        this.shareIcon = shareIcon;
        this.orderIdText = orderIdText;
        this.counterpartyText = counterpartyText;
        this.timeText = timeText;
        this.titleIcon = titleIcon;
        this.remarkText = remarkText;
        this.detailContainer = detailContainer;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the root only; getRoot is the single method of the ViewBinding interface.
        return rootView;
    }
}
