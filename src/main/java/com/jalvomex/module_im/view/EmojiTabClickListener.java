/*
 * Binds one tab position to a click. On click it reads the tab bar's current listener, casts it to
 * EmojiPanelTabListener, and moves that panel's group pager to the stored position.
 */
package com.jalvomex.module_im.view;

import android.view.View;

// Tab点击事件
public final class EmojiTabClickListener implements View.OnClickListener {
   public final EmojiIconScrollTabBar tabBar;
   public final int position;

   public EmojiTabClickListener(EmojiIconScrollTabBar tabBar, int position) {
      this.tabBar = tabBar;
      this.position = position;
   }

   @Override
   public final void onClick(View v) {
      EmojiIconScrollTabBar.OnTabSelectedListener tabListener = this.tabBar.tabListener;
      // With no listener set on the tab bar, the click does nothing.
      if (tabListener != null) {
         ((EmojiPanelTabListener) tabListener).panel.groupPager.setGroupPosition(this.position);
      }

   }
}
