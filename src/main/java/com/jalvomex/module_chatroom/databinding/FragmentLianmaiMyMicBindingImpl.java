/*
 * Concrete binding that resolves eight view slots with mapBindings and passes five of them, the
 * call-duration, hang-up, join-chat and mic text views and the avatar view, to the parent
 * constructor. It keeps a dirty-flag word that invalidateAll sets and executeBindings clears, with
 * no variables bound.
 */
package com.jalvomex.module_chatroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvomex.lib_common.view.CommonRoundedAvatarView;
import com.jalvomex.module_chatroom.R;

public class FragmentLianmaiMyMicBindingImpl extends FragmentLianmaiMyMicBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * -1 marks the binding dirty until invalidateAll sets the flag to 1.
   */
  public long mDirtyFlags = -1L;

  static {
    // Slot numbers index the bindings array: 1 sofa image, 2 avatar, 3 button layout, 4 hang-up, 5
    // mic, 6 join chat, 7 call duration; slots 1 and 3 are located but not passed on.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sofa_image, 1);
    sViewsWithIds.put(R.id.user_avatar_view, 2);
    sViewsWithIds.put(R.id.button_layout, 3);
    sViewsWithIds.put(R.id.tv_hang_up_button, 4);
    sViewsWithIds.put(R.id.tv_mic_button, 5);
    sViewsWithIds.put(R.id.tv_join_chat_button, 6);
    sViewsWithIds.put(R.id.call_duration, 7);
  }

  public FragmentLianmaiMyMicBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private FragmentLianmaiMyMicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Argument order follows the parent constructor, not slot order: slots 7, 4, 6, 5, then 2.
    super(bindingComponent, root, (TextView) bindings[7], (TextView) bindings[4],
        (TextView) bindings[6], (TextView) bindings[5], (CommonRoundedAvatarView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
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
