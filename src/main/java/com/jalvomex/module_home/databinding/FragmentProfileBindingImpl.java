/*
 * Binds the profile screen layout: a static table gives 52 view ids the slots 1 to 52, and
 * mapBindings walks the inflated tree into a 53-slot array with the root RelativeLayout at slot 0.
 * The private constructor casts those slots and hands the typed views to FragmentProfileBinding.
 * Views that the base class does not take are cast only to check their type. A dirty-flag word,
 * guarded by the instance lock, is set by invalidateAll, which asks for a rebind, cleared by
 * executeBindings and read by hasPendingBindings. Only variable id 1 is accepted, and no field
 * change ever leads to a rebind.
 */
package com.jalvomex.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvomex.module_home.R;
import com.welretra.lib_base.bean.user_bean.RoomInfoBean;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {
    /**
     * Maps each layout view id to its slot in the array that mapBindings returns. Every slot must
     * stay below the 53 passed to mapBindings and must match the index read for that view in the
     * private constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts as -1L, with all bits set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll replaces the value.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slot 0 is left for the root view, so entries start at 1.
        sViewsWithIds.put(R.id.user_avatar, 1);
        sViewsWithIds.put(R.id.act_back_arrow, 2);
        sViewsWithIds.put(R.id.page_title, 3);
        sViewsWithIds.put(R.id.imageAvatar, 4);
        sViewsWithIds.put(R.id.name_and_gender_area, 5);
        sViewsWithIds.put(R.id.user_nickname, 6);
        sViewsWithIds.put(R.id.user_gender_background, 7);
        sViewsWithIds.put(R.id.user_gender_image, 8);
        sViewsWithIds.put(R.id.user_age, 9);
        sViewsWithIds.put(R.id.user_country_flag, 10);
        sViewsWithIds.put(R.id.user_number, 11);
        sViewsWithIds.put(R.id.button_edit, 12);
        sViewsWithIds.put(R.id.dividing_line, 13);
        sViewsWithIds.put(R.id.button_check_in, 14);
        sViewsWithIds.put(R.id.friends_and_follows_area, 15);
        sViewsWithIds.put(R.id.user_follower_amount, 16);
        sViewsWithIds.put(R.id.user_following_amount, 17);
        sViewsWithIds.put(R.id.user_friend_amount, 18);
        sViewsWithIds.put(R.id.chatroom_area, 19);
        sViewsWithIds.put(R.id.chatroom_header, 20);
        sViewsWithIds.put(R.id.chatroom_banner, 21);
        sViewsWithIds.put(R.id.chatroom_name, 22);
        sViewsWithIds.put(R.id.chatroom_detail, 23);
        sViewsWithIds.put(R.id.chatroom_action_button, 24);
        sViewsWithIds.put(R.id.user_introduction_area, 25);
        sViewsWithIds.put(R.id.quote_left, 26);
        sViewsWithIds.put(R.id.user_introduction, 27);
        sViewsWithIds.put(R.id.quote_right, 28);
        sViewsWithIds.put(R.id.user_height_and_weight, 29);
        sViewsWithIds.put(R.id.birthday, 30);
        sViewsWithIds.put(R.id.user_occupation_info, 31);
        sViewsWithIds.put(R.id.user_country_name, 32);
        sViewsWithIds.put(R.id.adView, 33);
        sViewsWithIds.put(R.id.day_top_button, 34);
        sViewsWithIds.put(R.id.top_area, 35);
        sViewsWithIds.put(R.id.fans_avatar_list, 36);
        sViewsWithIds.put(R.id.go_top_fans_button, 37);
        sViewsWithIds.put(R.id.button_share, 38);
        sViewsWithIds.put(R.id.button_wallet, 39);
        sViewsWithIds.put(R.id.button_mall, 40);
        sViewsWithIds.put(R.id.button_settings, 41);
        sViewsWithIds.put(R.id.button_anchorman, 42);
        sViewsWithIds.put(R.id.button_more_actions, 43);
        sViewsWithIds.put(R.id.follow_and_say_hi_frame, 44);
        sViewsWithIds.put(R.id.button_add_follow, 45);
        sViewsWithIds.put(R.id.follow_button_icon, 46);
        sViewsWithIds.put(R.id.follow_button_text, 47);
        sViewsWithIds.put(R.id.button_say_hi, 48);
        sViewsWithIds.put(R.id.more_actions_frame, 49);
        sViewsWithIds.put(R.id.more_actions_wrapper, 50);
        sViewsWithIds.put(R.id.button_report_user, 51);
        sViewsWithIds.put(R.id.button_add_to_blacklist, 52);
    }

    public FragmentProfileBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 53 is one more than the highest slot, 52. A view added with a new slot needs this count
        // raised, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, null, sViewsWithIds));
    }
    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings hold when
        // they write them, so the read sees their latest write.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false, so the caller learns that
        // this layout has no such variable.
        if (1 == variableId) {
            {
                // A non-null value of any class other than RoomInfoBean throws ClassCastException
                // here, while null passes the cast.
                RoomInfoBean bean = (RoomInfoBean) variable;
            }
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast's index must equal the slot given to that view's id in sViewsWithIds, and the
        // arguments must follow the order of the base constructor's parameters. A mismatch throws
        // ClassCastException or binds the wrong view to a field.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.gms.ads.AdView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[13]
            , (android.widget.GridLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[31]
            );
        // type checks for views the base binding does not hold
        TextView chatroomBanner = (TextView) bindings[21];
        // A slot left null, because the layout has no view with that id, passes these casts; only
        // a view of a different class makes them throw.
        LinearLayout chatroomHeader = (LinearLayout) bindings[20];
        LinearLayout nameAndGenderArea = (LinearLayout) bindings[5];
        TextView pageTitle = (TextView) bindings[3];
        ImageView quoteLeft = (ImageView) bindings[26];
        ImageView quoteRight = (ImageView) bindings[28];
        RelativeLayout userIntroductionArea = (RelativeLayout) bindings[25];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding as a tag on the root, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Runs after every view has been cast and passed up, marking the binding dirty and asking
        // for its first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // runs.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; requestRebind schedules executeBindings instead of running it
        // at once.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags under the lock is the whole rebind here. No view is written, so each
        // view keeps what the layout gave it at inflation.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
