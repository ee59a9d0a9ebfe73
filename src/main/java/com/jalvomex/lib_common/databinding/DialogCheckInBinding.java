/*
 * Holds a check-in dialog's views: a container layout with a RecyclerView, a check-in button and a
 * close ImageView, all inside a RelativeLayout root.
 */
package com.jalvomex.lib_common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogCheckInBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView checkInButton;

  /**
   * The parameters run in a different order from the fields, with checkInButton before closeButton
   * and the list last, so positional callers must follow this signature.
   */
  public DialogCheckInBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView checkInButton, @NonNull ImageView closeButton,
      @NonNull RelativeLayout containerLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.checkInButton = checkInButton;
    this.closeButton = closeButton;
    this.containerLayout = containerLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
