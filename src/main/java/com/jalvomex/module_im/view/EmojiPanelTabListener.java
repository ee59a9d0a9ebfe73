/*
 * Carries the EmojiIconPanel whose group pager EmojiTabClickListener moves when a tab is clicked.
 */
package com.jalvomex.module_im.view;

// 表情分组Tab选中监听
public final class EmojiPanelTabListener implements EmojiIconScrollTabBar.OnTabSelectedListener {

   public final EmojiIconPanel panel;

   public EmojiPanelTabListener(EmojiIconPanel panel) {
      this.panel = panel;
   }
}
