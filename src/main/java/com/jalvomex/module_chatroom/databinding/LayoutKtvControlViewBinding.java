/*
 * Bundles the KTV stage card's root and sixteen child views into final fields, so code that drives
 * the stage reaches its panels, lyric and pitch views, music labels and singer details through one
 * object. It performs no lookups of its own. The constructor stores each reference exactly as
 * given, and getRoot hands back the CardView.
 */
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
 * The views of the KTV stage (layout_ktv_control_view), as KtvLrcControlView looks them up.
 */
public final class LayoutKtvControlViewBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;
    @NonNull
    public final RoundedImageView head;
    @NonNull
    public final ImageView imageKtvBg;
    /**
     * ktvActive, ktvEmptyMusic, ktvLeave, ktvReady and ktvSing are separate containers held as
     * independent fields. Nothing in this class shows or hides them.
     */
    @NonNull
    public final ConstraintLayout ktvActive;
    @NonNull
    public final RelativeLayout ktvEmptyMusic;
    @NonNull
    public final ConstraintLayout ktvLeave;
    @NonNull
    public final KtvSingMicView ktvMicView;
    @NonNull
    public final ConstraintLayout ktvReady;
    @NonNull
    public final ConstraintLayout ktvSing;
    @NonNull
    public final LrcView lrcView;
    @NonNull
    public final PitchView pitchView;
    @NonNull
    public final TextView singButton;
    @NonNull
    public final ImageView toggle;
    @NonNull
    public final TextView tvMusicName;
    @NonNull
    public final TextView tvMusicTime;
    @NonNull
    public final TextView tvUserName;
    /**
     * Typed only as View, so any view subclass fits here, and callers needing more specific
     * methods must cast.
     */
    @NonNull
    public final View view;

    /**
     * Arguments are matched by position, and several share a type: four ConstraintLayout and four
     * TextView parameters. Swapping two of the same type still compiles but wires the wrong view
     * to a field.
     */
    public LayoutKtvControlViewBinding(
            @NonNull CardView rootView,
            @NonNull RoundedImageView head,
            @NonNull ImageView imageKtvBg,
            @NonNull ConstraintLayout ktvActive,
            @NonNull RelativeLayout ktvEmptyMusic,
            @NonNull ConstraintLayout ktvLeave,
            @NonNull KtvSingMicView ktvMicView,
            @NonNull ConstraintLayout ktvReady,
            @NonNull ConstraintLayout ktvSing,
            @NonNull LrcView lrcView,
            @NonNull PitchView pitchView,
            @NonNull TextView singButton,
            @NonNull ImageView toggle,
            @NonNull TextView tvMusicName,
            @NonNull TextView tvMusicTime,
            @NonNull TextView tvUserName,
            @NonNull View view) {
        this.rootView = rootView;
        this.head = head;
        this.imageKtvBg = imageKtvBg;
        this.ktvActive = ktvActive;
        this.ktvEmptyMusic = ktvEmptyMusic;
        this.ktvLeave = ktvLeave;
        this.ktvMicView = ktvMicView;
        this.ktvReady = ktvReady;
        this.ktvSing = ktvSing;
        this.lrcView = lrcView;
        this.pitchView = pitchView;
        this.singButton = singButton;
        this.toggle = toggle;
        this.tvMusicName = tvMusicName;
        this.tvMusicTime = tvMusicTime;
        this.tvUserName = tvUserName;
        this.view = view;
    }

    /**
     * Returns CardView rather than View, a covariant return the ViewBinding interface permits, so
     * callers get card methods without a cast.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
