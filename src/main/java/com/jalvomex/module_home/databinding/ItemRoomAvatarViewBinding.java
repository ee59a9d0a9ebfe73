/*
 * Abstract data binding for the room avatar item that exposes its rounded avatar image as a final
 * field; it tells ViewDataBinding it observes zero local fields and leaves mapping and binding to
 * its implementation.
 */
package com.jalvomex.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemRoomAvatarViewBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imageViewAvatar;

  public ItemRoomAvatarViewBinding(Object _bindingComponent, View _root, RoundedImageView imageViewAvatar) {
    super(_bindingComponent, _root, 0);
    this.imageViewAvatar = imageViewAvatar;
  }
}
