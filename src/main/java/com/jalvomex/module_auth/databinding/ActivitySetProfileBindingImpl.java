/*
 * Maps the profile setup layout into a 14-slot array and hands the views to
 * ActivitySetProfileBinding. Slot 0 is the root ConstraintLayout, and slots 1 to 13 come from
 * sViewsWithIds. The layout has no variables or observable fields, so the binding cycle tracks
 * only one dirty value: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is set.
 */
package com.jalvomex.module_auth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvomex.lib_common.view.ToolbarView;
import com.jalvomex.module_auth.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ActivitySetProfileBindingImpl extends ActivitySetProfileBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Keys are view ids and values are array slots. For example, R.id.image_head goes to slot 4,
    // which the constructor passes on as imageHead.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tv_Personal, 2);
    sViewsWithIds.put(R.id.relative_head, 3);
    sViewsWithIds.put(R.id.image_head, 4);
    sViewsWithIds.put(R.id.input_name, 5);
    sViewsWithIds.put(R.id.view_inputName_line, 6);
    sViewsWithIds.put(R.id.input_birthday, 7);
    sViewsWithIds.put(R.id.view_birthday_line, 8);
    sViewsWithIds.put(R.id.relative_male, 9);
    sViewsWithIds.put(R.id.image_male, 10);
    sViewsWithIds.put(R.id.relative_female, 11);
    sViewsWithIds.put(R.id.image_female, 12);
    sViewsWithIds.put(R.id.button_confirm, 13);
  }

  public ActivitySetProfileBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // mapBindings fills an array of 14 slots: the root at index 0 plus the 13 ids registered
    // above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }
  private ActivitySetProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base constructor's parameter order, not in slot order: 13, 12, 4,
    // 10, 7, 5, 11, 3, 9, 8, 6.
    super(bindingComponent, root
        , (Button) bindings[13]
        , (ImageView) bindings[12]
        , (RoundedImageView) bindings[4]
        , (ImageView) bindings[10]
        , (TextView) bindings[7]
        , (EditText) bindings[5]
        , (LinearLayout) bindings[11]
        , (RelativeLayout) bindings[3]
        , (LinearLayout) bindings[9]
        , (View) bindings[8]
        , (View) bindings[6]
        );
    // The toolbar and title views are mapped but have no field in this binding.
    ToolbarView toolbar = (ToolbarView) bindings[1];
    TextView tvPersonal = (TextView) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // This runs after the mDirtyFlags initializer, so it replaces the all-ones start value with 1
    // and schedules the first rebind.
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

  /**
   * With no variables declared, any id is accepted, nothing is stored and true comes back.
   */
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
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
