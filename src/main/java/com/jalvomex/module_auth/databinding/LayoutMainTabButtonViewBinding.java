/*
 * Base data binding with no view fields; it passes zero observable local fields to
 * ViewDataBinding.
 */
package com.jalvomex.module_auth.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutMainTabButtonViewBinding extends ViewDataBinding {
  public LayoutMainTabButtonViewBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
