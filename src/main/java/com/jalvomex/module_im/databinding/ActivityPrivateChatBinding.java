/*
 * Holds a RelativeLayout root and a ToolbarView, both passed into the constructor; getRoot returns
 * that RelativeLayout as the binding's root.
 */
package com.jalvomex.module_im.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalvomex.lib_common.view.ToolbarView;

public final class ActivityPrivateChatBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ToolbarView toolbar;

    /**
     * Nothing is looked up by id here, so both views must be located before construction.
     */
    public ActivityPrivateChatBinding(@NonNull RelativeLayout rootLayout, @NonNull ToolbarView toolbar) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
