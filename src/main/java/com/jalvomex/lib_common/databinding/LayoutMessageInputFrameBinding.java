package com.jalvomex.lib_common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalvomex.lib_common.view.EmojiPanelLayout;
import com.jalvomex.lib_common.view.MessageEditText;

/**
 * Holds the message input row views, all final and fixed at construction.
 */
public final class LayoutMessageInputFrameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final ImageView emojiIcon;

  @NonNull
  public final EmojiPanelLayout emojiPanel;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView countText;

  @NonNull
  public final MessageEditText messageInput;

  @NonNull
  public final LinearLayout moreContainer;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final ImageView toolbarIcon;

  // rootLayout is accepted but not kept
  public LayoutMessageInputFrameBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull ImageView emojiIcon,
      @NonNull EmojiPanelLayout emojiPanel, @NonNull MessageEditText messageInput,
      @NonNull TextView hintText, @NonNull ImageView moreIcon,
      @NonNull LinearLayout inputContainer, @NonNull TextView sendText,
      @NonNull LinearLayout moreContainer, @NonNull ImageView toolbarIcon,
      @NonNull LinearLayout toolbarLayout, @NonNull TextView countText) {
    // Parameter order differs from field order, so callers must follow the signature, not the
    // field list.
    this.rootView = rootView;
    this.inputContainer = inputContainer;
    this.emojiIcon = emojiIcon;
    this.emojiPanel = emojiPanel;
    this.hintText = hintText;
    this.sendText = sendText;
    this.moreIcon = moreIcon;
    this.countText = countText;
    this.messageInput = messageInput;
    this.moreContainer = moreContainer;
    this.toolbarLayout = toolbarLayout;
    this.toolbarIcon = toolbarIcon;
  }

  /**
   * Returns the outer LinearLayout passed first, not inputContainer.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
