/*
 * Abstract binding for the share layout that exposes its LinearLayout root as shareLayout; the
 * zero passed to the base class registers no observed fields.
 */
package com.jalvomex.lib_common.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ChatFragmentShareBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout shareLayout;

  public ChatFragmentShareBinding(Object _bindingComponent, View _root,
      LinearLayout shareLayout) {
    super(_bindingComponent, _root, 0);
    this.shareLayout = shareLayout;
  }
}
