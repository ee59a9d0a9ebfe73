/*
 * Binds a toolbar layout. bind checks that the back icon, title and right text view exist under
 * the root, then keeps only the root RelativeLayout.
 */
package com.jalvomex.lib_common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvomex.lib_common.R;

public final class CommonToolBarLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public CommonToolBarLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Each step sets id before its lookup, so a miss breaks out of the labelled block with id naming
   * the absent view. getResourceName turns that ID into the exception text; for example, if
   * tv_title is missing, its resource name follows the message prefix.
   */
  @NonNull
  public static CommonToolBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout. This check runs only after
      // iv_back is found.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tool_bar_right_view;
      TextView tvToolBarRightView = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBarRightView == null) {
        break missingId;
      }

      return new CommonToolBarLayoutBinding(rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
