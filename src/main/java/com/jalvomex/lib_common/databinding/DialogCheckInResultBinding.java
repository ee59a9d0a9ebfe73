/*
 * Keeps the check-in result dialog's root, its close button, an inner container, the detail text
 * and the item image, set once through the constructor; getRoot hands out the outer
 * RelativeLayout.
 */
package com.jalvomex.lib_common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The views of dialog_check_in_result that CheckInResultDialog looks up. */
public final class DialogCheckInResultBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ImageView itemImageView;

  /**
   * Two RelativeLayouts and two ImageViews share types here, so swapping rootView with
   * containerLayout or closeButton with itemImageView still compiles; only the parameter order
   * keeps them apart.
   */
  public DialogCheckInResultBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeButton,
      @NonNull RelativeLayout containerLayout, @NonNull TextView detailText, @NonNull ImageView itemImageView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.containerLayout = containerLayout;
    this.detailText = detailText;
    this.itemImageView = itemImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
