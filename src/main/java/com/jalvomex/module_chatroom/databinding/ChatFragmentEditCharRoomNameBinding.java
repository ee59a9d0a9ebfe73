/*
 * Provides the room-name editor's ClearableEditText and its counter TextView as final fields, each
 * set once from views the subclass supplies.
 */
package com.jalvomex.module_chatroom.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalvomex.lib_common.view.ClearableEditText;

public abstract class ChatFragmentEditCharRoomNameBinding extends ViewDataBinding {

  @NonNull
  public final ClearableEditText etChatroomName;
  @NonNull
  public final TextView tvChatroomNameCount;

  /**
   * The 0 handed to the base class says that no local fields are observed.
   */
  public ChatFragmentEditCharRoomNameBinding(Object _bindingComponent, View _root,
      ClearableEditText etChatroomName, TextView tvChatroomNameCount) {
    super(_bindingComponent, _root, 0);
    this.etChatroomName = etChatroomName;
    this.tvChatroomNameCount = tvChatroomNameCount;
  }
}
