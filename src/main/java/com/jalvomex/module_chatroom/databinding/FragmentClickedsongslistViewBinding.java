/*
 * Abstract data-binding base for a layout holding a SmartRefreshLayout and a SlideRecyclerView;
 * subclasses resolve both views and pass them to the constructor, which keeps them as final public
 * fields.
 */
package com.jalvomex.module_chatroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalvomex.module_chatroom.ktv.ui.SlideRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentClickedsongslistViewBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SlideRecyclerView recyclerView;

  public FragmentClickedsongslistViewBinding(Object _bindingComponent, View _root,
      SmartRefreshLayout refreshLayout, SlideRecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }
}
