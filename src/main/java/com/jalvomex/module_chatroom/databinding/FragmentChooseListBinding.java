/*
 * Abstract data-binding base holding a SmartRefreshLayout and a SlideRecyclerView as final fields,
 * set once by the constructor.
 */
package com.jalvomex.module_chatroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalvomex.module_chatroom.ktv.ui.SlideRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentChooseListBinding extends ViewDataBinding {
  @NonNull
  public final SlideRecyclerView songList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * refreshLayout comes before songList here, the opposite of the field order; the base registers
   * zero observable fields.
   */
  public FragmentChooseListBinding(Object _bindingComponent, View _root,
      SmartRefreshLayout refreshLayout, SlideRecyclerView songList) {
    super(_bindingComponent, _root, 0);
    this.refreshLayout = refreshLayout;
    this.songList = songList;
  }
}
