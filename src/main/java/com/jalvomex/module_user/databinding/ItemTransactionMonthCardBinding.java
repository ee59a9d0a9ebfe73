/*
 * Holds references to a month-card row's views and returns the LinearLayout as the root. All four
 * references are set once by the constructor and cannot change afterwards.
 */
package com.jalvomex.module_user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a monthly card row: an amount, an icon and a title in a LinearLayout.
 */
public final class ItemTransactionMonthCardBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView cardData;

    @NonNull
    public final ImageView cardIcon;

    @NonNull
    public final TextView cardTitle;

    /**
     * rootLayout is what getRoot returns, so callers should pass the outermost view of the row
     * here, not one of its children.
     */
    public ItemTransactionMonthCardBinding(@NonNull LinearLayout rootLayout,
        @NonNull TextView cardData, @NonNull ImageView cardIcon, @NonNull TextView cardTitle) {
        this.rootLayout = rootLayout;
        this.cardData = cardData;
        this.cardIcon = cardIcon;
        this.cardTitle = cardTitle;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

}
