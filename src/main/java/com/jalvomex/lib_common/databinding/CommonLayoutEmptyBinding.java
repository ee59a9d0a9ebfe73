/*
 * Abstract data-binding base for an empty-state layout that exposes its image and tip text. It
 * declares no observable fields, and the concrete subclass supplies both views from its mapped
 * slots.
 */
package com.jalvomex.lib_common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CommonLayoutEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmptyImage;

  @NonNull
  public final TextView tvEmptyTip;

  public CommonLayoutEmptyBinding(Object _bindingComponent, View _root,
      ImageView ivEmptyImage, TextView tvEmptyTip) {
    super(_bindingComponent, _root, 0);
    this.ivEmptyImage = ivEmptyImage;
    this.tvEmptyTip = tvEmptyTip;
  }
}
