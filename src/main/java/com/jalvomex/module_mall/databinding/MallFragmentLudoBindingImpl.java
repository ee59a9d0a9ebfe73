/*
 * Concrete binding whose root is a ConstraintLayout: it maps three child IDs to slots in a
 * bindings array, passes those views up to MallFragmentLudoBinding and tracks pending work in one
 * flag word. It declares no variables, so a rebind only clears the flag.
 */
package com.jalvomex.module_mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.jalvomex.module_mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MallFragmentLudoBindingImpl extends MallFragmentLudoBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Values are slots in the bindings array: fl goes to 1, magic_indicator to 2 and viewPager to
    // 3, leaving slot 0 for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl, 1);
    sViewsWithIds.put(R.id.magic_indicator, 2);
    sViewsWithIds.put(R.id.viewPager, 3);
  }

  public long mDirtyFlags = -1L;

  public MallFragmentLudoBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // 4 sizes the array as the root plus three IDs; null means no included layouts are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private MallFragmentLudoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (FrameLayout) bindings[1], (MagicIndicator) bindings[2], (ViewPager) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Replaces the initial -1 flag with 1 and schedules a first executeBindings.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole binding step, since no variable or observable field feeds
      // any view.
      mDirtyFlags = 0;
    }
  }
}
