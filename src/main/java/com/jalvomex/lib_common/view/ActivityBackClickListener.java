/*
 * Wraps a click listener that must actually be an Activity and, on any click, calls that
 * Activity's onBackPressed; ToolbarView installs it on its back icon.
 */
package com.jalvomex.lib_common.view;

import android.app.Activity;
import android.view.View;

public final class ActivityBackClickListener implements View.OnClickListener {
  public final View.OnClickListener listener;

  public ActivityBackClickListener(View.OnClickListener listener) {
    this.listener = listener;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    ((Activity) this.listener).onBackPressed();
  }
}
