/*
 * Abstract data-binding base for a friend row. It registers zero observable fields with
 * ViewDataBinding and keeps only the LinearLayout root, which ItemFriendBindingImpl supplies from
 * slot 0.
 */
package com.jalvomex.module_user.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFriendBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  public ItemFriendBinding(Object _bindingComponent, View _root, LinearLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
