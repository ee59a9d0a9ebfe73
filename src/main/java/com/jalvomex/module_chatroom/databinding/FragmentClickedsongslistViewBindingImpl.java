/*
 * Concrete binding that maps the layout's views into an array, hands the refresh layout and
 * recycler view to the abstract parent, and tracks pending rebinds through one dirty-flag word.
 * Construction marks the binding dirty and requests a rebind; executeBindings then only clears the
 * flag, since no variables or expressions are bound.
 */
package com.jalvomex.module_chatroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.ktv.ui.SlideRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentClickedsongslistViewBindingImpl extends FragmentClickedsongslistViewBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, with all bits set, so the binding counts as dirty before the constructor's
   * invalidateAll narrows it to 1; every read and write is guarded by this.
   */
  public long mDirtyFlags = -1L;

  static {
    // Maps view ids to array slots for mapBindings: slot 1 is the refresh layout and slot 2 the
    // recycler view, with slot 0 the root, hence the array size of 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mSwipeRefreshLayout, 1);
    sViewsWithIds.put(R.id.recycleView, 2);
  }

  public FragmentClickedsongslistViewBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentClickedsongslistViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, (SmartRefreshLayout) bindings[1],
        (SlideRecyclerView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
    boolean variableSet = true;
      return variableSet;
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
}
