/*
 * Concrete room-cover binding: mapBindings fills seven slots, of which only slot 0, the root, is
 * kept as backgroundLayout. The constructor clears that view's tag, registers the binding on the
 * root and marks it dirty; executeBindings merely resets the flag because nothing is bound.
 */
package com.jalvomex.module_chatroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvomex.module_chatroom.R;

public class ItemCreateRoomCoverBindingImpl extends ItemCreateRoomCoverBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * -1 keeps the binding dirty until invalidateAll sets the flag to 1.
   */
  public long mDirtyFlags = -1L;

  static {
    // Ids map to slots 1 through 6 (background, cover image, check mark, coin row, coin image,
    // coin text), hence the array size of 7 below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.room_cover_background, 1);
    sViewsWithIds.put(R.id.imageViewCover, 2);
    sViewsWithIds.put(R.id.imageViewCheck, 3);
    sViewsWithIds.put(R.id.layoutCoin, 4);
    sViewsWithIds.put(R.id.imageViewCoin, 5);
    sViewsWithIds.put(R.id.tvCoinDescription, 6);
  }

  public ItemCreateRoomCoverBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ItemCreateRoomCoverBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, (RelativeLayout) bindings[0]);
    // backgroundLayout is the root from slot 0, so this clears the root's own tag before
    // setRootTag runs.
    backgroundLayout.setTag(null);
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
