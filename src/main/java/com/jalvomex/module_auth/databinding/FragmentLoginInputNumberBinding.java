package com.jalvomex.module_auth.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalvomex.lib_common.view.ToolbarView;

/**
 * Views of the phone number entry step, including a country selector container.
 */
public final class FragmentLoginInputNumberBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout countryContainer;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * Fields are assigned once from these positional arguments; backButton and clearButton are both
   * ImageViews, so swapping them compiles silently.
   */
  public FragmentLoginInputNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView titleText,
      @NonNull LinearLayout countryContainer, @NonNull ImageView clearButton,
      @NonNull EditText phoneInput, @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleText = titleText;
    this.countryContainer = countryContainer;
    this.clearButton = clearButton;
    this.phoneInput = phoneInput;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
