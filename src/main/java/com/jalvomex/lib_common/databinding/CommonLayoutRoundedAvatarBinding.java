package com.jalvomex.lib_common.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binding for an avatar image, a second avatar ImageView and an SVGA decoration view; the root is
 * a plain View.
 */
public final class CommonLayoutRoundedAvatarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final SVGAImageView avatarDecorationSvga;

  @NonNull
  public final RoundedImageView imageviewAvatar;

  @NonNull
  public final ImageView imageviewRecentAvatar;

  /**
   * Parameter order matches field order: decoration, avatar, recent avatar.
   */
  public CommonLayoutRoundedAvatarBinding(@NonNull View rootView,
      @NonNull SVGAImageView avatarDecorationSvga, @NonNull RoundedImageView imageviewAvatar,
      @NonNull ImageView imageviewRecentAvatar) {
    this.rootView = rootView;
    this.avatarDecorationSvga = avatarDecorationSvga;
    this.imageviewAvatar = imageviewAvatar;
    this.imageviewRecentAvatar = imageviewRecentAvatar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
