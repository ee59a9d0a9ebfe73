/*
 * Shows an avatar whose size is derived from this view's own width, with an optional frame drawn
 * over it, either as an animated SVGA file or as a still image. All sizing and loading happen in
 * resizeAvatar. That method needs two things: a measured size, which a runnable posted from the
 * constructor and each window focus change capture, and a URL supplied by bindAvatar. The
 * avatarLoaded flag makes it do its work once per bound URL. When the URL equals the one held by
 * GamfunUtils.getUserBean(), a local profile file is tried before the network URL.
 */
package com.jalvomex.lib_common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.viewbinding.ViewBindings;

import com.jalvomex.lib_common.R;
import com.jalvomex.lib_common.databinding.CommonLayoutRoundedAvatarBinding;
import com.makeramen.roundedimageview.RoundedImageView;
import com.welretra.lib_base.utils.GamfunUtils;
import com.opensource.svgaplayer.SVGAImageView;

import java.io.File;

import app.image.ImageLoader;
import app.image.MediaFiles;

/**
 * description: common rounded avatar view
 */
public class CommonRoundedAvatarView extends RelativeLayout {
    private static final String TAG = "com.jalvomex.lib_common.view.CommonRoundedAvatarView";

    /**
     * Last URL given to bindAvatar, read by resizeAvatar; onDetachedFromWindow sets it back to
     * null.
     */
    public String avatarUrl;
    /**
     * Last non-zero measured width, and with rootHeight the size resizeAvatar works from; both
     * stay 0 until measured, and resizeAvatar does nothing while either is 0.
     */
    public float rootWidth;
    public float rootHeight;
    /**
     * Once true, resizeAvatar returns early; bindAvatar and onDetachedFromWindow reset this
     * flag so a newly bound URL can load.
     */
    public boolean avatarLoaded = false;
    /**
     * Assigned only on the constructor's success path, because every failed lookup ends in a
     * throw, so it is non-null on any constructed instance.
     */
    public final CommonLayoutRoundedAvatarBinding binding;

    public CommonRoundedAvatarView(Context context) {
        this(context, null);
    }

