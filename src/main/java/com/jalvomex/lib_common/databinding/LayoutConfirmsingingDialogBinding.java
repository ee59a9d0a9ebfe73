/*
 * Holds the confirm dialog's confirm and cancel buttons, its icon and its tips and message texts
 * as final fields, set once by a concrete subclass through the constructor.
 */
package com.jalvomex.lib_common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** layout_confirmsinging_dialog: the views KtvRoomCenterDialog reads. */
public abstract class LayoutConfirmsingingDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView ivDialogIcon;

  @NonNull
  public final TextView tvDialogTips;

  @NonNull
  public final TextView tvDialogMessage;

  public LayoutConfirmsingingDialogBinding(Object _bindingComponent, View _root, TextView confirm, TextView cancel,
      ImageView ivDialogIcon, TextView tvDialogTips, TextView tvDialogMessage) {
    // With 0 observed local fields nothing here triggers a rebind; confirm, cancel and the two
    // texts all share the TextView type, so their order must be kept.
    super(_bindingComponent, _root, 0);
    this.confirm = confirm;
    this.cancel = cancel;
    this.ivDialogIcon = ivDialogIcon;
    this.tvDialogTips = tvDialogTips;
    this.tvDialogMessage = tvDialogMessage;
  }
}
