/*
 * Plain view binding for a share card: a RelativeLayout root and a rounded image. rlRoot is a
 * field separate from rootView, though a caller may pass the same layout for both; getRoot always
 * returns rootView.
 */
package com.jalvomex.lib_common.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class CommonLayoutGameShareBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivShare;

  @NonNull
  public final RelativeLayout rlRoot;

  public CommonLayoutGameShareBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivShare, @NonNull RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
