/*
 * Keeps the announcement editor's text field, clear icon and character counter as final fields,
 * each assigned once from views the subclass passes in already cast.
 */
package com.jalvomex.module_chatroom.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ChatFragmentEditCharRoomAnnouncementBinding extends ViewDataBinding {

  @NonNull
  public final EditText etChatroomAnnouncemen;
  @NonNull
  public final ImageView ivEditClear;
  @NonNull
  public final TextView tvChatroomAnnouncemenCount;

  /**
   * Parameters come in the order edit text, clear icon, counter. The 0 passed to the base means no
   * local fields are observed.
   */
  public ChatFragmentEditCharRoomAnnouncementBinding(Object _bindingComponent, View _root,
      EditText etChatroomAnnouncemen, ImageView ivEditClear, TextView tvChatroomAnnouncemenCount) {
    super(_bindingComponent, _root, 0);
    this.etChatroomAnnouncemen = etChatroomAnnouncemen;
    this.ivEditClear = ivEditClear;
    this.tvChatroomAnnouncemenCount = tvChatroomAnnouncemenCount;
  }
}
