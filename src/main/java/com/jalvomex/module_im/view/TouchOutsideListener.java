/*
 * Handles clicks on blank space in the message list. When the list has a touch listener, it logs
 * the position and hides the soft keyboard through that listener, which the cast requires to be a
 * PrivateChatLayout.
 */
package com.jalvomex.module_im.view;

import android.util.Log;
import android.view.View;

import chat.ItemClickListener;

// 空白处点击事件监听
public final class TouchOutsideListener implements ItemClickListener {
   public final EaseChatMessageListLayout messageListLayout;

   public TouchOutsideListener(EaseChatMessageListLayout messageListLayout) {
      this.messageListLayout = messageListLayout;
   }

   @Override
   public final void onItemClick(int position, View v) {
      EaseChatMessageListLayout.OnMessageTouchListener listener = messageListLayout.messageTouchListener;
      if (listener != null) {

         Log.e("PrivateChatLayout", "onTouchItemOutside ..... position: " + position);

         // 隐藏虚拟键盘
         ((PrivateChatLayout) listener).inputMenuBar.hideSoftKeyboard();
      }

   }
}
