package com.jalvomex.module_auth.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalvomex.lib_common.view.CommonLoadingView;
import com.jalvomex.lib_common.view.VideoPlayerLayout;

/**
 * Views of the login screen, with both a background image and a video layout behind the logo and
 * login entries.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final VideoPlayerLayout backgroundVideo;

  @NonNull
  public final CommonLoadingView loadingView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView facebookIcon;

  @NonNull
  public final ImageView googleIcon;

  @NonNull
  public final TextView phoneLoginText;

  @NonNull
  public final TextView registerText;

  /**
   * Arguments are positional; logoImage, facebookIcon and googleIcon are all ImageViews and the
   * two texts are TextViews, so an order mistake still compiles.
   */
  public ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull ImageView backgroundImage,
      @NonNull VideoPlayerLayout backgroundVideo, @NonNull CommonLoadingView loadingView,
      @NonNull ImageView logoImage, @NonNull ImageView facebookIcon, @NonNull ImageView googleIcon,
      @NonNull TextView phoneLoginText, @NonNull TextView registerText) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.backgroundVideo = backgroundVideo;
    this.loadingView = loadingView;
    this.logoImage = logoImage;
    this.facebookIcon = facebookIcon;
    this.googleIcon = googleIcon;
    this.phoneLoginText = phoneLoginText;
    this.registerText = registerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
