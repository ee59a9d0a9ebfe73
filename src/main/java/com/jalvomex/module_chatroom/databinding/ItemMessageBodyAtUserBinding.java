/*
 * Abstract data-binding base for the at-user message body; it exposes no views and observes no
 * fields.
 */
package com.jalvomex.module_chatroom.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMessageBodyAtUserBinding extends ViewDataBinding {
  public ItemMessageBodyAtUserBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
