/*
 * Concrete binding for the room-info detail layout that resolves its views a single time and binds
 * no data. The constructor collects tagged views into an eight-slot array, hands the typed ones to
 * the superclass, tags the root and marks everything dirty. The remaining overrides only set and
 * clear that dirty state.
 */
package com.jalvomex.module_chatroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.module_chatroom.R;

public class DialogRoomInfoDetaiBindingImpl extends DialogRoomInfoDetaiBinding {

  /**
   * Assigns each view id a slot index; slot 0 belongs to the root, so the ids take 1 to 7.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.tv_chat_room_name, 1);
    sViewsWithIds.put(R.id.tv_chat_room_id, 2);
    sViewsWithIds.put(R.id.tv_chat_room_announcement, 3);
    sViewsWithIds.put(R.id.tv_area, 4);
    sViewsWithIds.put(R.id.top_area, 5);
    sViewsWithIds.put(R.id.recycler_view, 6);
    sViewsWithIds.put(R.id.go_top_fans_button, 7);
  }

  public DialogRoomInfoDetaiBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // For example, R.id.recycler_view is placed in slot 6, and the private constructor casts it to
    // RecyclerView as the first view argument.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private DialogRoomInfoDetaiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[6],
        (LinearLayout) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
    // View with an id that has no field in the binding
    ImageView goTopFansImage = (ImageView) bindings[7];
    ((LinearLayout) bindings[0]).setTag(null);
    // With the binding stored as the root's tag, code holding only the view can get this binding
    // back.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // A single bit is enough because hasPendingBindings only tests for a non-zero value.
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
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Nothing is evaluated here, so running a rebind just makes hasPendingBindings return false
      // again.
      mDirtyFlags = 0;
    }
  }
}
