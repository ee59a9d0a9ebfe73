/*
 * Holds direct references to a root RelativeLayout and its four child views, so callers reach them
 * without lookups by id. getRoot returns the root.
 */
package com.jalvomex.lib_common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutLeaderboardAvatarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RoundedImageView avatarView;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView rankText;

  /**
   * avatarImage and badgeImage are both ImageView, so swapping those two arguments still compiles
   * and silently stores each view in the wrong field.
   */
  public LayoutLeaderboardAvatarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView avatarImage, @NonNull RoundedImageView avatarView,
      @NonNull ImageView badgeImage, @NonNull TextView rankText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.avatarView = avatarView;
    this.badgeImage = badgeImage;
    this.rankText = rankText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
