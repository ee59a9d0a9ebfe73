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
 * non-null views in the order root, avatar, detail layout, image, name.
 */
public final class DialogTransparentDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CommonRoundedAvatarView commonAvatarView;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView name;

  public DialogTransparentDetailBinding(@NonNull LinearLayout rootLayout,
      @NonNull CommonRoundedAvatarView commonAvatarView, @NonNull LinearLayout detailLayout,
      @NonNull ImageView ivImage, @NonNull TextView name) {
    this.rootLayout = rootLayout;
    this.commonAvatarView = commonAvatarView;
    this.detailLayout = detailLayout;
    this.ivImage = ivImage;
    this.name = name;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
