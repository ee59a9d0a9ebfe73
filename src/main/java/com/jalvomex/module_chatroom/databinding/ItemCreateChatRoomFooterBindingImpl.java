/*
 * Concrete footer binding: it maps three view slots, keeps none of them, and only clears the
 * root's tag, registers itself on the root and requests an initial rebind. Its dirty-flag word is
 * set by invalidateAll and cleared by executeBindings.
 */
package com.jalvomex.module_chatroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvomex.module_chatroom.R;

public class ItemCreateChatRoomFooterBindingImpl extends ItemCreateChatRoomFooterBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    // Slots 1 and 2 hold the mall and backpack footer rows; with slot 0 as the root, mapBindings
    // needs an array of 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_footer_mall, 1);
    sViewsWithIds.put(R.id.rl_footer_backpack, 2);
  }

  public ItemCreateChatRoomFooterBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ItemCreateChatRoomFooterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root);
    ((LinearLayout) bindings[0]).setTag(null);
    // Registers this binding on the root so it can later be retrieved from that view.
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
