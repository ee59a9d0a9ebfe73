/*
 * Abstract data-binding base that exposes six views of the room-info dialog as final fields. A
 * subclass locates the views and passes them to the constructor, which stores each one as given.
 */
package com.jalvomex.module_chatroom.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class DialogRoomInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout announcementLayout;

  @NonNull
  public final TextView announcementText;

  @NonNull
  public final RoundedImageView roomCoverImage;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout coverLayout;

  /**
   * Parameters come in a different order from the field declarations, so a subclass must follow
   * this signature, not the field list.
   */
  public DialogRoomInfoBinding(Object _bindingComponent, View _root, RoundedImageView roomCoverImage,
      RelativeLayout announcementLayout, LinearLayout coverLayout, RelativeLayout nameLayout,
      TextView announcementText, TextView nameText) {
    // Zero observable local fields means ViewDataBinding sets up no field-change listeners for
    // this binding.
    super(_bindingComponent, _root, 0);
    this.roomCoverImage = roomCoverImage;
    this.announcementLayout = announcementLayout;
    this.coverLayout = coverLayout;
    this.nameLayout = nameLayout;
    this.announcementText = announcementText;
    this.nameText = nameText;
  }
}
