/*
 * Holds a gender icon and its label. The root is typed only as View, so getRoot returns whatever
 * container the caller passed, and layout-specific methods need a cast.
 */
package com.jalvomex.lib_common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CommonLayoutGenderBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final TextView genderText;

  public CommonLayoutGenderBinding(@NonNull View rootView, @NonNull ImageView genderIcon,
      @NonNull TextView genderText) {
    this.rootView = rootView;
    this.genderIcon = genderIcon;
    this.genderText = genderText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
