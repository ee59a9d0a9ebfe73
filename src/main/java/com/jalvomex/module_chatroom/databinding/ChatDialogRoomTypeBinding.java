/*
 * Exposes the room-type picker's three clickable rows, and the icon inside each, as final fields
 * assigned once from views the subclass has already looked up.
 */
package com.jalvomex.module_chatroom.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ChatDialogRoomTypeBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivChatButton;
  @NonNull
  public final ImageView ivGameButton;
  @NonNull
  public final ImageView ivKtvButton;
  @NonNull
  public final LinearLayout llChatButton;
  @NonNull
  public final LinearLayout llGameButton;
  @NonNull
  public final LinearLayout llKtvButton;

  /**
   * Arguments come as the three icons first, then the three rows, each group in chat, game, ktv
   * order.
   */
  public ChatDialogRoomTypeBinding(Object _bindingComponent, View _root, ImageView ivChatButton,
      ImageView ivGameButton, ImageView ivKtvButton, LinearLayout llChatButton,
      LinearLayout llGameButton, LinearLayout llKtvButton) {
    // The 0 tells the base class that there are no local observed fields to track.
    super(_bindingComponent, _root, 0);
    this.ivChatButton = ivChatButton;
    this.ivGameButton = ivGameButton;
    this.ivKtvButton = ivKtvButton;
    this.llChatButton = llChatButton;
    this.llGameButton = llGameButton;
    this.llKtvButton = llKtvButton;
  }
}
