/*
 * Abstract data-binding base for an about screen: three CommonLinearView items and a version text,
 * passed to ViewDataBinding with zero observable fields. The constructor takes the binding
 * component and root first, then the views in the order first, second, version text, third. Note
 * that versionText comes before thirdItem in that list.
 */
package com.jalvomex.module_user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalvomex.lib_common.view.CommonLinearView;

public abstract class UserFragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final CommonLinearView firstItem;

  @NonNull
  public final CommonLinearView secondItem;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final CommonLinearView thirdItem;

  public UserFragmentAboutBinding(Object _bindingComponent, View _root,
      CommonLinearView firstItem, CommonLinearView secondItem,
      TextView versionText, CommonLinearView thirdItem) {
    super(_bindingComponent, _root, 0);
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.versionText = versionText;
    this.thirdItem = thirdItem;
  }
}
