/*
 * Abstract data binding for the home horizontal list layout that exposes its RecyclerView as a
 * final field; it tells ViewDataBinding it observes zero local fields and leaves mapping and
 * binding to its implementation.
 */
package com.jalvomex.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutHomeHorizontalListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView horizontalRecycler;

  public LayoutHomeHorizontalListBinding(Object _bindingComponent, View _root,
      androidx.recyclerview.widget.RecyclerView horizontalRecycler) {
    super(_bindingComponent, _root, 0);
    this.horizontalRecycler = horizontalRecycler;
  }
}
