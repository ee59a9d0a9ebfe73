/*
 * Abstract data binding base holding three views, a FrameLayout fl, a MagicIndicator and an
 * androidx ViewPager rather than ViewPager2; MallFragmentLudoBindingImpl fills them from its
 * mapped bindings array.
 */
package com.jalvomex.module_mall.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MallFragmentLudoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  public MallFragmentLudoBinding(Object _bindingComponent, View _root,
      FrameLayout fl, MagicIndicator magicIndicator, ViewPager viewPager) {
    // The 0 is the count of local observable fields, so no field changes are tracked.
    super(_bindingComponent, _root, 0);
    this.fl = fl;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }
}
