/*
 * Fills the views of the "account has been bound" screen with five text values taken from an
 * EditProfileState. setAccountInfo stores the state, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later copies and clears the flags under the lock, then writes userName,
 * confirmText and three tip strings to their views. invalidateAll sets bit 0x2, and the 0x3 mask
 * catches that bit too, so a full refresh rewrites all five texts even when no state was ever set.
 * With a null state, each view gets null text.
 */
package com.jalvomex.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.observer.EditProfileState;

import com.jalvomex.module_user.R;

public class UserFragmentAccountHasBeenBoundBindingImpl extends UserFragmentAccountHasBeenBoundBinding {

    /**
     * Slots 6–12 come from this id map. Slots 0–5 are not listed here; the constructor clears the
     * tags on those views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_orange_tips, 6);
        sViewsWithIds.put(R.id.rl_user_info_layout, 7);
        sViewsWithIds.put(R.id.avatar_view, 8);
        sViewsWithIds.put(R.id.gender_view, 9);
        sViewsWithIds.put(R.id.iv_country_flag, 10);
        sViewsWithIds.put(R.id.delete_bottom_layout, 11);
        sViewsWithIds.put(R.id.tv_cancel_binding, 12);
    }
    /**
     * The text view in slot 2, which shows accountInfo.userName. It is held here and not in the
     * superclass.
     */
    @NonNull
    public final android.widget.TextView mboundView2;

    public UserFragmentAccountHasBeenBoundBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 13 slots: slot 0 is the root RelativeLayout, slots 1–5 are the bound text views, and
        // slots 6–12 are the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private UserFragmentAccountHasBeenBoundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order the superclass expects: 8 avatar, 9 gender, 10 flag image, 12 cancel-binding text,
        // then text slots 1, 4, 3 and 5.
        super(bindingComponent, root
            , (com.jalvomex.lib_common.view.CommonRoundedAvatarView) bindings[8]
            , (com.jalvomex.lib_common.view.CommonGenderView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvChangeAccountTipsOne.setTag(null);
        this.tvChangeAccountTipsThree.setTag(null);
        this.tvChangeAccountTipsTwo.setTag(null);
        this.clickableView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 sits above flag 0 (accountInfo). executeBindings tests the 0x3 mask, so
                // this bit alone also forces all five texts to be rewritten.
                mDirtyFlags = 0x2L;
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
        // Only variable id 2 is accepted. Any other id returns false so the caller knows the
        // variable does not belong here. A value of the wrong type passed with id 2 fails the cast
        // with ClassCastException.
        if (2 == variableId) {
            setAccountInfo((EditProfileState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setAccountInfo(@Nullable EditProfileState AccountInfo) {
        // The field is written before the flag is set, so the pass scheduled below reads the new
        // state.
        this.mAccountInfo = AccountInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 2 changed. requestRebind then schedules executeBindings
        // instead of running it now.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. If a setter runs during this pass, it
        // sets a new bit and causes another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountInfoUserName = null;
        java.lang.String accountInfoChangeAccountTipsTwo = null;
        // The field is read once into a local so the whole pass uses one state object, even if
        // setAccountInfo runs meanwhile.
        EditProfileState accountInfo = mAccountInfo;
        java.lang.String accountInfoConfirmText = null;
        java.lang.String accountInfoChangeAccountTipsOne = null;
        java.lang.String accountInfoChangeAccountTipsThree = null;

        // Example: after setAccountInfo alone, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the
        // fields are read. After invalidateAll, 0x2 & 0x3 = 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                if (accountInfo != null) {
                    // read accountInfo.userName
                    accountInfoUserName = accountInfo.userName;
                    // read accountInfo.changeAccountTipsTwo
                    accountInfoChangeAccountTipsTwo = accountInfo.changeAccountTipsTwo;
                    // read accountInfo.confirmText
                    accountInfoConfirmText = accountInfo.confirmText;
                    // read accountInfo.changeAccountTipsOne
                    accountInfoChangeAccountTipsOne = accountInfo.changeAccountTipsOne;
                    // read accountInfo.changeAccountTipsThree
                    accountInfoChangeAccountTipsThree = accountInfo.changeAccountTipsThree;
                }
        }
        // The texts are written under the same mask as the reads. When accountInfo is null, every
        // text stays null and each view is given null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, accountInfoUserName);
            TextViewBindingAdapter.setText(this.tvChangeAccountTipsOne, accountInfoChangeAccountTipsOne);
            TextViewBindingAdapter.setText(this.tvChangeAccountTipsThree, accountInfoChangeAccountTipsThree);
            TextViewBindingAdapter.setText(this.tvChangeAccountTipsTwo, accountInfoChangeAccountTipsTwo);
            TextViewBindingAdapter.setText(this.clickableView, accountInfoConfirmText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountInfo
        flag mapping end*/
}
