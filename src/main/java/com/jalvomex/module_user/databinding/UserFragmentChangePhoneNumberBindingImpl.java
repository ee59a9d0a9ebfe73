/*
 * Finds the views of the change-phone-number layout and passes seven of them to
 * UserFragmentChangePhoneNumberBinding. It keeps a flag that reports a pending rebind. The map
 * also covers two LinearLayouts in slots 1 and 9, but they are not passed on, so the binding
 * exposes no field for them. There are no variables, so executeBindings only clears the flag.
 */
package com.jalvomex.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvomex.module_user.R;

public class UserFragmentChangePhoneNumberBindingImpl extends UserFragmentChangePhoneNumberBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1–9. Slot 0 is the root RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_bind_phone_number_layout, 1);
        sViewsWithIds.put(R.id.ll_country_layout, 2);
        sViewsWithIds.put(R.id.image_country_flag, 3);
        sViewsWithIds.put(R.id.country_code, 4);
        sViewsWithIds.put(R.id.input_number, 5);
        sViewsWithIds.put(R.id.input_sms_validation_code, 6);
        sViewsWithIds.put(R.id.button_get_sms_code, 7);
        sViewsWithIds.put(R.id.button_done, 8);
        sViewsWithIds.put(R.id.ll_bind_success_layout, 9);
    }

    public UserFragmentChangePhoneNumberBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 10 is the root plus the nine mapped views, including the two that are never
        // exposed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private UserFragmentChangePhoneNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order: slot 8 done, 7 get-SMS button, 4 country code, 3 flag, 5 number, 6 SMS
        // code and 2 country layout. Slots 1 and 9 are skipped.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last so that the pass it schedules sees every field already set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only declared flag and marks the binding fully dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id and stores nothing.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The only work in a pass is resetting the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
