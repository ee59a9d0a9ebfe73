/*
 * Abstract data-binding base for the footer layout; it exposes no views and observes no fields.
 */
package com.jalvomex.module_chatroom.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCreateChatRoomFooterBinding extends ViewDataBinding {
  public ItemCreateChatRoomFooterBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
