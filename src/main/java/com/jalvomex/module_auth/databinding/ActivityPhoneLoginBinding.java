/*
 * ViewBinding with no view fields, inflate or bind; its getRoot returns null.
 */
package com.jalvomex.module_auth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityPhoneLoginBinding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    return null;
  }
}
