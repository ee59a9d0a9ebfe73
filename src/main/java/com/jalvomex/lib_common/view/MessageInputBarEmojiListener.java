/*
 * Emoji-panel listener that only carries a MessageInputBar, which
 * EmojiPanelLayoutItemClickListener reaches through a cast to send emoji.
 */
package com.jalvomex.lib_common.view;

public final class MessageInputBarEmojiListener implements EmojiPanelLayout.OnEmojiClickListener {
  public final MessageInputBar inputBar;

  public MessageInputBarEmojiListener(MessageInputBar messageInputBar) {
    this.inputBar = messageInputBar;
  }
}
