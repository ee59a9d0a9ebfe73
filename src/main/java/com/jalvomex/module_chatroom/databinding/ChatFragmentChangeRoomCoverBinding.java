/*
 * Holds the room-cover screen's list, its root RelativeLayout and its RoomCoverLayout as final
 * fields, each set once by the subclass.
 */
package com.jalvomex.module_chatroom.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.lib_common.view.RoomCoverLayout;

public abstract class ChatFragmentChangeRoomCoverBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final RoomCoverLayout roomCoverLayout;

  /**
   * The 0 passed to the base class means that no local fields are observed.
   */
  public ChatFragmentChangeRoomCoverBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, RelativeLayout rootLayout, RoomCoverLayout roomCoverLayout) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.roomCoverLayout = roomCoverLayout;
  }
}
