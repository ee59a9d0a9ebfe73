/*
 * Holds the views of a two-level toolbar under a RelativeLayout root. These are back, share and
 * more icons, a title, subtitle and right-side text, an immersionBar view, and a secondary row
 * with its own divider, icon and text. The constructor stores all twelve views, and getRoot
 * returns the root layout.
 */
package com.jalvomex.lib_common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CustomToolbarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View immersionBar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final RelativeLayout secondaryLayout;

  @NonNull
  public final View secondaryDivider;

  @NonNull
  public final ImageView secondaryIcon;

  @NonNull
  public final TextView secondaryText;

  /**
   * In the order of the ids: act_back_view, banner_image_view, banner_option_image_view, banner_title_view,
   * immersion_bar, normal_title_view, sub_title_view, title_area, toolbar_divider, toolbar_option_image_view,
   * toolbar_option_text_view.
   */
  public CustomToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIcon,
      @NonNull ImageView shareIcon, @NonNull ImageView moreIcon, @NonNull TextView titleText,
      @NonNull View immersionBar, @NonNull TextView subtitleText, @NonNull TextView rightText,
      @NonNull RelativeLayout secondaryLayout, @NonNull View secondaryDivider,
      @NonNull ImageView secondaryIcon, @NonNull TextView secondaryText) {
    // Arguments are stored exactly as passed, and nothing checks them against the IDs in the
    // comment above. A caller that swaps two arguments of the same type, such as two of the three
    // ImageViews, gets mislabelled fields without any error.
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.shareIcon = shareIcon;
    this.moreIcon = moreIcon;
    this.titleText = titleText;
    this.immersionBar = immersionBar;
    this.subtitleText = subtitleText;
    this.rightText = rightText;
    this.secondaryLayout = secondaryLayout;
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
