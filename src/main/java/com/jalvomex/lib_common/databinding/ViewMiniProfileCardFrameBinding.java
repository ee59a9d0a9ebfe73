/*
 * Holds a RelativeLayout root with a CommonRoundedAvatarView child and an SVGAImageView child, all
 * set once in the constructor. getRoot returns the root.
 */
package com.jalvomex.lib_common.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalvomex.lib_common.view.CommonRoundedAvatarView;
import com.opensource.svgaplayer.SVGAImageView;

public final class ViewMiniProfileCardFrameBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CommonRoundedAvatarView avatarView;

  @NonNull
  public final SVGAImageView frameSvga;

  /**
   * Each argument goes as given into a final field, so these views cannot be replaced after
   * construction.
   */
  public ViewMiniProfileCardFrameBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonRoundedAvatarView avatarView, @NonNull SVGAImageView frameSvga) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.frameSvga = frameSvga;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
