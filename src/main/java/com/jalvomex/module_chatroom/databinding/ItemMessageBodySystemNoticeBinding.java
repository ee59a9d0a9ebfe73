/*
 * A ViewBinding with one method, getRoot, which returns null rather than a root view.
 */
package com.jalvomex.module_chatroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemMessageBodySystemNoticeBinding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    return null;
		}
}
