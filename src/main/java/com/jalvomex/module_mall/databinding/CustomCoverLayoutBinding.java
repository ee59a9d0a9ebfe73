/*
 * Holds five already inflated views: a RelativeLayout root, a RoundedImageView cover, a
 * LinearLayout text container and two TextViews for title and subtitle. The constructor takes them
 * in field order, and getRoot returns the root.
 */
package com.jalvomex.module_mall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class CustomCoverLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * titleText and subtitleText are both TextView, so passing them in swapped order still compiles.
   */
  public CustomCoverLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RoundedImageView coverImage, @NonNull LinearLayout textContainer,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.textContainer = textContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
