/*
 * Holds direct references to a dialog's views: a message, a confirm button and a close button, all
 * under one ConstraintLayout. Callers pass views they have already found into the constructor,
 * since no inflate or bind factory exists here. getRoot returns that layout for use as content.
 */
package com.jalvomex.lib_common.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CommonDialogNoTitleConfirmOnlyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView messageText;

  public CommonDialogNoTitleConfirmOnlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmButton, @NonNull ImageButton closeButton, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.closeButton = closeButton;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
