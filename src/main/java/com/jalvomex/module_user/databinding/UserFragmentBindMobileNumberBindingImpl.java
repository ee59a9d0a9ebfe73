/*
 * Finds the twelve views of the mobile-number binding layout and passes them to
 * UserFragmentBindMobileNumberBinding. It keeps a dirty flag that reports whether a rebind is
 * pending. There are no variables, so setVariable accepts any id and executeBindings only resets
 * the flag.
 */
package com.jalvomex.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvomex.module_user.R;

public class UserFragmentBindMobileNumberBindingImpl extends UserFragmentBindMobileNumberBinding {

    /**
     * Maps each view id to slots 1–12 of the array. Slot 0 is the root RelativeLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_bind_phone_number_layout, 1);
        sViewsWithIds.put(R.id.ll_country_layout, 2);
        sViewsWithIds.put(R.id.image_country_flag, 3);
        sViewsWithIds.put(R.id.country_code, 4);
        sViewsWithIds.put(R.id.input_number, 5);
        sViewsWithIds.put(R.id.input_sms_validation_code, 6);
        sViewsWithIds.put(R.id.button_get_sms_code, 7);
        sViewsWithIds.put(R.id.input_password, 8);
        sViewsWithIds.put(R.id.password_eye, 9);
        sViewsWithIds.put(R.id.button_done, 10);
        sViewsWithIds.put(R.id.ll_bind_success_layout, 11);
        sViewsWithIds.put(R.id.tv_bind_result_tip, 12);
    }

    public UserFragmentBindMobileNumberBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 13 is the root plus the twelve mapped views. A view missing from the inflated
        // layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private UserFragmentBindMobileNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are given in the superclass's parameter order: 10 done, 7 get-SMS button, 4
        // country code, 3 flag, 5 number, 8 password, 6 SMS code, 1 form layout, 11 success
        // layout, 2 country layout, 9 eye and 12 result tip. For example, inputPassword receives
        // bindings[8], the view with id input_password.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass after all fields are set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 0x1, the only declared flag, marks everything for rebind.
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
        // Returns true for every id without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flag to 0 is the only work in a pass, and it makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
