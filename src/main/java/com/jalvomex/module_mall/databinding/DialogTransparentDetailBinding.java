package com.jalvomex.module_mall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalvomex.lib_common.view.CommonRoundedAvatarView;

/**
 * Smaller holder with only an avatar, an image and a name under a LinearLayout root. Callers pass
 * non-null views in the order root, avatar, barrage layout, close button, nickname.
 */
public final class DialogTransparentDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CommonRoundedAvatarView avatarView;

  @NonNull
  public final LinearLayout barrageBgLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView userNickname;

  public DialogTransparentDetailBinding(@NonNull LinearLayout rootLayout,
      @NonNull CommonRoundedAvatarView avatarView, @NonNull LinearLayout barrageBgLayout,
      @NonNull ImageView closeButton, @NonNull TextView userNickname) {
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
    this.barrageBgLayout = barrageBgLayout;
    this.closeButton = closeButton;
    this.userNickname = userNickname;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
