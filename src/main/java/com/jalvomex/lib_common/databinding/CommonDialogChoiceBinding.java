/*
 * Keeps the choice dialog's root layout, its close, confirm and refuse controls and its title and
 * message texts, handed in once through the constructor; getRoot returns the RelativeLayout root
 * so the dialog can use it as its content.
 */
package com.jalvomex.lib_common.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The views of common_dialog_choice that CommonChoiceDialog looks up. */
public final class CommonDialogChoiceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView refuseButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  /**
   * Only stores the given views and finds nothing itself, so callers must pass each view in
   * parameter order; four of them share the TextView type, and swapping any two would still
   * compile.
   */
  public CommonDialogChoiceBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton closeButton,
      @NonNull TextView confirmButton, @NonNull TextView refuseButton, @NonNull TextView messageText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.refuseButton = refuseButton;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
