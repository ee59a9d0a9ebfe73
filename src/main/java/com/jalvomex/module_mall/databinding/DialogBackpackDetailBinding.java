/*
 * Gives typed access to the views of the backpack detail dialog. The constructor stores each
 * argument in a final field, and getRoot returns the RelativeLayout passed first.
 */
package com.jalvomex.module_mall.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.jalvomex.lib_common.view.CommonRoundedAvatarView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The views of dialog_backpack_detail that BackpackDetailDialog binds by hand.
 */
public final class DialogBackpackDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView btnUse;

  @NonNull
  public final TextView goodsDescribe;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsTextTip;

  /**
   * The avatar preview uses the common rounded avatar view, while the two previews below use
   * RoundedImageView.
   */
  @NonNull
  public final CommonRoundedAvatarView previewAvatar;

  @NonNull
  public final RoundedImageView previewCover;

  @NonNull
  public final RoundedImageView previewNormalGoods;

  @NonNull
  public final TextView tvExpires;

  /**
   * Arguments must come in this order. Several share the TextView or RoundedImageView type, so
   * swapping two of them still compiles but binds the wrong view to a field.
   */
  public DialogBackpackDetailBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView btnUse,
      @NonNull TextView goodsDescribe, @NonNull TextView goodsName, @NonNull TextView goodsTextTip,
      @NonNull CommonRoundedAvatarView previewAvatar, @NonNull RoundedImageView previewCover,
      @NonNull RoundedImageView previewNormalGoods, @NonNull TextView tvExpires) {
    this.rootLayout = rootLayout;
    this.btnUse = btnUse;
    this.goodsDescribe = goodsDescribe;
    this.goodsName = goodsName;
    this.goodsTextTip = goodsTextTip;
    this.previewAvatar = previewAvatar;
    this.previewCover = previewCover;
    this.previewNormalGoods = previewNormalGoods;
    this.tvExpires = tvExpires;
  }

  /**
   * Each call returns the same root view, the rootLayout given to the constructor.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
