package com.jalvomex.lib_common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a dialog with a title, a close button, a check-in RelativeLayout and a RecyclerView.
 */
public final class DialogCheckInBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout checkInView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters run title, close button, check-in view, recycler view, which differs from field
   * order; match this order when constructing.
   */
  public DialogCheckInBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView titleText, @NonNull ImageView closeBtn,
      @NonNull RelativeLayout checkInView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.closeBtn = closeBtn;
    this.checkInView = checkInView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
