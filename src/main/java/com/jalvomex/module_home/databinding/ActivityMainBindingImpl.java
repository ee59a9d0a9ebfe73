/*
 * Concrete main screen binding. The public constructor has mapBindings collect the root and the
 * views listed in viewIdMap into a three-slot array, which the private constructor hands to the
 * base class. viewFlags marks pending work under the instance lock: invalidateAll sets it to 1 and
 * requests a rebind, executeBindings clears it, and hasPendingBindings checks it. With no
 * variables, setVariable and onFieldChange store nothing.
 */
package com.jalvomex.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvomex.module_home.R;
import com.jalvomex.module_home.view.BottomNavigationViewExt;

/**
 * Activity主页面的实现类
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long viewFlags = -1L;

    static {
        // Slot numbers must match the casts below: slot 1 is the ViewPager2, slot 2 the bottom
        // bar, and slot 0 the root LinearLayout.
        viewIdMap.put(R.id.mainViewpager, 1);
        viewIdMap.put(R.id.mainBottom, 2);
    }
    public ActivityMainBindingImpl(@NonNull View rootView, @Nullable DataBindingComponent component) {
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 3, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
    }

    private ActivityMainBindingImpl(DataBindingComponent component, View rootView, Object[] variables) {
        super(component, rootView, (BottomNavigationViewExt)variables[2], (ViewPager2)variables[1]);
        ((LinearLayout)variables[0]).setTag(null);
        // Tags the root with this binding once its layout tag is cleared, so the binding can be
        // found from the view.
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.viewFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.viewFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.viewFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object variable, int localFieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }
}
