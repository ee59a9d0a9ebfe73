package com.jalvomex.module_auth.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalvomex.lib_common.view.ToolbarView;

/**
 * Second step of password reset; the root here is a LinearLayout.
 */
public final class FragmentResetPasswordSecondBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final ImageView togglePasswordButton;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * backButton and togglePasswordButton share a type, so only argument order tells them apart.
   */
  public FragmentResetPasswordSecondBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull EditText passwordInput,
      @NonNull ImageView togglePasswordButton, @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.passwordInput = passwordInput;
    this.togglePasswordButton = togglePasswordButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
