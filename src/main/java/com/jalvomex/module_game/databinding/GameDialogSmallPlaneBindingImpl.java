/*
 * Binds an inflated dialog layout with twenty-one id-marked views, none of which the base class
 * keeps. The public constructor fills a twenty-two-slot array from the view tree. The private one
 * casts each id slot to its expected widget type, so a layout whose view types differ fails here
 * with a ClassCastException. It then clears the root's layout tag, stores the binding on the root
 * and schedules a first rebind. That rebind only resets the dirty flag, because there are no
 * variables or expressions.
 */
package com.jalvomex.module_game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvomex.module_game.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class GameDialogSmallPlaneBindingImpl extends GameDialogSmallPlaneBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id owns one slot from 1 to 21; slot 0 is left for the root.
        sViewsWithIds.put(R.id.relative_all, 1);
        sViewsWithIds.put(R.id.image_game, 2);
        sViewsWithIds.put(R.id.relative_raiders, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.relative_only, 5);
        sViewsWithIds.put(R.id.relative, 6);
        sViewsWithIds.put(R.id.iv_i_fly, 7);
        sViewsWithIds.put(R.id.tv_i_fly, 8);
        sViewsWithIds.put(R.id.relative_plase, 9);
        sViewsWithIds.put(R.id.relative1, 10);
        sViewsWithIds.put(R.id.iv_invite, 11);
        sViewsWithIds.put(R.id.tv_invite, 12);
        sViewsWithIds.put(R.id.tv_invite_tip, 13);
        sViewsWithIds.put(R.id.relative_add, 14);
        sViewsWithIds.put(R.id.round, 15);
        sViewsWithIds.put(R.id.tv_username, 16);
        sViewsWithIds.put(R.id.tv_captain, 17);
        sViewsWithIds.put(R.id.tv_time, 18);
        sViewsWithIds.put(R.id.image_delete, 19);
        sViewsWithIds.put(R.id.tv_please_captain, 20);
        sViewsWithIds.put(R.id.image_back, 21);
    }

    public GameDialogSmallPlaneBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 22 is the root slot 0 plus the 21 id slots. mapBindings writes by slot number, so a
        // smaller size would overflow.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private GameDialogSmallPlaneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        // the mapped views are only type-checked, nothing keeps them
        ImageView backImage = (ImageView) bindings[21];
        ImageView deleteImage = (ImageView) bindings[19];
        // Slots 2 and 15 are cast to RoundedImageView, a library subclass of ImageView, rather
        // than to a plain ImageView.
        RoundedImageView gameImage = (RoundedImageView) bindings[2];
        ImageView flyIcon = (ImageView) bindings[7];
        ImageView inviteIcon = (ImageView) bindings[11];
        RelativeLayout relative = (RelativeLayout) bindings[6];
        RelativeLayout relative1 = (RelativeLayout) bindings[10];
        RelativeLayout relativeAdd = (RelativeLayout) bindings[14];
        RelativeLayout relativeAll = (RelativeLayout) bindings[1];
        RelativeLayout relativeOnly = (RelativeLayout) bindings[5];
        RelativeLayout relativePlase = (RelativeLayout) bindings[9];
        RelativeLayout relativeRaiders = (RelativeLayout) bindings[3];
        RoundedImageView round = (RoundedImageView) bindings[15];
        TextView captainText = (TextView) bindings[17];
        TextView flyText = (TextView) bindings[8];
        TextView inviteText = (TextView) bindings[12];
        TextView inviteTipText = (TextView) bindings[13];
        TextView nameText = (TextView) bindings[4];
        TextView pleaseCaptainText = (TextView) bindings[20];
        TextView timeText = (TextView) bindings[18];
        TextView usernameText = (TextView) bindings[16];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it, so several invalidations before the
        // next frame lead to one pass.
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
        // This layout has no variables: nothing is stored, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // no bound expressions; only clear the dirty state
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
