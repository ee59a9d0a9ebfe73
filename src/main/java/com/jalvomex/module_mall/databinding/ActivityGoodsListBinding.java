/*
 * Holds three already inflated views, a LinearLayout root, a FrameLayout content area and a
 * ToolbarView, which the constructor takes in that order.
 */
package com.jalvomex.module_mall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalvomex.lib_common.view.ToolbarView;

public final class ActivityGoodsListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ToolbarView toolbar;

  public ActivityGoodsListBinding(@NonNull LinearLayout rootLayout,
      @NonNull FrameLayout contentFrame, @NonNull ToolbarView toolbar) {
    this.rootLayout = rootLayout;
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // getRoot hands back the first constructor argument, never the frame or the toolbar.
    return rootLayout;
  }
}
