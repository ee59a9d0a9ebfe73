/*
 * Concrete binding for a top-fans ranking layout. A static table numbers thirteen view ids, and
 * the constructor has mapBindings collect those views plus the root into a fourteen-slot array. It
 * casts twelve of them into the base class and then marks the binding dirty. After that the only
 * state is the dirty flag, set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings, each under the instance lock.
 */
package com.jalvomex.module_user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.lib_common.view.ToolbarView;
import com.jalvomex.module_user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityTopFansBindingImpl extends ActivityTopFansBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each number is the slot index that mapBindings fills for that id. It must match the
        // index read in the constructor below.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.fans_list_header, 2);
        sViewsWithIds.put(R.id.rank_type_daily, 3);
        sViewsWithIds.put(R.id.rank_type_weekly, 4);
        sViewsWithIds.put(R.id.rank_type_month, 5);
        sViewsWithIds.put(R.id.rank_type_all, 6);
        sViewsWithIds.put(R.id.rank_type_daily_active, 7);
        sViewsWithIds.put(R.id.rank_type_weekly_active, 8);
        sViewsWithIds.put(R.id.rank_type_month_active, 9);
        sViewsWithIds.put(R.id.rank_type_all_active, 10);
        sViewsWithIds.put(R.id.refresh_layout, 11);
        sViewsWithIds.put(R.id.fans_list_container, 12);
        sViewsWithIds.put(R.id.fans_list_empty, 13);
    }

    public ActivityTopFansBindingImpl(@NonNull View root,
            @Nullable DataBindingComponent bindingComponent) {
        // 14 is the highest slot in the table, 13, plus one for the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    // The bound views are looked up once and handed on to the base constructor.
    private ActivityTopFansBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root, Object[] bindings) {
        // Each rank_type TextView is passed just before its _active ImageView, in the order all,
        // daily, month, weekly. If the layout changes any of these views to another type, the cast
        // throws ClassCastException during construction.
        super(bindingComponent, root,
                (RecyclerView) bindings[12],
                (LinearLayout) bindings[13],
                (TextView) bindings[6],
                (ImageView) bindings[10],
                (TextView) bindings[3],
                (ImageView) bindings[7],
                (TextView) bindings[5],
                (ImageView) bindings[9],
                (TextView) bindings[4],
                (ImageView) bindings[8],
                (SmartRefreshLayout) bindings[11],
                (ToolbarView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a rebind that ends in executeBindings, which clears the flag set just above.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held, so the value is dropped and true is returned for every id.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 1 once the super
     * call has returned.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
