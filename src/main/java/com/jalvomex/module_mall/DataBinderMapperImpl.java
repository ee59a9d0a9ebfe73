/*
 * Maps the mall_fragment_ludo layout to its binding class for Android data binding, and hands back
 * mapper instances for other modules so lookups this class does not handle can be tried there.
 * getDataBinder turns a global layout id into a local code through layoutCodes, checks the root
 * view's tag, and builds the binding. getLayoutId and convertBrIdToString read the two nested
 * tables. Each static table is filled once, when its class loads.
 */
package com.jalvomex.module_mall;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvomex.module_mall.databinding.MallFragmentLudoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local code for the only layout handled here; it must be nonzero because SparseIntArray.get
   * returns 0 for a missing key, and 0 means "not mine".
   */
  private static final int LAYOUT_MALLFRAGMENTLUDO = 1;

  public static final SparseIntArray layoutCodes = new SparseIntArray(1);

  static {
    layoutCodes.put(R.layout.mall_fragment_ludo, LAYOUT_MALLFRAGMENTLUDO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.mall_fragment_ludo gives 1, while any other layout id gives 0, which
    // skips straight to returning null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MALLFRAGMENTLUDO: {
          // The tag must equal the key stored in InnerLayoutIdLookup exactly; a known layout with
          // any other non-null tag throws instead of returning null.
          if ("layout/mall_fragment_ludo_0".equals(tag)) {
            return new MallFragmentLudoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for mall_fragment_ludo is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This variant is for layouts with several root views; a null or empty array returns null, and
    // only the first view's tag is checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag absent from the table both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is stored, so any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalvomex.lib_common.DataBinderMapperImpl());
    result.add(new com.welretra.lib_base.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/mall_fragment_ludo_0", R.layout.mall_fragment_ludo);
    }
  }
}
