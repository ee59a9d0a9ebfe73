/*
 * Serves as the base for the leaderboard item layout. It declares no view fields and observes no
 * local fields, which is why it passes 0.
 */
package com.jalvomex.module_chatroom.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChatItemLeaderboardManBinding extends ViewDataBinding {

  public ChatItemLeaderboardManBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
