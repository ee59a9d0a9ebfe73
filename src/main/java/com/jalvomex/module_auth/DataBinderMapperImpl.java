/*
 * Maps this module's three data-binding layouts to their generated binding classes. getDataBinder
 * turns a layout resource id into a local index through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * the root view's tag against the expected "layout/<name>_0" string before building the binding.
 * getLayoutId does the reverse lookup, from tag to resource id. collectDependencies returns the
 * mappers of the base adapters, lib_common and lib_base, so their layouts can be resolved
 * alongside these.
 */
package com.jalvomex.module_auth;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvomex.module_auth.databinding.ActivitySetProfileBindingImpl;
import com.jalvomex.module_auth.databinding.LayoutMainTabButtonViewBindingImpl;
import com.jalvomex.module_auth.databinding.LayoutMainToggleViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for resource ids missing from the table, and both getDataBinder
   * methods treat 0 as not one of this module's layouts.
   */
  public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(3);
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_profile, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_tab_button_view, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_toggle_view, 3);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id that is not in the table falls through to the final null instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag cannot be matched to any layout variant, so this fails at once rather
      // than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case 1: {
          // Only the "_0" tag is accepted; for example, "layout-land/activity_set_profile_0" for
          // the same layout id throws below.
          if ("layout/activity_set_profile_0".equals(tag)) {
            return new ActivitySetProfileBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_set_profile is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/layout_main_tab_button_view_0".equals(tag)) {
            return new LayoutMainTabButtonViewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_main_tab_button_view is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/layout_main_toggle_view_0".equals(tag)) {
            return new LayoutMainToggleViewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_main_toggle_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    if(view == null || view.length == 0) {
      return null;
    }
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // Only the first view's tag is examined, and only for null.
    if(view[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, mapping to "_all"; any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalvomex.lib_common.DataBinderMapperImpl());
    result.add(new com.welretra.lib_base.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerLayoutIdLookup {
    /**
     * Keys are the exact root tags accepted in getDataBinder, so this table and
     * INTERNAL_LAYOUT_ID_LOOKUP must list the same three layouts.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_set_profile_0", R.layout.activity_set_profile);
      sKeys.put("layout/layout_main_tab_button_view_0", R.layout.layout_main_tab_button_view);
      sKeys.put("layout/layout_main_toggle_view_0", R.layout.layout_main_toggle_view);
    }
  }

  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
