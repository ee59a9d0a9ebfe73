/*
 * Abstract data-binding base for a pull-to-refresh list screen. It exposes a SmartRefreshLayout,
 * the RecyclerView and a FrameLayout for an empty view, and has no observable fields. The subclass
 * picks each view from its mapped slots, so this constructor's argument order must match what it
 * passes.
 */
package com.jalvomex.lib_common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CommonLayoutRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout emptyViewContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public CommonLayoutRecyclerViewBinding(Object _bindingComponent, View _root,
      FrameLayout emptyViewContainer, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, 0);
    this.emptyViewContainer = emptyViewContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
