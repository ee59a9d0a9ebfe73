package com.jalvomex.module_chatroom.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalvomex.lib_common.view.MessageAvatarView;

/**
 * Holds a RelativeLayout root and its two child views. Each is fixed at construction.
 */
public final class ItemRiderRibbonBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView ribbonText;

    @NonNull
    public final MessageAvatarView ribbonAvatar;

    /**
     * Stores the references without lookup or null checks.
     */
    public ItemRiderRibbonBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView ribbonText,
            @NonNull MessageAvatarView ribbonAvatar) {
        this.rootView = rootView;
        this.ribbonText = ribbonText;
        this.ribbonAvatar = ribbonAvatar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
