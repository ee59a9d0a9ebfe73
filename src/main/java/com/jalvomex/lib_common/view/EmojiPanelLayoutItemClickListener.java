/*
 * Handles taps in an EmojiPanelLayout grid by turning the tapped item's name into an emoji message
 * sent through the linked MessageInputBar.
 */
package com.jalvomex.lib_common.view;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class EmojiPanelLayoutItemClickListener implements OnItemClickListener {
  public final EmojiPanelLayout emojiPanelLayout;

  public EmojiPanelLayoutItemClickListener(EmojiPanelLayout emojiPanelLayout) {
    this.emojiPanelLayout = emojiPanelLayout;
  }

  @Override // com.chad.library.adapter.base.listener.OnItemClickListener
  public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
    // Data items are names, and every "_cover" is removed, so "smile_cover" becomes "smile".
    String replace = ((String) baseQuickAdapter.getData().get(i)).replace("_cover", "");
    EmojiPanelLayout.OnEmojiClickListener onEmojiClickListener = this.emojiPanelLayout.emojiListener;
    // With no emoji listener set, the tap is ignored. A set listener must be a
    // MessageInputBarEmojiListener, or the cast throws ClassCastException.
    if (onEmojiClickListener != null) {
      MessageInputBar.sendMessage(((MessageInputBarEmojiListener) onEmojiClickListener).inputBar, 1016, replace);
    }
  }
}
