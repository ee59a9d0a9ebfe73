/*
 * Binds the main tab bar layout with no variables: the constructor maps the home, discover and
 * profile tabs into the parent's fields, and the dirty-flag methods only record that a pass is
 * pending. executeBindings has no expressions to evaluate, so a rebind just clears the flags.
 */
package com.jalvomex.module_auth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvomex.module_auth.R;
import com.jalvomex.module_auth.view.MainTabButtonView;

public class LayoutMainToggleViewBindingImpl extends LayoutMainToggleViewBinding {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps each tab's view id to its slot in the bindings array; slot 0 is the root, hence four
    // slots and the tabs at 1 to 3.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.discover_tab, 1);
    sViewsWithIds.put(R.id.home_tab, 2);
    sViewsWithIds.put(R.id.profile_tab, 3);
  }

  public LayoutMainToggleViewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private LayoutMainToggleViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the slot numbers above: slot 1 is discover, 2 is home and 3 is profile.
    super(bindingComponent, root, (MainTabButtonView) bindings[1], (MainTabButtonView) bindings[2],
        (MainTabButtonView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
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
    // Reports every variable as set while storing nothing.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
