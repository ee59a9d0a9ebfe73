/*
 * Data binding for a layout whose only mapped view is its LinearLayout root. With no variables or
 * observable fields, the binding cycle only sets, checks and clears one dirty value.
 */
package com.jalvomex.module_auth.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutMainTabButtonViewBindingImpl extends LayoutMainTabButtonViewBinding {

  public LayoutMainTabButtonViewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // A single slot: index 0 holds the root, and no id map is passed.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }
  private LayoutMainTabButtonViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Field initializers have run by this point, so this turns the all-ones start value into 1 and
    // requests the first rebind.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // There is nothing to evaluate. The flag is cleared under the same lock that invalidateAll
    // uses, so hasPendingBindings returns false afterwards.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
