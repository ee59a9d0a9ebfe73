package com.jalvomex.module_chatroom.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaldarex.barragelib.widget.DMSurfaceView;
import com.jalvomex.lib_common.gift.GiftTrackLayout;
import com.jalvomex.lib_common.player.AlphaVideoLayout;
import com.jalvomex.lib_common.view.MessageInputBar;
import com.jalvomex.lib_common.view.RoomCoverLayout;
import com.jalvomex.module_chatroom.view.RibbonLayout;
import com.jalvomex.module_chatroom.view.SuspensionTipLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.welretra.lib_base.weight.MarqueTextView;

/**
 * Holds the 31 views of the chat room fragment; every field is final and assigned exactly once in
 * the constructor.
 */
public final class FragmentChatroomBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final AlphaVideoLayout videoLayout;

    @NonNull
    public final DMSurfaceView danmakuView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final GiftTrackLayout giftTrackLayout;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ImageView settingImage;

    @NonNull
    public final ImageView micImage;

    @NonNull
    public final ImageView giftImage;

    @NonNull
    public final ImageView emojiImage;

    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final MessageInputBar messageInputBar;

    @NonNull
    public final LinearLayout bottomBarLayout;

    @NonNull
    public final RecyclerView userList;

    @NonNull
    public final ImageView sendImage;

    @NonNull
    public final TextView onlineCountText;

    @NonNull
    public final RecyclerView giftList;

    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final RelativeLayout bannerLayout;

    @NonNull
    public final RibbonLayout ribbonLayout;

    @NonNull
    public final RoomCoverLayout roomCoverLayout;

    @NonNull
    public final TextView roomNameText;

    @NonNull
    public final RelativeLayout suspensionLayout;

    @NonNull
    public final MarqueTextView marqueeText;

    @NonNull
    public final SuspensionTipLayout suspensionTipLayout;

    @NonNull
    public final TextView noticeText;

    @NonNull
    public final ImageView moreImage;

    /**
     * Arguments are matched by position only. Eight are ImageView, four RelativeLayout, three
     * RecyclerView and three TextView, so two swapped arguments of one type still compile and bind
     * the wrong view.
     */
    public FragmentChatroomBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull AlphaVideoLayout videoLayout,
            @NonNull DMSurfaceView danmakuView,
            @NonNull FrameLayout frameLayout,
            @NonNull GiftTrackLayout giftTrackLayout,
            @NonNull ImageView backgroundImage,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull View dividerView,
            @NonNull ImageView closeImage,
            @NonNull ImageView settingImage,
            @NonNull ImageView micImage,
            @NonNull ImageView giftImage,
            @NonNull ImageView emojiImage,
            @NonNull RecyclerView messageList,
            @NonNull MessageInputBar messageInputBar,
            @NonNull LinearLayout bottomBarLayout,
            @NonNull RecyclerView userList,
            @NonNull ImageView sendImage,
            @NonNull TextView onlineCountText,
            @NonNull RecyclerView giftList,
            @NonNull RoundedImageView avatarImage,
            @NonNull RelativeLayout topLayout,
            @NonNull RelativeLayout bannerLayout,
            @NonNull RibbonLayout ribbonLayout,
            @NonNull RoomCoverLayout roomCoverLayout,
            @NonNull TextView roomNameText,
            @NonNull RelativeLayout suspensionLayout,
            @NonNull MarqueTextView marqueeText,
            @NonNull SuspensionTipLayout suspensionTipLayout,
            @NonNull TextView noticeText,
            @NonNull ImageView moreImage
    ) {
        // Each assignment copies the parameter of the same name; keep names and order in step when
        // adding a view.
        this.rootLayout = rootLayout;
        this.videoLayout = videoLayout;
        this.danmakuView = danmakuView;
        this.frameLayout = frameLayout;
        this.giftTrackLayout = giftTrackLayout;
        this.backgroundImage = backgroundImage;
        this.fragmentContainer = fragmentContainer;
        this.dividerView = dividerView;
        this.closeImage = closeImage;
        this.settingImage = settingImage;
        this.micImage = micImage;
        this.giftImage = giftImage;
        this.emojiImage = emojiImage;
        this.messageList = messageList;
        this.messageInputBar = messageInputBar;
        this.bottomBarLayout = bottomBarLayout;
        this.userList = userList;
        this.sendImage = sendImage;
        this.onlineCountText = onlineCountText;
        this.giftList = giftList;
        this.avatarImage = avatarImage;
        this.topLayout = topLayout;
        this.bannerLayout = bannerLayout;
        this.ribbonLayout = ribbonLayout;
        this.roomCoverLayout = roomCoverLayout;
        this.roomNameText = roomNameText;
        this.suspensionLayout = suspensionLayout;
        this.marqueeText = marqueeText;
        this.suspensionTipLayout = suspensionTipLayout;
        this.noticeText = noticeText;
        this.moreImage = moreImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Callers attach this view, so it must be the same outer RelativeLayout passed as
        // rootLayout.
        return rootLayout;
    }
}
