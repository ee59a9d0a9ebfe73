/*
 * Maps this module's eleven layout resources to their generated binding classes so data binding
 * can build a binding for an inflated view. A layout resource id is first turned into a code 1 to
 * 11 through layoutCodes, then the view's tag is checked against the expected layout name before
 * the matching BindingImpl is constructed. LayoutIdMap runs the other way, from tag name to
 * resource id, and BrIdMap turns binding variable ids into names. Layouts outside this module are
 * left to the mappers returned by collectDependencies.
 */
package com.jalvomex.module_home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvomex.module_home.databinding.ActivityMainBindingImpl;
import com.jalvomex.module_home.databinding.FragmentProfileBindingImpl;
import com.jalvomex.module_home.databinding.HomeBannerViewBindingImpl;
import com.jalvomex.module_home.databinding.HomeGameCenterViewBindingImpl;
import com.jalvomex.module_home.databinding.HomeLayoutDefaultListViewBindingImpl;
import com.jalvomex.module_home.databinding.HomeLayoutGameCenterViewBindingImpl;
import com.jalvomex.module_home.databinding.HomeLayoutHorizontalEmptyViewBindingImpl;
import com.jalvomex.module_home.databinding.HomeLayoutHorizontalViewBindingImpl;
import com.jalvomex.module_home.databinding.HomeTitleViewBindingImpl;
import com.jalvomex.module_home.databinding.ItemRoomAvatarViewBindingImpl;
import com.jalvomex.module_home.databinding.LayoutHomeHorizontalListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Resource id to a 1-based code for the switch in getDataBinder; a key not put here reads back
     * as 0, which getDataBinder treats as a layout it does not handle.
     */
    public static final SparseIntArray layoutCodes;

    static {
        // Capacity 11 matches the eleven layouts put below; the codes follow the same order as the
        // switch cases and the LayoutIdMap entries.
        layoutCodes = new SparseIntArray(11);
        layoutCodes.put(R.layout.activity_main, 1);
        layoutCodes.put(R.layout.fragment_profile, 2);
        layoutCodes.put(R.layout.home_banner_view, 3);
        layoutCodes.put(R.layout.home_game_center_view, 4);
        layoutCodes.put(R.layout.home_layout_default_list_view, 5);
        layoutCodes.put(R.layout.home_layout_game_center_view, 6);
        layoutCodes.put(R.layout.home_layout_horizontal_empty_view, 7);
        layoutCodes.put(R.layout.home_layout_horizontal_view, 8);
        layoutCodes.put(R.layout.home_title_view, 9);
        layoutCodes.put(R.layout.item_room_avatar_view, 10);
        layoutCodes.put(R.layout.layout_home_horizontal_list, 11);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.jalvomex.lib_common.DataBinderMapperImpl());
        result.add(new com.welretra.lib_base.DataBinderMapperImpl());
        return result;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutCodes.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Shifts the 1-based code to a 0-based case. Example: R.layout.home_title_view maps to 9,
        // so i is 8 and the tag must be "layout/home_title_view_0" for HomeTitleViewBindingImpl to
        // be returned.
        int i = localizedLayoutId - 1;
        switch (i) {
            case 0:
                // equals is called on the literal, so a tag that is not a String with exactly this
                // text falls through to the exception.
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            case 1:
                if ("layout/fragment_profile_0".equals(tag)) {
                    return new FragmentProfileBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
            case 2:
                if ("layout/home_banner_view_0".equals(tag)) {
                    return new HomeBannerViewBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for home_banner_view is invalid. Received: " + tag);
            case 3:
                if ("layout/home_game_center_view_0".equals(tag)) {
                    return new HomeGameCenterViewBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for home_game_center_view is invalid. Received: " + tag);
            case 4:
                if ("layout/home_layout_default_list_view_0".equals(tag)) {
                    return new HomeLayoutDefaultListViewBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for home_layout_default_list_view is invalid. Received: " + tag);
            case 5:
                if ("layout/home_layout_game_center_view_0".equals(tag)) {
                    return new HomeLayoutGameCenterViewBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for home_layout_game_center_view is invalid. Received: " + tag);
            case 6:
                if ("layout/home_layout_horizontal_empty_view_0".equals(tag)) {
                    return new HomeLayoutHorizontalEmptyViewBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for home_layout_horizontal_empty_view is invalid. Received: " + tag);
            case 7:
                if ("layout/home_layout_horizontal_view_0".equals(tag)) {
                    return new HomeLayoutHorizontalViewBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for home_layout_horizontal_view is invalid. Received: " + tag);
            case 8:
                if ("layout/home_title_view_0".equals(tag)) {
                    return new HomeTitleViewBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for home_title_view is invalid. Received: " + tag);
            case 9:
                if ("layout/item_room_avatar_view_0".equals(tag)) {
                    return new ItemRoomAvatarViewBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for item_room_avatar_view is invalid. Received: " + tag);
            case 10:
                if ("layout/layout_home_horizontal_list_0".equals(tag)) {
                    return new LayoutHomeHorizontalListBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for layout_home_horizontal_list is invalid. Received: " + tag);
            default:
                // Only reached for a code above 11, which layoutCodes never holds.
                return null;
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        int localizedLayoutId;
        if (views == null || views.length == 0 || (localizedLayoutId = layoutCodes.get(layoutId)) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public final String convertBrIdToString(int localId) {
        return BrIdMap.brNames.get(localId);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String tag) {
        Integer tmpVal;
        if (tag == null || (tmpVal = LayoutIdMap.layoutIdsByName.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    public static final class BrIdMap {
        /**
         * Index 0 is the data binding catch-all "_all" entry and index 1 the roomInfoModel
         * variable.
         */
        public static final SparseArray<String> brNames = new SparseArray<>(2);

        static {
            brNames.put(0, "_all");
            brNames.put(1, "roomInfoModel");
        }
    }

    public static final class LayoutIdMap {
        /**
         * Keys are the view tags checked in getDataBinder, values the layout resource ids; it
         * holds the same eleven layouts as layoutCodes.
         */
        public static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(11);

        static {
            layoutIdsByName.put("layout/activity_main_0", Integer.valueOf(R.layout.activity_main));
            layoutIdsByName.put("layout/fragment_profile_0", Integer.valueOf(R.layout.fragment_profile));
            layoutIdsByName.put("layout/home_banner_view_0", Integer.valueOf(R.layout.home_banner_view));
            layoutIdsByName.put("layout/home_game_center_view_0", Integer.valueOf(R.layout.home_game_center_view));
            layoutIdsByName.put("layout/home_layout_default_list_view_0", Integer.valueOf(R.layout.home_layout_default_list_view));
            layoutIdsByName.put("layout/home_layout_game_center_view_0", Integer.valueOf(R.layout.home_layout_game_center_view));
            layoutIdsByName.put("layout/home_layout_horizontal_empty_view_0", Integer.valueOf(R.layout.home_layout_horizontal_empty_view));
            layoutIdsByName.put("layout/home_layout_horizontal_view_0", Integer.valueOf(R.layout.home_layout_horizontal_view));
            layoutIdsByName.put("layout/home_title_view_0", Integer.valueOf(R.layout.home_title_view));
            layoutIdsByName.put("layout/item_room_avatar_view_0", Integer.valueOf(R.layout.item_room_avatar_view));
            layoutIdsByName.put("layout/layout_home_horizontal_list_0", Integer.valueOf(R.layout.layout_home_horizontal_list));
        }
    }
}
