package com.jalvomex.module_chatroom.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvomex.module_chatroom.ktv.ui.KtvSingMicView;
import com.makeramen.roundedimageview.RoundedImageView;

import io.agora.lrcview.LrcView;
import io.agora.lrcview.PitchView;

/**
 * Holds every view of a layout rooted in a CardView. dividerView is typed as plain View, so only
 * View methods are available on it without a cast.
 */
public final class LayoutKtvControlViewBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final RoundedImageView coverImage;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final RelativeLayout middleLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final KtvSingMicView singMicView;

    @NonNull
    public final ConstraintLayout scoreLayout;

    @NonNull
    public final ConstraintLayout toolLayout;

    @NonNull
    public final LrcView lrcView;

    @NonNull
    public final PitchView pitchView;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView songNameText;

    @NonNull
    public final TextView artistText;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final View dividerView;

    /**
     * Only assigns the references. The argument order must match the parameter list exactly,
     * because several adjacent parameters share a type and a swap would still compile.
     */
    public LayoutKtvControlViewBinding(@NonNull CardView rootView,
            @NonNull RoundedImageView coverImage, @NonNull ImageView backImage,
            @NonNull ConstraintLayout topLayout, @NonNull RelativeLayout middleLayout,
            @NonNull ConstraintLayout bottomLayout, @NonNull KtvSingMicView singMicView,
            @NonNull ConstraintLayout scoreLayout, @NonNull ConstraintLayout toolLayout,
            @NonNull LrcView lrcView, @NonNull PitchView pitchView, @NonNull TextView timeText,
            @NonNull ImageView iconImage, @NonNull TextView songNameText,
            @NonNull TextView artistText, @NonNull TextView scoreText, @NonNull View dividerView) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.backImage = backImage;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.singMicView = singMicView;
        this.scoreLayout = scoreLayout;
        this.toolLayout = toolLayout;
        this.lrcView = lrcView;
        this.pitchView = pitchView;
        this.timeText = timeText;
        this.iconImage = iconImage;
        this.songNameText = songNameText;
        this.artistText = artistText;
        this.scoreText = scoreText;
        this.dividerView = dividerView;
    }

    /**
     * Returns the CardView given to the constructor, not one of its inner layouts.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
