/*
 * Once the list stops scrolling (newState 0 is RecyclerView's idle state), it asks the layout to
 * load more messages, provided that inType is 3, loadMoreStatus is 2, and the last visible item is
 * the adapter's final item but not position 0. Any other scroll state hides the soft keyboard
 * through the touch listener, which the cast requires to be a PrivateChatLayout.
 */
package com.jalvomex.module_im.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

// 滚动停止且已到底部时加载更多，滚动时收起键盘
public final class ChatScrollListener extends RecyclerView.OnScrollListener {
   public final EaseChatMessageListLayout layout;

   public ChatScrollListener(EaseChatMessageListLayout layout) {
      this.layout = layout;
   }

   @Override
   public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
      super.onScrollStateChanged(recyclerView, newState);
      EaseChatMessageListLayout listLayout = this.layout;
      if (newState == 0) {
         if (listLayout.inType == 3) {
            if (listLayout.loadMoreStatus == 2) {
               // Excluding position 0 stops a list with one item from loading: there, the last
               // visible item 0 equals count - 1.
               if (listLayout.layoutManager.findLastVisibleItemPosition() != 0) {
                  if (listLayout.layoutManager.findLastVisibleItemPosition() == listLayout.layoutManager.getItemCount() - 1) {
                     listLayout.loadMoreMessages();
                  }
               }
            }
         }
      } else {
         if (listLayout.messageTouchListener != null) {
            ((PrivateChatLayout) listLayout.messageTouchListener).inputMenuBar.hideSoftKeyboard();
         }
      }
   }
}
