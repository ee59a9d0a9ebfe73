package com.jalvomex.module_chatroom.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.gauravbhola.ripplepulsebackground.RipplePulseLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds a RelativeLayout root with a pulse layout, an inner container, an avatar and a name label.
 */
public final class LayoutSingktvMicviewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RipplePulseLayout ripplePulse;

    @NonNull
    public final RelativeLayout micContainer;

    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final TextView nameText;

    /**
     * Stores the references as given, with no lookup or null check. The root and micContainer are
     * both RelativeLayout, so their order must not be swapped.
     */
    public LayoutSingktvMicviewBinding(@NonNull RelativeLayout rootView,
            @NonNull RipplePulseLayout ripplePulse,
            @NonNull RelativeLayout micContainer, @NonNull RoundedImageView avatarImage,
            @NonNull TextView nameText) {
        this.rootView = rootView;
        this.ripplePulse = ripplePulse;
        this.micContainer = micContainer;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
