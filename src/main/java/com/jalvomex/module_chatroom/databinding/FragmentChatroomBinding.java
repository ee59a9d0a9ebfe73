/*
 * Binds the chat room fragment's layout by finding every required child once and storing it in a
 * final field. Either inflate overload builds the layout tree and hands it to bind. bind casts the
 * root to RelativeLayout and runs the private constructor. The constructor fills each field
 * through find, which stops construction with a NullPointerException naming the first id it cannot
 * resolve. Nothing is reassigned afterwards, so the fields keep pointing at the views found at
 * construction time.
 */
package com.jalvomex.module_chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldarex.barragelib.widget.DMSurfaceView;
import com.jalvomex.lib_common.gift.GiftTrackLayout;
import com.jalvomex.lib_common.player.AlphaVideoLayout;
import com.jalvomex.lib_common.view.MessageInputBar;
import com.jalvomex.lib_common.view.RoomCoverLayout;
import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.view.RibbonLayout;
import com.jalvomex.module_chatroom.view.SuspensionTipLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The views of the chat room fragment (fragment_chatroom), each looked up by its id once.
 */
public final class FragmentChatroomBinding implements ViewBinding {

    /**
     * Each field is final and set only in the constructor, so it keeps the view found there even
     * if the tree changes later.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RoomCoverLayout roomCoverLayout;
    @NonNull
    public final LinearLayout roomInfoArea;
    @NonNull
    public final RoundedImageView ownerAvatar;
    @NonNull
    public final TextView roomName;
    @NonNull
    public final TextView roomIdView;
    @NonNull
    public final RecyclerView onlineUserTopListContainer;
    @NonNull
    public final TextView onlineUserCounter;
    @NonNull
    public final ImageView topListButton;
    @NonNull
    public final ImageView moreButton;
    @NonNull
    public final SuspensionTipLayout sideTipLayout;
    @NonNull
    public final RecyclerView micPositionArea;
    @NonNull
    public final FrameLayout ktvContentFrame;
    @NonNull
    public final RelativeLayout barrageLayout;
    @NonNull
    public final DMSurfaceView barrageView;
    @NonNull
    public final RecyclerView messageFloodArea;
    @NonNull
    public final RibbonLayout rideRibbonLayout;
    @NonNull
    public final GiftTrackLayout giftTrackLayout;
    @NonNull
    public final ImageView ivRoulette;
    @NonNull
    public final TextView messageInputButton;
    @NonNull
    public final ImageView messageBarMicButton;
    @NonNull
    public final ImageView messageBarEmojiButton;
    @NonNull
    public final ImageView messageBarFunButton;
    @NonNull
    public final RelativeLayout relativeSong;
    @NonNull
    public final ImageView songNumIcon;
    @NonNull
    public final TextView songNumText;
    @NonNull
    public final ImageView messageBarShareButton;
    @NonNull
    public final ImageView messageBarSendGiftButton;
    @NonNull
    public final AlphaVideoLayout alphaVideoLayer;
    /**
     * Declared as a plain View, so any view type under R.id.mask_layer satisfies the lookup.
     */
    @NonNull
    public final View maskLayer;
    @NonNull
    public final MessageInputBar messageInputBar;

    /**
     * Lookups run eagerly in declaration order; a missing id aborts construction at that point, so
     * no partly filled binding is ever returned.
     */
    private FragmentChatroomBinding(@NonNull RelativeLayout root) {
        // The root is stored first because it is the view that every later lookup searches under.
        rootLayout = root;
        roomCoverLayout = find(root, R.id.room_cover_layout);
        roomInfoArea = find(root, R.id.room_info_area);
        ownerAvatar = find(root, R.id.owner_avatar);
        roomName = find(root, R.id.room_name);
        roomIdView = find(root, R.id.room_id_view);
        onlineUserTopListContainer = find(root, R.id.online_user_top_list_container);
        onlineUserCounter = find(root, R.id.online_user_counter);
        topListButton = find(root, R.id.top_list_button);
        moreButton = find(root, R.id.more_button);
        sideTipLayout = find(root, R.id.side_tip_layout);
        micPositionArea = find(root, R.id.mic_position_area);
        ktvContentFrame = find(root, R.id.ktv_content_frame);
        barrageLayout = find(root, R.id.barrage_layout);
        barrageView = find(root, R.id.barrage_view);
        messageFloodArea = find(root, R.id.message_flood_area);
        rideRibbonLayout = find(root, R.id.ride_ribbon_layout);
        giftTrackLayout = find(root, R.id.gift_track_layout);
        ivRoulette = find(root, R.id.iv_roulette);
        messageInputButton = find(root, R.id.message_input_button);
        messageBarMicButton = find(root, R.id.message_bar_mic_button);
        messageBarEmojiButton = find(root, R.id.message_bar_emoji_button);
        messageBarFunButton = find(root, R.id.message_bar_fun_button);
        relativeSong = find(root, R.id.relative_song);
        songNumIcon = find(root, R.id.song_num_icon);
        songNumText = find(root, R.id.song_num_text);
        messageBarShareButton = find(root, R.id.message_bar_share_button);
        messageBarSendGiftButton = find(root, R.id.message_bar_send_gift_button);
        alphaVideoLayer = find(root, R.id.alpha_video_layer);
        maskLayer = find(root, R.id.mask_layer);
        messageInputBar = find(root, R.id.message_input_bar);
    }

    /**
     * T is inferred from the assigned field, and the unchecked conversion means a view of the
     * wrong type fails with a ClassCastException at the assignment in the constructor, not inside
     * this method.
     */
    private static <T extends View> T find(View root, int id) {
        // findChildViewById searches the root's descendants for the id and yields null when none
        // matches.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // getResourceName turns the numeric id into its package:type/name form, so the message
            // names the absent view.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentChatroomBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is left detached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChatroomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false here keeps the returned value the layout root rather than the
        // parent; attaching is done below, only on request.
        View root = inflater.inflate(R.layout.fragment_chatroom, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires a non-null parent, or
            // addView throws a NullPointerException.
            parent.addView(root);
        }
        // bind performs every lookup, so an inflate call fails in the same way bind does when a
        // view id is missing.
        return bind(root);
    }

    /**
     * Accepts a view already inflated from fragment_chatroom; its root must be a RelativeLayout,
     * or the cast throws a ClassCastException before any lookup runs.
     */
    @NonNull
    public static FragmentChatroomBinding bind(@NonNull View root) {
        return new FragmentChatroomBinding((RelativeLayout) root);
    }
}
