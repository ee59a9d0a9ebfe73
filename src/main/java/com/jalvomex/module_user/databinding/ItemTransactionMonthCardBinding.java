package com.jalvomex.module_user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a monthly card row: a title, an icon and an amount in a LinearLayout.
 */
public final class ItemTransactionMonthCardBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView amountText;

    /**
     * All four views are required, and each is stored once in a final field.
     */
    public ItemTransactionMonthCardBinding(@NonNull LinearLayout rootLayout,
        @NonNull TextView titleText, @NonNull ImageView iconImage, @NonNull TextView amountText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.amountText = amountText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // The root is the row's LinearLayout itself.
        return rootLayout;
    }

}
