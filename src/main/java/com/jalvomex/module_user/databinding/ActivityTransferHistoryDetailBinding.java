/*
 * Stores seventeen views of a detail screen: a RelativeLayout root, a ToolbarView, a
 * CommonLoadingView, a LinearLayout container, three ImageViews and ten TextViews. Each field is
 * copied from the constructor argument of the same name, and getRoot returns the root. Compared
 * with the other detail binding, it has no typeText, holds copyIcon in place of titleIcon and
 * takes detailContainer before toolbar, so their argument orders are not interchangeable.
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

public final class ActivityTransferHistoryDetailBinding implements ViewBinding {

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
    public final LinearLayout detailContainer;

    @NonNull
    public final ToolbarView toolbar;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView feeText;

    @NonNull
    public final TextView orderIdText;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final TextView counterpartyText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final ImageView copyIcon;

    @NonNull
    public final TextView remarkText;

    @NonNull
    public final TextView footerText;

    /**
     * The ten TextViews sit among same-typed neighbours, such as counterpartyText and timeText,
     * and swapping them compiles. Arguments must follow this exact order.
     */
    public ActivityTransferHistoryDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView titleText, @NonNull ImageView iconImage,
            @NonNull CommonLoadingView loadingView, @NonNull TextView amountText,
            @NonNull TextView dateText, @NonNull LinearLayout detailContainer,
            @NonNull ToolbarView toolbar, @NonNull TextView statusText, @NonNull TextView feeText,
            @NonNull TextView orderIdText, @NonNull ImageView shareIcon,
            @NonNull TextView counterpartyText, @NonNull TextView timeText,
            @NonNull ImageView copyIcon, @NonNull TextView remarkText,
            @NonNull TextView footerText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.loadingView = loadingView;
        this.amountText = amountText;
        this.dateText = dateText;
        this.detailContainer = detailContainer;
        this.toolbar = toolbar;
        this.statusText = statusText;
        this.feeText = feeText;
        this.orderIdText = orderIdText;
        this.shareIcon = shareIcon;
        this.counterpartyText = counterpartyText;
        this.timeText = timeText;
        this.copyIcon = copyIcon;
        this.remarkText = remarkText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the RelativeLayout given first; the other sixteen views are only reachable
        // through their fields.
        return rootView;
    }
}
