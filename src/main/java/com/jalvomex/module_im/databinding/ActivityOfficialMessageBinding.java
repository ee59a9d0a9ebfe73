/*
 * Holds a LinearLayout root and a TextView, both handed in through the constructor; getRoot
 * returns that LinearLayout.
 */
package com.jalvomex.module_im.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityOfficialMessageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvTime;

    /**
     * No inflation or id lookup happens here, so the caller must already have found both views.
     */
    public ActivityOfficialMessageBinding(@NonNull LinearLayout rootLayout, @NonNull TextView tvTime) {
        this.rootLayout = rootLayout;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
