/*
 * Abstract toolbar layout binding that exposes the content container, back icon, title and
 * right-hand text view; no observed fields are registered.
 */
package com.jalvomex.lib_common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CommonActivityToolBarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolBarRightView;

  /**
   * Each view arrives already resolved from the subclass's slot array and is kept in a final
   * field.
   */
  public CommonActivityToolBarBinding(Object _bindingComponent, View _root,
      FrameLayout flContainer, ImageView ivBack, TextView tvTitle, TextView tvToolBarRightView) {
    super(_bindingComponent, _root, 0);
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvToolBarRightView = tvToolBarRightView;
  }
}
