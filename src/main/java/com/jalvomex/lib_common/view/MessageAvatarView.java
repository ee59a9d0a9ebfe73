/*
 * Shows a user avatar with an optional decorative frame, which is either an animated SVGA file or
 * a static image. Construction inflates the layout and binds its three required children, throwing
 * if one is missing. setAvatarAndFrame loads the avatar first, preferring a locally stored profile
 * image when the URL is the current user's. It then chooses which frame view is visible and loads
 * the frame into it.
 */
package com.jalvomex.lib_common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import app.image.ImageLoader;
import app.image.MediaFiles;

import com.jalvomex.lib_common.R;
import com.jalvomex.lib_common.databinding.ViewMessageAvatarBinding;
import com.makeramen.roundedimageview.RoundedImageView;
import com.welretra.lib_base.bean.user_bean.UserBean;
import com.welretra.lib_base.utils.GamfunUtils;
import com.opensource.svgaplayer.SVGAImageView;

import java.io.File;

public class MessageAvatarView extends RelativeLayout {
    public final ViewMessageAvatarBinding binding;

    public MessageAvatarView(Context context) {
        this(context, null);
    }

    public MessageAvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View root = LayoutInflater.from(context).inflate(R.layout.view_message_avatar, this, false);
        addView(root);
        // 绑定视图，缺少必需视图时抛出异常
        int id = R.id.svga_frame;
        // id tracks the lookup in progress, so the error below names the first child that is
        // missing.
        SVGAImageView svgaAvatar = (SVGAImageView) ViewBindings.findChildViewById(root, id);
        if (svgaAvatar != null) {
            id = R.id.user_avatar;
            RoundedImageView avatarImage = (RoundedImageView) ViewBindings.findChildViewById(root, id);
            if (avatarImage != null) {
                id = R.id.user_frame;
                ImageView frameImage = (ImageView) ViewBindings.findChildViewById(root, id);
                if (frameImage != null) {
                    // The layout root must be a RelativeLayout for this cast to succeed.
                    binding = new ViewMessageAvatarBinding((RelativeLayout) root, svgaAvatar, avatarImage, frameImage);
                    return;
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setAvatarAndFrame(String url , String frameUrl) {
        setAvatar(url);
        setFrame(frameUrl);
    }

    public void setAvatar(String avatarUrl) {
        // A null or empty URL leaves the current avatar image unchanged.
        if (TextUtils.isEmpty(avatarUrl)) {
            return;
        }

        UserBean userBean = GamfunUtils.getUserBean();
        // Matches only when a user is present and the URL equals that user's avatar URL exactly.
        if (userBean != null && avatarUrl.equals(GamfunUtils.getUserBean().getAvatarUrl())) {
            File file = MediaFiles.getProfileAvatarFile();
            // The local profile file is used only if it exists as a regular file; otherwise the
            // code falls through to loading the URL.
            if (file.exists() && file.isFile()) {
                ImageLoader.loadAvatar(getContext(), file, binding.avatarImage);
                return;
            }
        }

        ImageLoader.loadAvatarUrl(getContext(), avatarUrl, binding.avatarImage);
    }

    public void setFrame(String frameUrl) {
        // With no frame, both frame views are hidden.
        if (TextUtils.isEmpty(frameUrl)) {
            binding.frameImage.setVisibility(GONE);
            binding.svgaAvatar.setVisibility(GONE);
        } else if (frameUrl.toLowerCase().endsWith(".svga")) {
            // The suffix test ignores case, so a URL ending in ".SVGA" also goes to the SVGA
            // player.
            binding.svgaAvatar.setVisibility(VISIBLE);
            binding.frameImage.setVisibility(GONE);
            ImageLoader.playSvgaFrame(getContext(), binding.svgaAvatar, frameUrl);
        } else {
            // Any other non-empty URL is loaded as a static image, and the SVGA view is hidden.
            binding.svgaAvatar.setVisibility(GONE);
            binding.frameImage.setVisibility(VISIBLE);
            ImageLoader.loadFrameImage(getContext(), frameUrl, binding.frameImage);
        }
    }
}
