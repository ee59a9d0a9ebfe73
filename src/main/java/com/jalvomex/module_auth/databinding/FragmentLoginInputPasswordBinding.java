package com.jalvomex.module_auth.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalvomex.lib_common.view.ToolbarView;

/**
 * Views of the password entry step of login.
 */
public final class FragmentLoginInputPasswordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final ImageView togglePasswordButton;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * backButton and togglePasswordButton are both ImageViews; their argument order alone decides
   * which field holds which view.
   */
  public FragmentLoginInputPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView titleText, @NonNull EditText passwordInput,
      @NonNull ImageView togglePasswordButton, @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleText = titleText;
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
