/*
 * Maps an item layout whose root is a SwipeRevealLayout into eight slots. The delete FrameLayout
 * and the root are kept as fields. Six more children (avatar, gender, flag, header, name and date
 * views) are type-checked without being stored. The binding then clears the root's tag, binds
 * itself to the root and schedules one rebind, whose executeBindings only clears the dirty flag.
 */
package com.jalvomex.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvomex.module_user.R;

public class UserItemBlockedAccountsBindingImpl extends UserItemBlockedAccountsBinding  {

    /**
     * Seven ids take slots 1 to 7; slot 0 stays for the root, which has no entry here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.delete_layout, 1);
        sViewsWithIds.put(R.id.avatar_view, 2);
        sViewsWithIds.put(R.id.ll_head_layout, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.gender_view, 5);
        sViewsWithIds.put(R.id.iv_country_flag, 6);
        sViewsWithIds.put(R.id.tv_user_added_date, 7);
    }

    public UserItemBlockedAccountsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eight slots: seven mapped children plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private UserItemBlockedAccountsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is both the root and swipeLayout, so the field and the root refer to the same
        // view.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[1]
            , (com.jalvomex.lib_common.view.SwipeRevealLayout) bindings[0]
            );
        // not kept as fields; the casts still check the view types
        com.jalvomex.lib_common.view.CommonRoundedAvatarView avatarView = (com.jalvomex.lib_common.view.CommonRoundedAvatarView) bindings[2];
        com.jalvomex.lib_common.view.CommonGenderView genderView = (com.jalvomex.lib_common.view.CommonGenderView) bindings[5];
        android.widget.ImageView countryFlagView = (android.widget.ImageView) bindings[6];
        android.widget.LinearLayout headLayout = (android.widget.LinearLayout) bindings[3];
        android.widget.TextView addedDateView = (android.widget.TextView) bindings[7];
        android.widget.TextView userNameView = (android.widget.TextView) bindings[4];
        // Clears the root's tag through the swipeLayout field, which holds that same slot-0 view.
        this.swipeLayout.setTag(null);
        setRootTag(root);
        // Comes after all casts, so a wrong view type fails construction before any rebind is
        // queued.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
            return variableSet;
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
