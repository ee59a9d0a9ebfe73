package com.jalvomex.module_mall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalvomex.lib_common.player.AlphaVideoLayout;
import com.jalvomex.lib_common.view.CommonLoadingView;
import com.jalvomex.lib_common.view.CommonRoundedAvatarView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds every view of the detail dialog: alpha video, static and plain images, avatar, badge,
 * loading view, list and price texts. Fields are final and set once in the constructor; getRoot
 * returns rootLayout.
 */
public final class DialogMallDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final CommonRoundedAvatarView commonAvatarView;

  @NonNull
  public final CommonLoadingView clv;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RoundedImageView ivStaticImage;

  @NonNull
  public final AlphaVideoLayout mAlphaVideoLayout;

  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final LinearLayout mInfoLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout mRelativeLayout;

  @NonNull
  public final RelativeLayout mRelativeLayoutBg;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceOld;

  @NonNull
  public final TextView priceString;

  @NonNull
  public final TextView priceTvOff;

  @NonNull
  public final View separator;

  /**
   * Argument order differs from field order, with mAlphaVideoLayout second and the four price
   * texts last. Six TextViews and three RelativeLayouts share types, so a swapped argument still
   * compiles; match each view by its name.
   */
  public DialogMallDetailBinding(@NonNull RelativeLayout rootLayout,
      @NonNull AlphaVideoLayout mAlphaVideoLayout, @NonNull TextView buttonText,
      @NonNull View separator, @NonNull CommonRoundedAvatarView commonAvatarView,
      @NonNull TextView nameText, @NonNull ImageView ivBadge,
      @NonNull RoundedImageView ivStaticImage, @NonNull CommonLoadingView clv,
      @NonNull FrameLayout mFrameLayout, @NonNull ImageView ivImage,
      @NonNull LinearLayout mInfoLayout, @NonNull RecyclerView mRecyclerView,
      @NonNull RelativeLayout mRelativeLayout, @NonNull RelativeLayout mRelativeLayoutBg,
      @NonNull TextView price, @NonNull TextView priceOld, @NonNull TextView priceString,
      @NonNull TextView priceTvOff) {
    this.rootLayout = rootLayout;
    this.mAlphaVideoLayout = mAlphaVideoLayout;
    this.buttonText = buttonText;
    this.separator = separator;
    this.commonAvatarView = commonAvatarView;
    this.nameText = nameText;
    this.ivBadge = ivBadge;
    this.ivStaticImage = ivStaticImage;
    this.clv = clv;
    this.mFrameLayout = mFrameLayout;
    this.ivImage = ivImage;
    this.mInfoLayout = mInfoLayout;
    this.mRecyclerView = mRecyclerView;
    this.mRelativeLayout = mRelativeLayout;
    this.mRelativeLayoutBg = mRelativeLayoutBg;
    this.price = price;
    this.priceOld = priceOld;
    this.priceString = priceString;
    this.priceTvOff = priceTvOff;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
