/*
 * Implements ViewBinding with no view fields and no inflate method, so it exposes no child views.
 */
package com.jalvomex.module_mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemGoodsListBinding implements ViewBinding {
  @NonNull
  @Override
  public final View getRoot() {
    return null;
  }
}
