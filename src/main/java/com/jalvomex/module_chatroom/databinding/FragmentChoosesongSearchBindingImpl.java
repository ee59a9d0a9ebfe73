/*
 * Concrete search binding that resolves its views once and binds no data. The constructor gathers
 * tagged views into an eight-slot array, passes six of them to FragmentChoosesongSearchBinding,
 * tags the root and invalidates. The remaining overrides only manage the dirty flag.
 */
package com.jalvomex.module_chatroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.ktv.ui.SlideRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentChoosesongSearchBindingImpl extends FragmentChoosesongSearchBinding {

  /**
   * The ids map to slots 1 to 7 of the mapBindings array, because slot 0 is the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.image_back, 1);
    sViewsWithIds.put(R.id.image_search, 2);
    sViewsWithIds.put(R.id.image_delete, 3);
    sViewsWithIds.put(R.id.edit_search, 4);
    sViewsWithIds.put(R.id.tv_search, 5);
    sViewsWithIds.put(R.id.smartRefreshLayout, 6);
    sViewsWithIds.put(R.id.slideRecyclerView, 7);
  }

  public FragmentChoosesongSearchBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Eight slots hold the root and the seven mapped ids; R.id.edit_search, for example, sits in
    // slot 4 and becomes searchInput.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private FragmentChoosesongSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Fields follow slots: backImage takes slot 1 (R.id.image_back) and searchImage takes slot 3
    // (R.id.image_delete).
    super(bindingComponent, root, (EditText) bindings[4], (ImageView) bindings[1], (ImageView) bindings[3], (SlideRecyclerView) bindings[7], (SmartRefreshLayout) bindings[6], (TextView) bindings[5]);
    // View with an id that has no field in the binding
    ImageView searchIconImage = (ImageView) bindings[2];
    ((LinearLayout) bindings[0]).setTag(null);
    // The root's tag is set to this binding so that it can be recovered from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Setting 1L marks work as pending; hasPendingBindings only checks for a non-zero value.
      mDirtyFlags = 1L;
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
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observable fields in the base, no field change arrives here to handle.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flags is all a rebind does, since there are no binding expressions.
      mDirtyFlags = 0;
    }
  }
}
