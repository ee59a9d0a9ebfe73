/*
 * Holds the leaderboard screen's FrameLayout, MagicIndicator and ViewPager as final fields, each
 * assigned once from views that are already cast.
 */
package com.jalvomex.module_chatroom.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ChatFragmentLeaderboardBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameLayout;
  @NonNull
  public final MagicIndicator magicIndicator;
  @NonNull
  public final ViewPager viewPager;

  /**
   * Views arrive in the order frame, indicator, pager. The 0 means there are no observed local
   * fields.
   */
  public ChatFragmentLeaderboardBinding(Object _bindingComponent, View _root,
      FrameLayout frameLayout, MagicIndicator magicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, 0);
    this.frameLayout = frameLayout;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }
}
