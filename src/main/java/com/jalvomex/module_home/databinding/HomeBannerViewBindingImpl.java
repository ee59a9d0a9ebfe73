/*
 * Binds the banner layout, a FrameLayout root at slot 0 holding a Banner at slot 1 of the two-slot
 * array from mapBindings. The constructor checks the types of both views and keeps the root in
 * rootLayout. The dirtyFlags word, read and written under the instance lock, records whether a
 * rebind is pending.
 */
package com.jalvomex.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvomex.module_home.R;
import com.youth.banner.Banner;

public class HomeBannerViewBindingImpl extends HomeBannerViewBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set until the constructor's invalidateAll replaces them with a single bit.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.banner, 1);
    }

    public HomeBannerViewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 2 covers slot 0 for the root plus slot 1 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private HomeBannerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // type check for a view the base binding does not hold
        Banner banner = (Banner) bindings[1];
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to the same root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings clears the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
            // Reports every variable id as accepted, whatever the value, since no variable is
            // read.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag under the lock is all a rebind does; no view is changed.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
