/*
 * Inflates a mini profile card frame, checks that the avatar view, the PNG frame image and the
 * SVGA frame view exist, and wraps them in a binding. Callers reach the avatar through
 * getAvatarView, and detaching the view stops the frame animation.
 */
package com.jalvomex.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.jalvomex.lib_common.R;
import com.jalvomex.lib_common.databinding.ViewMiniProfileCardFrameBinding;
import com.opensource.svgaplayer.SVGAImageView;

public class MiniCardFrameLayout extends RelativeLayout {

    public final ViewMiniProfileCardFrameBinding binding;

    public MiniCardFrameLayout(Context context) {
        this(context, null);
    }

    public MiniCardFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MiniCardFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.view_mini_profile_card_frame, this, false);
        addView(rootView);
        int id = R.id.avatar_view;
        // Each required child is looked up in order; the first missing one breaks out of the
        // block, and the exception names it through the id still held in id.
        missingId:
        {
            CommonRoundedAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }
            id = R.id.png_card_frame;
            ImageView pngCardFrame = ViewBindings.findChildViewById(rootView, id);
            if (pngCardFrame == null) {
                break missingId;
            }
            id = R.id.svga_card_frame;
            SVGAImageView svgaCardFrame = ViewBindings.findChildViewById(rootView, id);
            if (svgaCardFrame == null) {
                break missingId;
            }
            binding = new ViewMiniProfileCardFrameBinding((RelativeLayout) rootView, avatarView, svgaCardFrame);
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public @NonNull
    CommonRoundedAvatarView getAvatarView() {
        return binding.avatarView;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the frame animation on detach so it does not keep playing while the card is out of
        // the window; nothing in this class restarts it on reattach.
        binding.frameSvga.stopAnimation();
    }
}
