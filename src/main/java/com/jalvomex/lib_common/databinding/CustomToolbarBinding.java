package com.jalvomex.lib_common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Toolbar binding with back, more and share icons, title texts, and a right-hand area of icons,
 * text and dividers.
 */
public final class CustomToolbarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconMore;

  @NonNull
  public final ImageView iconShare;

  @NonNull
  public final View rightIconDivider;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final RelativeLayout rlRightIcon;

  @NonNull
  public final View secondaryDivider;

  @NonNull
  public final ImageView secondaryIcon;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order differs from field order: subtitleText is fifth and titleText seventh, so pass
   * views in this order, not the field listing.
   */
  public CustomToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconBack,
      @NonNull ImageView iconMore, @NonNull ImageView iconShare,
      @NonNull TextView subtitleText, @NonNull View rightIconDivider,
      @NonNull TextView titleText, @NonNull TextView rightText,
      @NonNull RelativeLayout rlRightIcon, @NonNull View secondaryDivider,
      @NonNull ImageView secondaryIcon, @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.iconBack = iconBack;
    this.iconMore = iconMore;
    this.iconShare = iconShare;
    this.subtitleText = subtitleText;
    this.rightIconDivider = rightIconDivider;
    this.titleText = titleText;
    this.rightText = rightText;
    this.rlRightIcon = rlRightIcon;
    this.secondaryDivider = secondaryDivider;
    this.secondaryIcon = secondaryIcon;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
