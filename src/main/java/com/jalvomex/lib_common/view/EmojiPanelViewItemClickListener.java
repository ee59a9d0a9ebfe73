/*
 * Handles taps in an EmojiPanelView grid by reporting the tapped emoji name as user action 1016 to
 * the chat room fragment's RTM event listener.
 */
package com.jalvomex.lib_common.view;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalvomex.module_chatroom.fragment.ChatRoomFragment;

public final class EmojiPanelViewItemClickListener implements OnItemClickListener {
  public final EmojiPanelView emojiPanelView;

  public EmojiPanelViewItemClickListener(EmojiPanelView emojiPanelView) {
    this.emojiPanelView = emojiPanelView;
  }

  @Override // com.chad.library.adapter.base.listener.OnItemClickListener
  public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
    // Every "_cover" is removed from the item name, so "wave_cover" becomes "wave".
    String replace = ((String) baseQuickAdapter.getData().get(i)).replace("_cover", "");
    EmojiPanelView.OnEmojiClickListener onEmojiClickListener = this.emojiPanelView.emojiListener;
    // The tap is ignored when no emoji listener is set. Otherwise the listener must be a
    // ChatRoomFragment.EmojiListener, or the cast throws ClassCastException.
    if (onEmojiClickListener != null) {
      ((ChatRoomFragment.EmojiListener) onEmojiClickListener).fragment.rtmEventProvider.getListener().onUserAction(1016, replace, null);
    }
  }
}
