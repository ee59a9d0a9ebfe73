/*
 * Concrete room-info dialog binding that finds its views once and binds no data. The constructor
 * maps tagged views into a slot array, passes the typed views to DialogRoomInfoBinding, tags the
 * root with this binding and invalidates. The dirty-flag methods then report whether a rebind is
 * pending, and executeBindings only clears that state.
 */
package com.jalvomex.module_chatroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvomex.module_chatroom.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class DialogRoomInfoBindingImpl extends DialogRoomInfoBinding {

  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so the
   * ids use slots 1 to 9.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with every bit set (-1L), so the binding counts as pending from creation; invalidateAll
   * later narrows it to the single bit 1L.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.rl_chat_room_name, 1);
    sViewsWithIds.put(R.id.tv_name_title, 2);
    sViewsWithIds.put(R.id.tv_chat_room_name, 3);
    sViewsWithIds.put(R.id.iv_chat_room_name_next, 4);
    sViewsWithIds.put(R.id.rl_chat_room_announcement, 5);
    sViewsWithIds.put(R.id.tv_chat_room_announcement, 6);
    sViewsWithIds.put(R.id.iv_chat_room_announcement_next, 7);
    sViewsWithIds.put(R.id.rl_chat_room_cover, 8);
    sViewsWithIds.put(R.id.iv_room_cover, 9);
  }

  public DialogRoomInfoBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Ten slots cover the root plus the nine mapped ids; for example, R.id.iv_room_cover lands in
    // slot 9 and becomes roomCoverImage.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private DialogRoomInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (RoundedImageView) bindings[9],
        (RelativeLayout) bindings[5], (LinearLayout) bindings[8], (RelativeLayout) bindings[1],
        (TextView) bindings[6], (TextView) bindings[3]);
    // Views with ids that have no field in the binding
    ImageView announcementNextImage = (ImageView) bindings[7];
    ImageView nameNextImage = (ImageView) bindings[4];
    TextView nameTitleText = (TextView) bindings[2];
    ((LinearLayout) bindings[0]).setTag(null);
    // Storing the binding as the root's tag lets later lookups from that view return this
    // instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // Asks ViewDataBinding to schedule executeBindings, which resets the flag set just above.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero value counts as pending, including the initial -1L.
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
    // No observable fields were registered with the base class, so there is no change to react to.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // No binding expressions exist, so a rebind consists only of clearing the pending state.
      mDirtyFlags = 0;
    }
  }
}
