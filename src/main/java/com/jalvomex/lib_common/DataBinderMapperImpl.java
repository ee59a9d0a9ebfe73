/*
 * Maps this module's layout ids to their data-binding classes. A static block registers each
 * layout through add, which fills three tables: the expected tag by id, a factory by id, and the
 * id by tag. getDataBinder checks the inflated root's tag before building the binding, and
 * getLayoutId does the reverse lookup. collectDependencies passes on the base adapters' mapper, so
 * ids not registered here can be resolved there.
 */
package com.jalvomex.lib_common;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvomex.lib_common.databinding.CommonActivityToolBarBindingImpl;
import com.jalvomex.lib_common.databinding.FragmentGiftPanelBindingImpl;
import com.jalvomex.lib_common.databinding.FragmentMiniProfileGiftPageBindingImpl;
import com.jalvomex.lib_common.databinding.CommonDialogBottomDiamondExchangeBindingImpl;
import com.jalvomex.lib_common.databinding.CommonDialogBottomRechargeBindingImpl;
import com.jalvomex.lib_common.databinding.CommonDialogBottomSilverCoinExchangeBindingImpl;
import com.jalvomex.lib_common.databinding.CommonItemBottomRechargeBindingImpl;
import com.jalvomex.lib_common.databinding.DialogShareMenuBindingImpl;
import com.jalvomex.lib_common.databinding.CommonLayoutEmptyBindingImpl;
import com.jalvomex.lib_common.databinding.CommonLayoutRecyclerViewBindingImpl;
import com.jalvomex.lib_common.databinding.LayoutConfirmsingingDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BiFunction;

/**
 * lib_common's data-binding layouts: each layout id maps to its binding class, checked against the root's
 * "layout/<name>_0" tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by layout id. An id that is not here belongs to no layout of this module, and
     * getDataBinder returns null for it.
     */
    private static final SparseArray<String> TAGS = new SparseArray<>();
    /**
     * Filled by the same add call as TAGS, so each registered id has both a tag and a factory.
     */
    private static final SparseArray<BiFunction<View, DataBindingComponent, ViewDataBinding>> BINDERS = new SparseArray<>();
    /**
     * The reverse of TAGS, used by getLayoutId and keyed by the full tag string.
     */
    private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();

    static {
        // Runs once when the class loads, before any lookup. Adding a layout takes one add line
        // with its resource name.
        add(R.layout.common_activity_tool_bar, "common_activity_tool_bar", (v, c) -> new CommonActivityToolBarBindingImpl(v, c));
        add(R.layout.common_dialog_bottom_diamond_exchange, "common_dialog_bottom_diamond_exchange", (v, c) -> new CommonDialogBottomDiamondExchangeBindingImpl(v, c));
        add(R.layout.common_dialog_bottom_recharge, "common_dialog_bottom_recharge", (v, c) -> new CommonDialogBottomRechargeBindingImpl(v, c));
        add(R.layout.common_dialog_bottom_silver_coin_exchange, "common_dialog_bottom_silver_coin_exchange", (v, c) -> new CommonDialogBottomSilverCoinExchangeBindingImpl(v, c));
        add(R.layout.common_item_bottom_recharge, "common_item_bottom_recharge", (v, c) -> new CommonItemBottomRechargeBindingImpl(v, c));
        add(R.layout.common_layout_empty, "common_layout_empty", (v, c) -> new CommonLayoutEmptyBindingImpl(v, c));
        add(R.layout.common_layout_recycler_view, "common_layout_recycler_view", (v, c) -> new CommonLayoutRecyclerViewBindingImpl(v, c));
        add(R.layout.layout_confirmsinging_dialog, "layout_confirmsinging_dialog", (v, c) -> new LayoutConfirmsingingDialogBindingImpl(v, c));
        add(R.layout.fragment_gift_panel, "fragment_gift_panel", (v, c) -> new FragmentGiftPanelBindingImpl(v, c));
        add(R.layout.dialog_share_menu, "dialog_share_menu", (v, c) -> new DialogShareMenuBindingImpl(v, c));
        add(R.layout.fragment_mini_profile_gift_page, "fragment_mini_profile_gift_page", (v, c) -> new FragmentMiniProfileGiftPageBindingImpl(v, c));
    }

    private static void add(int layoutId, String name, BiFunction<View, DataBindingComponent, ViewDataBinding> binder) {
        // Example: the name "dialog_share_menu" gives the tag "layout/dialog_share_menu_0", which
        // the inflated root must carry.
        TAGS.put(layoutId, "layout/" + name + "_0");
        BINDERS.put(layoutId, binder);
        LAYOUT_IDS.put("layout/" + name + "_0", layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String tag = TAGS.get(layoutId);
        // Returning null marks the layout as not handled by this mapper.
        if (tag == null) {
            return null;
        }
        // A root without a tag cannot be matched to a layout, so binding stops with an exception.
        if (view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // A different tag means the root came from another layout or variant and is rejected, not
        // bound with the wrong class. Example: "layout-land/dialog_share_menu_0" fails here,
        // because only the "layout/" form is registered.
        if (!tag.equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for " + tag + " is invalid. Received: " + view.getTag());
        }
        // BINDERS has an entry for every id found in TAGS, because add fills both.
        return BINDERS.get(layoutId).apply(view, component);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here is bound from several root views, so this always returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag gives 0, which stands for no layout.
        Integer id = tag == null ? null : LAYOUT_IDS.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only binding id 0 has a name here, "_all"; every other id yields null.
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
