/*
 * Abstract data-binding base for a room-cover item that exposes the root RelativeLayout as
 * backgroundLayout; it observes no fields, so the local field count passed up is zero.
 */
package com.jalvomex.module_chatroom.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCreateRoomCoverBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backgroundLayout;

  public ItemCreateRoomCoverBinding(Object _bindingComponent, View _root,
      RelativeLayout backgroundLayout) {
    super(_bindingComponent, _root, 0);
    this.backgroundLayout = backgroundLayout;
  }
}
