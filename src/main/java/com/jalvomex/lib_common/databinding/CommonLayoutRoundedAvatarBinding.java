/*
 * Holds the parts of a rounded avatar: a static RoundedImageView, an SVGAImageView for animated
 * frames and a badge ImageView. The constructor stores the given views as they are, with the SVGA
 * view taken before the image. getRoot returns the root typed as plain View.
 */
package com.jalvomex.lib_common.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class CommonLayoutRoundedAvatarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final SVGAImageView avatarSvga;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final ImageView avatarBadge;

  public CommonLayoutRoundedAvatarBinding(@NonNull View rootView,
      @NonNull SVGAImageView avatarSvga, @NonNull RoundedImageView avatarImage,
      @NonNull ImageView avatarBadge) {
    this.rootView = rootView;
    this.avatarSvga = avatarSvga;
    this.avatarImage = avatarImage;
    this.avatarBadge = avatarBadge;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
