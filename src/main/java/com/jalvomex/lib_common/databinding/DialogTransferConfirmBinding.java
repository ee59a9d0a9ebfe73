package com.jalvomex.lib_common.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalvomex.lib_common.view.CommonRoundedAvatarView;

/**
 * View references for the transfer confirmation dialog, each assigned once in the constructor.
 */
public final class DialogTransferConfirmBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CommonRoundedAvatarView avatarView;

  @NonNull
  public final TextView messageText;

  /**
   * Arguments are positional. titleText and messageText share a type, so swapping them compiles
   * and exchanges the two text views.
   */
  public DialogTransferConfirmBinding(@NonNull RelativeLayout rootLayout,
      @NonNull Button confirmButton,
      @NonNull ImageView iconImage,
      @NonNull TextView titleText, @NonNull CommonRoundedAvatarView avatarView,
      @NonNull TextView messageText) {
    this.rootLayout = rootLayout;
    this.confirmButton = confirmButton;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.avatarView = avatarView;
    this.messageText = messageText;
  }

  /**
   * Returns the RelativeLayout passed as rootLayout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

}
