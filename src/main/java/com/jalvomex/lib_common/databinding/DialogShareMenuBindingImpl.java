/*
 * Concrete share menu binding: a static table maps each view ID to a slot, mapBindings fills a
 * 24-slot array from the inflated tree, and the private constructor casts slots into the base
 * class fields. The layout declares no variables, so the rebind cycle is trivial: invalidateAll
 * marks one bit and requests a rebind, and executeBindings just clears it.
 */
package com.jalvomex.lib_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvomex.lib_common.R;

public class DialogShareMenuBindingImpl extends DialogShareMenuBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indices the private constructor reads; slot 0 is left
        // out of the table and is read as the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.poster_card_view, 1);
        sViewsWithIds.put(R.id.user_avatar_view, 2);
        sViewsWithIds.put(R.id.game_share_view, 3);
        sViewsWithIds.put(R.id.user_nickname, 4);
        sViewsWithIds.put(R.id.user_gender_view, 5);
        sViewsWithIds.put(R.id.user_country_flag, 6);
        sViewsWithIds.put(R.id.game_invited_layout, 7);
        sViewsWithIds.put(R.id.tv_game_invited_text, 8);
        sViewsWithIds.put(R.id.layoutRoomArea, 9);
        sViewsWithIds.put(R.id.room_id_view, 10);
        sViewsWithIds.put(R.id.follow_and_fans_layout, 11);
        sViewsWithIds.put(R.id.fans_count_view, 12);
        sViewsWithIds.put(R.id.following_count_view, 13);
        sViewsWithIds.put(R.id.poster_share_bar, 14);
        sViewsWithIds.put(R.id.poster_download_tip, 15);
        sViewsWithIds.put(R.id.poster_starts, 16);
        sViewsWithIds.put(R.id.poster_qr_code_view, 17);
        sViewsWithIds.put(R.id.menu_view, 18);
        sViewsWithIds.put(R.id.share_menu_area, 19);
        sViewsWithIds.put(R.id.share_app_link, 20);
        sViewsWithIds.put(R.id.share_poster, 21);
        sViewsWithIds.put(R.id.share_room_link, 22);
        sViewsWithIds.put(R.id.channel_list_recyclerview, 23);
    }

    public DialogShareMenuBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array size of 24 must exceed the highest slot in sViewsWithIds, which is 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private DialogShareMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the layout's view type; for example slot 23,
        // channel_list_recyclerview, becomes channelListRecyclerview, and a changed type in the
        // layout would throw ClassCastException here.
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (com.jalvomex.lib_common.view.GameShareView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.jalvomex.lib_common.view.CommonGenderView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag on the root LinearLayout, then setRootTag stores this binding on root so
        // it can be looked up from the view, and invalidateAll queues the first executeBindings.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Value 1 is the single dirty bit; any nonzero value makes hasPendingBindings
                // report true until executeBindings resets it to 0.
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
        // Accepts any variableId and reports it as set without storing anything, since the layout
        // has no variables.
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
