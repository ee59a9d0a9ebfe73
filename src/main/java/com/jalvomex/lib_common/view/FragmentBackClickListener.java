/*
 * Wraps a click listener that must be a Fragment and presses back on its host Activity;
 * requireActivity throws IllegalStateException if the fragment is not attached.
 */
package com.jalvomex.lib_common.view;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentBackClickListener implements View.OnClickListener {
  public final View.OnClickListener listener;

  public FragmentBackClickListener(View.OnClickListener listener) {
    this.listener = listener;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    ((Fragment) this.listener).requireActivity().onBackPressed();
  }
}
