/*
 * Holds the views of one mic seat layout so callers reach them through fields instead of repeated
 * lookups. inflate builds the layout without attaching it, adds it to the parent only on request,
 * and hands the root to the private constructor, which resolves each child through find. Because
 * find throws when an id is absent, a binding that is returned has every field set.
 */
package com.jalvomex.module_chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gauravbhola.ripplepulsebackground.RipplePulseLayout;
import com.jalvomex.module_chatroom.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

import pl.droidsonroids.gif.GifImageView;

/**
 * The views of one mic seat (item_mic_point), each looked up by its id once.
 */
public final class ItemMicPointBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RipplePulseLayout micWaveEffect;
    @NonNull
    public final RoundedImageView userAvatar;
    @NonNull
    public final ImageView imageFrame;
    @NonNull
    public final SVGAImageView svgaFrame;
    @NonNull
    public final FrameLayout micGiftEffect;
    @NonNull
    public final GifImageView userAvatarEmoji;
    @NonNull
    public final ImageView micStatus;
    @NonNull
    public final ImageView ownerFlag;
    @NonNull
    public final TextView userNickname;
    @NonNull
    public final LinearLayout userCharmArea;
    @NonNull
    public final TextView userCharm;

    /**
     * The order of lookups does not change the result; a layout lacking any one id stops
     * construction at that id's find call with the exception thrown there.
     */
    private ItemMicPointBinding(@NonNull LinearLayout root) {
        rootView = root;
        micWaveEffect = find(root, R.id.mic_wave_effect);
        userAvatar = find(root, R.id.user_avatar);
        imageFrame = find(root, R.id.image_frame);
        svgaFrame = find(root, R.id.svga_frame);
        micGiftEffect = find(root, R.id.mic_gift_effect);
        userAvatarEmoji = find(root, R.id.user_avatar_emoji);
        micStatus = find(root, R.id.mic_status);
        ownerFlag = find(root, R.id.owner_flag);
        userNickname = find(root, R.id.user_nickname);
        userCharmArea = find(root, R.id.user_charm_area);
        userCharm = find(root, R.id.user_charm);
    }

    /**
     * T is inferred from the field being assigned, so a child whose class does not match the field
     * type fails with ClassCastException at the assignment in the constructor, not inside this
     * method.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // getResourceName gives the id's full resource name, so the message shows which id the
            // layout lacks.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMicPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets a non-null parent supply layout params
        // for the root. When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_mic_point, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast needs the layout's root element to be a LinearLayout.
        return new ItemMicPointBinding((LinearLayout) root);
    }
}
