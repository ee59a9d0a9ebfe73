/*
 * Holds the three views of the online-list layout as final fields, each set once in the
 * constructor from views the subclass has already looked up.
 */
package com.jalvomex.module_chatroom.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ChatDialogOnlineListBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout fvEmptyView;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Subclasses pass views that are already found and cast, in the order empty view, list, refresh
   * layout.
   */
  public ChatDialogOnlineListBinding(Object _bindingComponent, View _root, FrameLayout fvEmptyView,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    // The 0 tells the base class that the layout observes no local fields.
    super(_bindingComponent, _root, 0);
    this.fvEmptyView = fvEmptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
