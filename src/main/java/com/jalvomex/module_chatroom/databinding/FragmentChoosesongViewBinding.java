/*
 * Abstract data-binding base that keeps a CommonTabLayout and a RelativeLayout as final fields.
 * They are set once by a constructor that registers no observable fields with ViewDataBinding.
 */
package com.jalvomex.module_chatroom.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welretra.lib_base.tablayout.CommonTabLayout;

public abstract class FragmentChoosesongViewBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final RelativeLayout searchLayout;

  public FragmentChoosesongViewBinding(Object _bindingComponent, View _root,
      CommonTabLayout tabLayout, RelativeLayout searchLayout) {
    super(_bindingComponent, _root, 0);
    this.tabLayout = tabLayout;
    this.searchLayout = searchLayout;
  }
}
