/*
 * Holds the views of one gift track row: a name text, a gift icon, and sender and receiver
 * MessageAvatarViews under a LinearLayout root, which getRoot returns.
 */
package com.jalvomex.lib_common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalvomex.lib_common.view.MessageAvatarView;

public final class ItemGiftTrackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final MessageAvatarView senderAvatar;

  @NonNull
  public final MessageAvatarView receiverAvatar;

  /**
   * senderAvatar and receiverAvatar share a type, so passing them in swapped order compiles and
   * exchanges the two avatars.
   */
  public ItemGiftTrackBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText,
      @NonNull ImageView giftIcon, @NonNull MessageAvatarView senderAvatar,
      @NonNull MessageAvatarView receiverAvatar) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.giftIcon = giftIcon;
    this.senderAvatar = senderAvatar;
    this.receiverAvatar = receiverAvatar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
