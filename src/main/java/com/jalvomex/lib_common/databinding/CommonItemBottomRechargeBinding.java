/*
 * Abstract data-binding base for a recharge item that exposes its root LinearLayout. The zero
 * passed to the superclass means it tracks no observable fields.
 */
package com.jalvomex.lib_common.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CommonItemBottomRechargeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  public CommonItemBottomRechargeBinding(Object _bindingComponent, View _root, LinearLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