    public CommonRoundedAvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates straight into this view, then looks up the SVGA frame, the avatar image and the
     * frame image in that order. The id variable follows the current lookup, so the exception
     * names the first child that is missing.
     */
    public CommonRoundedAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.common_layout_rounded_avatar, this);
        int id = R.id.svga_frame;
        SVGAImageView avatarSvga = ViewBindings.findChildViewById(this, id);
        if (avatarSvga != null) {
            id = R.id.user_avatar;
            RoundedImageView avatarImage = ViewBindings.findChildViewById(this, id);
            if (avatarImage != null) {
                id = R.id.user_frame;
                ImageView avatarBadge = ViewBindings.findChildViewById(this, id);
                if (avatarBadge != null) {
                    binding = new CommonLayoutRoundedAvatarBinding(this, avatarSvga, avatarImage, avatarBadge);
                    // During construction the view has no size yet, so the read is deferred to a
                    // later turn of the UI thread; if the size is still zero it returns and
                    // onWindowFocusChanged gets another chance.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            float rootWidth = binding.rootView.getWidth();
                            float rootHeight = binding.rootView.getHeight();
                            if (rootWidth <= 0 || rootHeight <= 0) {
                                return;
                            }
                            CommonRoundedAvatarView.this.rootWidth = rootWidth;
                            CommonRoundedAvatarView.this.rootHeight = rootHeight;
                            resizeAvatar();
                        }
                    });
                    return;
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        String resourceName = getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Sets a drawable directly, ignoring avatarUrl and avatarLoaded; a later URL load in
     * resizeAvatar replaces it.
     */
    public void setResourceAvatar(@DrawableRes int avatarRes) {
        binding.avatarImage.setImageResource(avatarRes);
    }

    /**
     * Stores the URL, clears the loaded flag and tries the load at once; if the view has no size
     * yet, the load waits for the posted runnable or a focus change. The frame type is chosen by
     * lowercased extension, so "a.SVGA" plays in the SVGA view, "a.png" goes to the image view,
     * and null or empty hides both.
     */
    public final void bindAvatar(String avatarUrl, String frameUrl) {
        this.avatarUrl = avatarUrl;
        avatarLoaded = false;
        resizeAvatar();
        if (!TextUtils.isEmpty(frameUrl)) {
            if (frameUrl.toLowerCase().endsWith(".svga")) {
                binding.avatarSvga.setVisibility(View.VISIBLE);
                binding.avatarBadge.setVisibility(View.GONE);
                ImageLoader.playSvgaFrame(getContext(), binding.avatarSvga, frameUrl);
            } else {
                binding.avatarSvga.setVisibility(View.GONE);
                binding.avatarBadge.setVisibility(View.VISIBLE);
                ImageLoader.loadFrameImage(getContext(), frameUrl, binding.avatarBadge);
            }
        } else {
            binding.avatarBadge.setVisibility(View.GONE);
            binding.avatarSvga.setVisibility(View.GONE);
        }
    }

    /**
     * Clearing both fields means a reattached view loads nothing until bindAvatar runs again;
     * resizeAvatar still resizes but skips the load with a null URL.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        avatarUrl = null;
        avatarLoaded = false;
    }

    /**
     * Another chance to read a non-zero size; repeated focus changes do not reload, because
     * avatarLoaded makes resizeAvatar return first.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        float rootWidth = binding.rootView.getWidth();
        float rootHeight = binding.rootView.getHeight();
        Log.d(TAG, "onWindowFocusChanged rootWidth = " + rootWidth + ", rootHeight = " + rootHeight);
        if (rootWidth <= 0 || rootHeight <= 0) {
            return;
        }
        this.rootWidth = rootWidth;
        this.rootHeight = rootHeight;
        resizeAvatar();
    }

    /**
     * Exits early without a size or once loaded; that early return also stops later size changes
     * from resizing the avatar until bindAvatar or detach clears the flag.
     */
    public final void resizeAvatar() {
        Log.d(TAG, "resizeAvatarImageView rootWidth = " + rootWidth + ", height = " + rootHeight);
        if (rootWidth <= 0 || rootHeight <= 0) {
            return;
        }
        if (avatarLoaded) {
            return;
        }
        // Square side taken from width alone, truncated to int: rootWidth 270 gives 270 / 135 *
        // 100 = 200 px, and 100 gives 74.07, so 74.
        int avatarWidth = (int) ((rootWidth / 135.0) * 100.0);
        int avatarHeight = avatarWidth;
        Log.d(TAG, "resizeAvatarImageView avatarWidth = " + avatarWidth + ", avatarHeight = " + avatarHeight);
        RoundedImageView avatarImageView = binding.avatarImage;
        ViewGroup.LayoutParams avatarParams = avatarImageView.getLayoutParams();
        avatarParams.height = avatarHeight;
        avatarParams.width = avatarWidth;
        avatarImageView.setLayoutParams(avatarParams);
        if (!TextUtils.isEmpty(avatarUrl)) {
            if (!TextUtils.isEmpty(avatarUrl)) {
                // Compares against the URL stored on the user bean, which must be non-null;
                // otherwise the network path below is used.
                if (GamfunUtils.getUserBean() != null  &&
                        avatarUrl.equals(GamfunUtils.getUserBean().getAvatarUrl())) {
                    // load local profile avatar
                    File avatarFile = MediaFiles.getProfileAvatarFile();
                    // The local file is used only if it exists and is a regular file; otherwise
                    // the URL is loaded circle-cropped with the anonymous placeholder.
                    if (avatarFile.exists() && avatarFile.isFile()) {
                        ImageLoader.loadAvatar(getContext(), avatarFile, avatarImageView);
                    } else {
                        int defaultRes = ImageLoader.NO_RES;
                        com.bumptech.glide.Glide.with(this).load(avatarUrl).circleCrop()
                                .placeholder(R.mipmap.anonymous_avatar)
                                .into(avatarImageView);
                    }
                } else {
                    int defaultRes = ImageLoader.NO_RES;
                    com.bumptech.glide.Glide.with(this).load(avatarUrl).circleCrop()
                            .placeholder(R.mipmap.anonymous_avatar)
                            .into(avatarImageView);
                }
            }

            // Set only when a URL was present, so a resize with no URL can run again after a later
            // bindAvatar.
            avatarLoaded = true;
        }
    }
}
