/*
 * Abstract data-binding base that keeps a search EditText, two ImageViews, a SlideRecyclerView, a
 * SmartRefreshLayout and a TextView as final fields. The constructor registers no observable
 * fields with ViewDataBinding and then stores each view as passed. A subclass decides which layout
 * view goes into which field.
 */
package com.jalvomex.module_chatroom.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalvomex.module_chatroom.ktv.ui.SlideRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentChoosesongSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final SlideRecyclerView songList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView searchText;

  /**
   * backImage and searchImage share a type, so a subclass that swaps those two arguments still
   * compiles; the parameter order alone decides the mapping.
   */
  public FragmentChoosesongSearchBinding(Object _bindingComponent, View _root,
      EditText searchInput, ImageView backImage, ImageView searchImage, SlideRecyclerView songList,
      SmartRefreshLayout refreshLayout, TextView searchText) {
    super(_bindingComponent, _root, 0);
    this.searchInput = searchInput;
    this.backImage = backImage;
    this.searchImage = searchImage;
    this.songList = songList;
    this.refreshLayout = refreshLayout;
    this.searchText = searchText;
  }
}
