/*
 * Holds references to a RelativeLayout root and three children: a RoundedImageView, a plain
 * ImageView and an SVGAImageView. getRoot returns the root.
 */
package com.jalvomex.lib_common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class ViewMessageAvatarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final ImageView frameImage;

  @NonNull
  public final SVGAImageView svgaAvatar;

  /**
   * The second parameter is svgaAvatar, not avatarImage, so the argument order differs from the
   * order the fields are declared in.
   */
  public ViewMessageAvatarBinding(@NonNull RelativeLayout rootView,
      @NonNull SVGAImageView svgaAvatar, @NonNull RoundedImageView avatarImage,
      @NonNull ImageView frameImage) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.frameImage = frameImage;
    this.svgaAvatar = svgaAvatar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
