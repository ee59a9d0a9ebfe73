/*
 * Binds the horizontal item layout, a RelativeLayout root at slot 0 holding a RipplePulseLayout at
 * slot 1 and two TextViews at slots 2 and 3, the chatting label and the room name. mapBindings
 * fills the four-slot array, and the constructor only checks the view types, since the base class
 * keeps no views. A locked dirtyFlags word records pending rebinds.
 */
package com.jalvomex.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gauravbhola.ripplepulsebackground.RipplePulseLayout;
import com.jalvomex.module_home.R;

public class HomeLayoutHorizontalViewBindingImpl extends HomeLayoutHorizontalViewBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set until invalidateAll in the constructor replaces them with one bit.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 3 must match the indices cast in the private constructor.
        sViewsWithIds.put(R.id.layout_ripple_pulse, 1);
        sViewsWithIds.put(R.id.tv_chatting_label, 2);
        sViewsWithIds.put(R.id.tv_chat_room_name, 3);
    }

    public HomeLayoutHorizontalViewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 4 slots: the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private HomeLayoutHorizontalViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        // type checks for views the base binding does not hold
        RipplePulseLayout ripplePulseLayout = (RipplePulseLayout) bindings[1];
        // The room name comes from slot 3 and the label from slot 2, following sViewsWithIds and
        // not the order of these lines.
        TextView chatRoomNameView = (TextView) bindings[3];
        TextView chattingLabelView = (TextView) bindings[2];
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding as a tag on the root, after the root's plain tag is cleared.
        setRootTag(root);
        // Marks the binding dirty and asks for its first rebind.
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
            // Reads under the instance lock that guards every write to dirtyFlags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts any variable id and value.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so the answer is always false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the flag without touching any view.
            this.dirtyFlags = 0;
        }
    }
}
