/*
 * Abstract binding for the hint layout, with no view fields and zero observed fields.
 */
package com.jalvomex.lib_common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CommonActivityHintBinding extends ViewDataBinding {

  public CommonActivityHintBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
