/*
 * Binds a friend row layout. The public constructor has mapBindings fill an eight-slot array, with
 * the root at slot 0 and seven child views at the slots listed in viewIds, then hands the root to
 * ItemFriendBinding. Only the root is stored. A single dirty-flag field runs the rebind cycle:
 * invalidateAll sets it, hasPendingBindings tests it for nonzero, and executeBindings resets it to
 * zero without writing to any view.
 */
package com.jalvomex.module_user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvomex.lib_common.view.CommonGenderView;
import com.jalvomex.module_user.R;

public class ItemFriendBindingImpl extends ItemFriendBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // Slots 1 to 7 cover the avatar, frame, nickname, gender view, country flag, introduction
        // and interactive button. Adding an id here needs a matching rise in the size of 8 passed
        // to mapBindings.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.user_avatar, 1);
        viewIds.put(R.id.user_avatar_frame, 2);
        viewIds.put(R.id.user_nickname, 3);
        viewIds.put(R.id.user_gender_view, 4);
        viewIds.put(R.id.user_country_flag, 5);
        viewIds.put(R.id.user_introduction, 6);
        viewIds.put(R.id.user_interactive_button, 7);
    }

    public ItemFriendBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }
    private ItemFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the layout's root LinearLayout, which ItemFriendBinding keeps as rootLayout.
        super(bindingComponent, root, (LinearLayout) bindings[0]);
        // Each cast throws ClassCastException if the layout puts a different view type under that
        // id. A slot left null by mapBindings casts without error.
        ImageView avatarImage = (ImageView) bindings[1];
        ImageView avatarFrameImage = (ImageView) bindings[2];
        ImageView countryFlagImage = (ImageView) bindings[5];
        CommonGenderView genderView = (CommonGenderView) bindings[4];
        ImageView interactiveButton = (ImageView) bindings[7];
        TextView introductionText = (TextView) bindings[6];
        TextView nicknameText = (TextView) bindings[3];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set to 1 so hasPendingBindings reports true until executeBindings runs.
                // requestRebind then schedules that run.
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
        // No variable is stored, and the method reports success for any id.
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
