/*
 * Concrete binding for the music lyric dialog. The public constructor has mapBindings walk the
 * root once, placing each mapped view at its slot, and the private constructor hands those views
 * to the base class by slot. The layout has no binding expressions, so the cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears dirtyFlags.
 */
package com.jalvomex.module_chatroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvomex.module_chatroom.R;

import io.agora.lrcview.LrcView;

public class LayoutMusiclrcDialogBindingImpl extends LayoutMusiclrcDialogBinding {
    /**
     * Maps each child id to its slot in the array from mapBindings, with slot 0 taken by the root.
     * For example, R.id.tv_name lands in bindings[3] and becomes nameText.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.image_back, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.tv_name, 3);
        viewIdMap.put(R.id.tv_confirm, 4);
        viewIdMap.put(R.id.lrcView, 5);
    }

    public LayoutMusiclrcDialogBindingImpl(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // Six slots cover the root at index 0 plus the five ids in viewIdMap at 1 to 5.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, null, viewIdMap));
    }

    // Takes the views found once by mapBindings.
    private LayoutMusiclrcDialogBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (ImageView) bindings[1],
                (LrcView) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding as the root's tag. The root's own layout tag is cleared just before,
        // so only the binding tag remains on it.
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No values are pushed into views, so clearing the flags is the whole of the rebind and
        // makes hasPendingBindings false.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
