/*
 * Concrete binding for a tab layout and search area that resolves its views once and binds no
 * data. The constructor fills a five-slot array through mapBindings, passes the tab layout and the
 * search layout to the superclass, tags the root and invalidates. The other overrides only set and
 * clear the dirty flag.
 */
package com.jalvomex.module_chatroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.jalvomex.module_chatroom.R;
import com.welretra.lib_base.tablayout.CommonTabLayout;

public class FragmentChoosesongViewBindingImpl extends FragmentChoosesongViewBinding {

  /**
   * Slot indices start at 1 because mapBindings reserves slot 0 for the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.relative_search, 1);
    sViewsWithIds.put(R.id.image_search, 2);
    sViewsWithIds.put(R.id.ktv_commonTab, 3);
    sViewsWithIds.put(R.id.content_chatroom_frame, 4);
  }

  public FragmentChoosesongViewBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Five slots hold the root and four ids; slot 3 (R.id.ktv_commonTab) becomes tabLayout and
    // slot 1 (R.id.relative_search) becomes searchLayout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentChoosesongViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts require each slot's view to have the stated type, or construction fails with a
    // ClassCastException.
    super(bindingComponent, root, (CommonTabLayout) bindings[3], (RelativeLayout) bindings[1]);
    // Views with ids that have no field in the binding
    FragmentContainerView contentFrame = (FragmentContainerView) bindings[4];
    ImageView searchIconImage = (ImageView) bindings[2];
    ((LinearLayout) bindings[0]).setTag(null);
    // Tagging the root with this binding lets it be found again from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // Requests a rebind, which reaches executeBindings and clears the flag set here.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // Any non-zero value, including the initial -1L, counts as pending.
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
    // No observable fields exist, so there is never a field change to act on.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
