/*
 * Holds the layers of a room cover inside a RelativeLayout: a FrameLayout container, a still
 * ImageView, an SVGAImageView for animation and a VideoView.
 */
package com.jalvomex.lib_common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;

import xyz.doikki.videoplayer.player.VideoView;

public final class CommonRoomCoverBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout coverContainer;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final SVGAImageView coverSvg;

  @NonNull
  public final VideoView videoView;

  /**
   * The parameter order differs from the field order: videoView comes second, before coverImage
   * and coverSvg, so positional callers must follow this signature.
   */
  public CommonRoomCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout coverContainer, @NonNull VideoView videoView,
      @NonNull ImageView coverImage, @NonNull SVGAImageView coverSvg) {
    this.rootView = rootView;
    this.coverContainer = coverContainer;
    this.videoView = videoView;
    this.coverImage = coverImage;
    this.coverSvg = coverSvg;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
