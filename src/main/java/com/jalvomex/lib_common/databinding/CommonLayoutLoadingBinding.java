/*
 * Holds a loading indicator: a ProgressBar and the LinearLayout around it, both inside a
 * RelativeLayout root. The constructor only stores the three views it is given, so callers must
 * find them first; getRoot returns the RelativeLayout to add to a hierarchy.
 */
package com.jalvomex.lib_common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CommonLayoutLoadingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout loadingContainer;

  public CommonLayoutLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout loadingContainer) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
