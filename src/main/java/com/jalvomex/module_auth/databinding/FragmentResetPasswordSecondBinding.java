/*
 * Holds the views of the second password-reset step: a password input with its eye toggle, a done
 * button and the toolbar, all under a LinearLayout root. The constructor takes views already
 * found; there is no inflate or bind here.
 */
package com.jalvomex.module_auth.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalvomex.lib_common.view.ToolbarView;

public final class FragmentResetPasswordSecondBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView buttonDone;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final ImageView passwordEye;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * buttonDone and passwordEye share a type, so only argument order tells them apart.
   */
  public FragmentResetPasswordSecondBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonDone, @NonNull EditText inputPassword,
      @NonNull ImageView passwordEye, @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.inputPassword = inputPassword;
    this.passwordEye = passwordEye;
    this.toolbar = toolbar;
  }

  /**
   * Returns the LinearLayout stored at construction, which stays the same for the binding's
   * lifetime.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
