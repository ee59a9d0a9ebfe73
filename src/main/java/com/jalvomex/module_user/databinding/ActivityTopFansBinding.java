/*
 * Abstract data-binding base for activity_top_fans that holds the screen's views as fields.
 * inflate inflates the layout with no parent and passes its root to ActivityTopFansBindingImpl,
 * which hands the views to the constructor. The header is the only view not passed in; the
 * constructor finds it by id itself.
 */
package com.jalvomex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.lib_common.view.ToolbarView;
import com.jalvomex.module_user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The top-fans screen's views, in the order ActivityTopFansBindingImpl hands them over: the list,
 * the empty group, each ranking tab with its marker (all, daily, month, weekly), the refresh layout
 * and the toolbar.
 */
public abstract class ActivityTopFansBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvTopFanItems;
    @NonNull
    public final LinearLayout noDataGroup;
    @NonNull
    public final TextView llDiamondList;
    @NonNull
    public final ImageView ivTopFansIconDiamondSelected;
    @NonNull
    public final TextView llBrushList;
    @NonNull
    public final ImageView ivTopFansIconBrushSelected;
    @NonNull
    public final TextView llGiftCardList;
    @NonNull
    public final ImageView ivTopFansIconGiftCardSelected;
    @NonNull
    public final TextView llTipList;
    @NonNull
    public final ImageView ivTopFansIconTipSelected;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final ToolbarView toolbar;
    @NonNull
    public final LinearLayout llTopFansHeader;

    protected ActivityTopFansBinding(Object _bindingComponent, View _root, RecyclerView rvTopFanItems,
            LinearLayout noDataGroup, TextView llDiamondList, ImageView ivTopFansIconDiamondSelected,
            TextView llBrushList, ImageView ivTopFansIconBrushSelected, TextView llGiftCardList,
            ImageView ivTopFansIconGiftCardSelected, TextView llTipList, ImageView ivTopFansIconTipSelected,
            SmartRefreshLayout smartRefreshLayout, ToolbarView toolbar) {
        // The 0 tells ViewDataBinding that there are no observable local fields to track.
        super(_bindingComponent, _root, 0);
        this.rvTopFanItems = rvTopFanItems;
        this.noDataGroup = noDataGroup;
        this.llDiamondList = llDiamondList;
        this.ivTopFansIconDiamondSelected = ivTopFansIconDiamondSelected;
        this.llBrushList = llBrushList;
        this.ivTopFansIconBrushSelected = ivTopFansIconBrushSelected;
        this.llGiftCardList = llGiftCardList;
        this.ivTopFansIconGiftCardSelected = ivTopFansIconGiftCardSelected;
        this.llTipList = llTipList;
        this.ivTopFansIconTipSelected = ivTopFansIconTipSelected;
        this.smartRefreshLayout = smartRefreshLayout;
        this.toolbar = toolbar;
        // Looked up after super() from the root, so it depends on the layout containing
        // fans_list_header. findViewById gives null if that id is absent.
        this.llTopFansHeader = _root.findViewById(R.id.fans_list_header);
    }

    @NonNull
    public static ActivityTopFansBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent and no attach step, so the caller must place the root itself, for
        // example with setContentView. The binding component is null.
        return new ActivityTopFansBindingImpl(inflater.inflate(R.layout.activity_top_fans, null, false), null);
    }
}
