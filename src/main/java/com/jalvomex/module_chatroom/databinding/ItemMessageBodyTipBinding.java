/*
 * Abstract data-binding base for the tip message body; exposes no views, observes no fields.
 */
package com.jalvomex.module_chatroom.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMessageBodyTipBinding extends ViewDataBinding {
  public ItemMessageBodyTipBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
