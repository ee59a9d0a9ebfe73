/*
 * Holds the six views of a transfer confirmation dialog under a RelativeLayout root: a confirm
 * button, a close icon, amount and nickname texts and a user avatar. The constructor only stores
 * them and getRoot exposes the root.
 */
package com.jalvomex.lib_common.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalvomex.lib_common.view.CommonRoundedAvatarView;

public final class DialogTransferConfirmBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView transferAmountText;

  @NonNull
  public final CommonRoundedAvatarView userAvatar;

  @NonNull
  public final TextView userNickname;

  /**
   * Arguments are positional. transferAmountText and userNickname share a type, so swapping them compiles
   * and exchanges the two text views.
   */
  public DialogTransferConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonConfirm,
      @NonNull ImageView closeButton,
      @NonNull TextView transferAmountText, @NonNull CommonRoundedAvatarView userAvatar,
      @NonNull TextView userNickname) {
    // Stored without null checks; @NonNull is only checked by tools at build time, so a null
    // argument would be kept and fail later on use.
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.closeButton = closeButton;
    this.transferAmountText = transferAmountText;
    this.userAvatar = userAvatar;
    this.userNickname = userNickname;
  }

  /**
   * Returns the RelativeLayout passed as rootView.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
