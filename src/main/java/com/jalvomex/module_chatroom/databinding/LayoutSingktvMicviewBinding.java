/*
 * Holds the root and four child views of the KTV singer's mic view as final fields supplied by the
 * caller. It does no lookup of its own, and getRoot exposes the root RelativeLayout.
 */
package com.jalvomex.module_chatroom.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.gauravbhola.ripplepulsebackground.RipplePulseLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutSingktvMicviewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RipplePulseLayout layoutRipplepulse2;

    @NonNull
    public final RelativeLayout micDefHead;

    @NonNull
    public final RoundedImageView roundHead;

    @NonNull
    public final TextView tvRoomUserName;

    /**
     * Stores the references as given, with no lookup or null check. The root and micDefHead are
     * both RelativeLayout, so their order must not be swapped.
     */
    public LayoutSingktvMicviewBinding(@NonNull RelativeLayout rootView,
            @NonNull RipplePulseLayout layoutRipplepulse2,
            @NonNull RelativeLayout micDefHead, @NonNull RoundedImageView roundHead,
            @NonNull TextView tvRoomUserName) {
        this.rootView = rootView;
        this.layoutRipplepulse2 = layoutRipplepulse2;
        this.micDefHead = micDefHead;
        this.roundHead = roundHead;
        this.tvRoomUserName = tvRoomUserName;
    }

    /**
     * Declared to return View rather than RelativeLayout, so callers that need RelativeLayout
     * methods read rootView directly instead of casting.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
