/*
 * Concrete at-user message binding: it maps seven view slots, keeps none, clears the root
 * RelativeLayout's tag, registers itself on the root and requests an initial rebind. The
 * dirty-flag word is its only state; executeBindings clears it without touching any view.
 */
package com.jalvomex.module_chatroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvomex.module_chatroom.R;

public class ItemMessageBodyAtUserBindingImpl extends ItemMessageBodyAtUserBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    // Six ids fill slots 1 to 6 (avatar, title area, nickname, gender, content, bubble); slot 0 is
    // the root, so mapBindings is given 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar_view, 1);
    sViewsWithIds.put(R.id.title_area, 2);
    sViewsWithIds.put(R.id.user_nickname, 3);
    sViewsWithIds.put(R.id.user_gender_view, 4);
    sViewsWithIds.put(R.id.message_content_view, 5);
    sViewsWithIds.put(R.id.message_bubble_view, 6);
  }

  public ItemMessageBodyAtUserBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ItemMessageBodyAtUserBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root);
    ((RelativeLayout) bindings[0]).setTag(null);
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
    // Reads the flag under the same lock used by invalidateAll and executeBindings, so a requested
    // rebind is seen across threads.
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
