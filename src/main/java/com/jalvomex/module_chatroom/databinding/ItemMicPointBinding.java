package com.jalvomex.module_chatroom.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.gauravbhola.ripplepulsebackground.RipplePulseLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds the views of one inflated layout under a LinearLayout root. Each field is set once in the
 * constructor and never reassigned.
 */
public final class ItemMicPointBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final RelativeLayout micContainer;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ImageView statusImage;

    @NonNull
    public final RipplePulseLayout ripplePulse;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final SVGAImageView svgaImage;

    @NonNull
    public final RoundedImageView roundedAvatar;

    @NonNull
    public final GifImageView gifImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RelativeLayout infoLayout;

    @NonNull
    public final TextView nameText;

    public ItemMicPointBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarImage,
            @NonNull RelativeLayout micContainer, @NonNull FrameLayout frameContainer,
            @NonNull ImageView statusImage, @NonNull RipplePulseLayout ripplePulse,
            @NonNull ImageView iconImage, @NonNull SVGAImageView svgaImage,
            @NonNull RoundedImageView roundedAvatar, @NonNull GifImageView gifImage,
            @NonNull TextView titleText, @NonNull RelativeLayout infoLayout,
            @NonNull TextView nameText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.micContainer = micContainer;
        this.frameContainer = frameContainer;
        this.statusImage = statusImage;
        this.ripplePulse = ripplePulse;
        this.iconImage = iconImage;
        this.svgaImage = svgaImage;
        this.roundedAvatar = roundedAvatar;
        this.gifImage = gifImage;
        this.titleText = titleText;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
    }

    /**
     * Returns the LinearLayout passed to the constructor; this is the view a caller attaches to a
     * parent.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
