/*
 * Holds nineteen views of one layout, from price widgets and cover images to a loading view and a
 * player container, so code can reach each view by field instead of by ID lookup. There is no
 * inflate method here; callers build the holder through the constructor with every view non-null,
 * and getRoot returns the outer RelativeLayout.
 */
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
 * Every field is final and set once in the constructor, so the same view objects stay bound for
 * the life of this holder.
 */
public final class DialogMallDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView buyButton;

  @NonNull
  public final CommonRoundedAvatarView framePreview;

  @NonNull
  public final CommonLoadingView loadingView;

  @NonNull
  public final ImageView ivShopCover;

  @NonNull
  public final ImageView previewButton;

  @NonNull
  public final RoundedImageView ivThemeCover;

  /**
   * Typed as AlphaVideoLayout, unlike playerLayout, which is a plain FrameLayout.
   */
  @NonNull
  public final AlphaVideoLayout alphaVideoLayer;

  @NonNull
  public final FrameLayout playerLayout;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final RecyclerView priceRecyclerView;

  /**
   * One of three RelativeLayout fields; it and mRelativeLayoutBg are distinct from rootLayout,
   * which alone is returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlDialogLayout;

  @NonNull
  public final RelativeLayout mRelativeLayoutBg;

  @NonNull
  public final TextView goodsTextTip;

  @NonNull
  public final TextView tvExpirationPeriod;

  @NonNull
  public final TextView tvPropsDescribe;

  @NonNull
  public final TextView tvPropsName;

  @NonNull
  public final TextView tvPropsPrice;

  /**
   * Typed as plain View, so any View subclass can be passed for it without a cast.
   */
  @NonNull
  public final View dottedDivider;

  /**
   * Argument order differs from field order, with alphaVideoLayer second and the four price
   * texts last. Six TextViews and three RelativeLayouts share types, so a swapped argument still
   * compiles; match each view by its name.
   */
  public DialogMallDetailBinding(@NonNull RelativeLayout rootLayout,
      @NonNull AlphaVideoLayout alphaVideoLayer, @NonNull TextView buyButton,
      @NonNull View dottedDivider, @NonNull CommonRoundedAvatarView framePreview,
      @NonNull TextView goodsTextTip, @NonNull ImageView ivShopCover,
      @NonNull RoundedImageView ivThemeCover, @NonNull CommonLoadingView loadingView,
      @NonNull FrameLayout playerLayout, @NonNull ImageView previewButton,
      @NonNull LinearLayout priceLayout, @NonNull RecyclerView priceRecyclerView,
      @NonNull RelativeLayout rlDialogLayout, @NonNull RelativeLayout mRelativeLayoutBg,
      @NonNull TextView tvExpirationPeriod, @NonNull TextView tvPropsDescribe, @NonNull TextView tvPropsName,
      @NonNull TextView tvPropsPrice) {
    // Each assignment copies one argument into the field of the same name, so the field order
    // above does not matter here.
    this.rootLayout = rootLayout;
    this.alphaVideoLayer = alphaVideoLayer;
    this.buyButton = buyButton;
    this.dottedDivider = dottedDivider;
    this.framePreview = framePreview;
    this.goodsTextTip = goodsTextTip;
    this.ivShopCover = ivShopCover;
    this.ivThemeCover = ivThemeCover;
    this.loadingView = loadingView;
    this.playerLayout = playerLayout;
    this.previewButton = previewButton;
    this.priceLayout = priceLayout;
    this.priceRecyclerView = priceRecyclerView;
    this.rlDialogLayout = rlDialogLayout;
    this.mRelativeLayoutBg = mRelativeLayoutBg;
    this.tvExpirationPeriod = tvExpirationPeriod;
    this.tvPropsDescribe = tvPropsDescribe;
    this.tvPropsName = tvPropsName;
    this.tvPropsPrice = tvPropsPrice;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the first constructor argument; none of the other eighteen views is reported as
    // root.
    return rootLayout;
  }
}
