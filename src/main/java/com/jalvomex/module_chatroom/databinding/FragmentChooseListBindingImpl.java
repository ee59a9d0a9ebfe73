/*
 * Concrete choose-list binding that resolves its two views once and binds no data. The constructor
 * maps tagged views into a three-slot array, passes the refresh layout and the list to the
 * superclass, tags the root and marks the binding dirty. The other overrides set and clear that
 * state.
 */
package com.jalvomex.module_chatroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.ktv.ui.SlideRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentChooseListBindingImpl extends FragmentChooseListBinding {

  /**
   * Slot 0 is the root; R.id.mSwipeRefreshLayout takes slot 1 and R.id.recycleView takes slot 2,
   * matching the casts in the private constructor.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * -1L sets every bit, so hasPendingBindings reports true even before invalidateAll runs.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.mSwipeRefreshLayout, 1);
    sViewsWithIds.put(R.id.recycleView, 2);
  }

  public FragmentChooseListBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentChooseListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (SmartRefreshLayout) bindings[1],
        (SlideRecyclerView) bindings[2]);
    ((RelativeLayout) bindings[0]).setTag(null);
    // Tagging the root with this binding lets code that holds only the view fetch the binding
    // again.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // The rebind scheduled here ends in executeBindings, which clears the flag back to zero.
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
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields registered, no field change reaches this method to handle.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
