/*
 * Inflates the barrage charge dialog layout and checks that its five required children exist
 * before wrapping them. The root is cast to LinearLayout and kept as rootLayout, which getRoot
 * returns.
 */
package com.jalvomex.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvomex.lib_common.R;

public final class DialogBarrageChargeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView checkBoxImage;

  @NonNull
  public final LinearLayout checkBoxView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView confirmButton;

  public DialogBarrageChargeBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView checkBoxImage, @NonNull LinearLayout checkBoxView,
      @NonNull ImageButton closeButton, @NonNull TextView confirmButton) {
    this.rootLayout = rootLayout;
    this.checkBoxImage = checkBoxImage;
    this.checkBoxView = checkBoxView;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogBarrageChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflated view stands alone and its XML layout
    // params are not applied until the caller attaches it somewhere.
    View root = inflater.inflate(R.layout.dialog_barrage_charge, null, false);
    // Holds the ID being looked up, so after a break it names the first view that was absent.
    int id;
    missingId: {
      id = R.id.check_box_image;
      ImageView checkBoxImage = ViewBindings.findChildViewById(root, id);
      if (checkBoxImage == null) {
        break missingId;
      }

      id = R.id.check_box_view;
      LinearLayout checkBoxView = ViewBindings.findChildViewById(root, id);
      if (checkBoxView == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageButton closeButton = ViewBindings.findChildViewById(root, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmButton = ViewBindings.findChildViewById(root, id);
      if (confirmButton == null) {
        break missingId;
      }

      // message_view is checked last. If it is absent, the exception names it even when the other
      // four views were found.
      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(root, id);
      if (messageView == null) {
        break missingId;
      }

      return new DialogBarrageChargeBinding((LinearLayout) root, checkBoxImage, checkBoxView,
          closeButton, confirmButton);
    }
    // The message ends with the resource name of the missing ID. For example, close_btn is named
    // when both check-box views were found but it was not.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
