/*
 * Share menu for a user profile, a chat room or a game invite. It shows a user card, offers a
 * website-link tab and a poster tab, and lists share channels loaded by an activity-scoped
 * ShareToMenuViewModel. The constructors fill roomId, userId, user, place and the game details.
 * initView builds the channel adapter that selectShareTab and the observers depend on.
 * onViewCreated subscribes to channel and user data and opens tab 1 when a share URL was given.
 * The poster tab shows the card that saveShareImage renders to an image, and the link, poster and
 * room-id buttons each send a share_click analytics event.
 */
package com.jalvomex.lib_common.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.NumberFormatUtils;
import app.image.AnalyticsHelper;
import app.image.GlideHelper;
import app.image.ImageLoader;
import app.image.MediaFiles;

import com.jalvomex.lib_common.R;
import com.jalvomex.lib_common.adapter.ShareChannelAdapter;
import com.jalvomex.lib_common.bean.ShareToChannelBean;
import com.jalvomex.lib_common.bean.game.ShareGameDetailsBean;
import com.jalvomex.lib_common.databinding.DialogShareMenuBinding;
import com.jalvomex.lib_common.viewmodel.ShareToMenuViewModel;
import com.jalvomex.lib_common.viewmodel.chatroom.ChatRoomBasicInfoViewModel;
import com.welretra.lib_base.bean.user_bean.UserBean;
import com.welretra.lib_base.mvvm.dialog.BaseDataBindingDialogFragment;
import com.welretra.lib_base.utils.BitmapUtil;
import com.welretra.lib_base.utils.GamfunUtils;
import com.welretra.lib_base.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;

public class ShareToMenuDialog extends BaseDataBindingDialogFragment<DialogShareMenuBinding>
        implements View.OnClickListener, ShareChannelAdapter.ShareChannelListener {

    /**
     * Analytics place value: "original" by default, "Game" for game invites and "profile" when
     * built from a UserBean. It is saved and restored with the instance state.
     */
    public String place = "original";

    @Override
    public final String getFragmentTag() {
        return "ShareToMenuDialog";
    }

    /**
     * Obtained from the activity's ViewModelProvider in onViewCreated, so it is the same instance
     * any other requester in that activity gets, and it outlives this dialog.
     */
    public ShareToMenuViewModel viewModel;

    /**
     * Last list delivered by the view model. initView passes whatever it holds at that moment to
     * the new adapter.
     */
    public List<ShareToChannelBean> channelList;

    /**
     * When non-empty, onViewCreated opens tab 1 at once and the website channels are requested
     * through the overload taking true.
     */
    public String shareUrl;

    /**
     * Set only by the game constructor. When present, showGameInvite swaps the follower stats for
     * the game invite views.
     */
    public ShareGameDetailsBean gameDetails;

    public ShareChannelAdapter channelAdapter;

    public ShareToMenuDialog(@NonNull String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * Used when the system re-creates the dialog. The string fields are restored from the saved
     * state; the other fields stay null.
     */
    public ShareToMenuDialog() {
    }

    public UserBean user;

    public String userId;

    @Nullable
    public String roomId;

    /**
     * -1 until a tab is chosen, then the last value passed to selectShareTab.
     */
    public int shareType = -1;

    /**
     * Uri of the last poster saved by saveShareImage, or null when that save produced none.
     */
    public Uri shareImageUri;

    public ChatRoomBasicInfoViewModel chatRoomViewModel;

    public ShareToMenuDialog(@NonNull String roomId,
                             @NonNull String userId,
                             UserBean user,
                             ChatRoomBasicInfoViewModel chatRoomViewModel) {
        // The user passed here is kept unless userId is the signed-in user's.
        setShareInfo(roomId, userId, user, chatRoomViewModel);
    }

    public ShareToMenuDialog(@NonNull String roomId, @NonNull String userId,
                             ChatRoomBasicInfoViewModel chatRoomViewModel,
                             ShareGameDetailsBean gameDetails) {
        setShareInfo(roomId, userId, null, chatRoomViewModel);
        this.gameDetails = gameDetails;
        // The user argument is null here, so the card is filled from the cache for one's own id,
        // or from the userId fetch in onViewCreated otherwise.
        this.place = "Game";
    }

    public ShareToMenuDialog(@NonNull UserBean user) {
        // The room id comes from the user. If the user has none, both the room area and the
        // copy-room-id button stay hidden.
        setShareInfo(user.getRoomId(), user.getUserId(), user, null);
        this.place = "profile";
    }

    /**
     * Keeps the passed UserBean only for other users; for the signed-in user it is replaced. The
     * current id is the receiver of equals, so a null userId simply takes the else branch.
     */
    public final void setShareInfo(@Nullable String roomId, String userId, @Nullable UserBean user,
                              ChatRoomBasicInfoViewModel chatRoomViewModel) {
        this.roomId = roomId;
        this.userId = userId;
        // The current user's own profile is taken from the local cache
        if (GamfunUtils.getCurrentUserId().equals(userId)) {
            this.user = GamfunUtils.getUserBean();
        } else {
            this.user = user;
        }
        this.chatRoomViewModel = chatRoomViewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only these strings come back. The user is fetched again by userId in onViewCreated; game
        // details, the chat room view model and shareType keep their defaults.
        if (savedInstanceState != null) {
            shareUrl = savedInstanceState.getString("shareUrl");
            roomId = savedInstanceState.getString("roomId");
            userId = savedInstanceState.getString("userId");
            // Falls back to the current place value when the key is absent.
            place = savedInstanceState.getString("place", place);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("shareUrl", shareUrl);
        outState.putString("roomId", roomId);
        outState.putString("userId", userId);
        outState.putString("place", place);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewModelProvider provider =new ViewModelProvider(requireActivity());
        // Scoped to the activity rather than this dialog, so channel and user data survive the
        // dialog being dismissed.
        viewModel = provider.get(ShareToMenuViewModel.class);
        // Each delivered list replaces channelList and the adapter contents and scrolls back to
        // the first channel.
        viewModel.getChannelListData().observe(this, new Observer<List<ShareToChannelBean>>() {
            @Override
            public void onChanged(List<ShareToChannelBean> shareToChannelBeans) {
                channelList = shareToChannelBeans;
                channelAdapter.setList(shareToChannelBeans);
                mBinding.channelListRecyclerview.scrollToPosition(0);
            }
        });
        // A user fetched by id replaces the constructor's user, and the card is rebound.
        viewModel.getShareUserBean().observe(this, new Observer<UserBean>() {
            @Override
            public void onChanged(UserBean userBean) {
                user = userBean;
                bindUserInfo(user);
            }
        });
        if (userId != null) {
            viewModel.geUserDataById(userId);
        }
        // With a share URL, the link tab opens without a click.
        if (!TextUtils.isEmpty(shareUrl)) {
            selectShareTab(1);
        }
    }

    /**
     * Renders the share card into a bitmap and saves it to the album.
     */
    public final boolean saveShareImage(boolean isTemp) {
        // isShown also needs every ancestor visible and the view attached. mPosterCardView is only made
        // visible on tab 2, so saving fails on any other tab.
        if (!mBinding.mPosterCardView.isShown()) {
            return false;
        }
        // The card is drawn into a bitmap, written to the album and then recycled; only the
        // returned Uri is kept.
        Bitmap bitmap = BitmapUtil.getBitmapFromView(mBinding.mPosterCardView);
        // Temp saves always reuse one file name; other saves add the current time in milliseconds,
        // so each gets its own name.
        if (isTemp) {
            shareImageUri = BitmapUtil.saveBitmapToAlbum(requireActivity(), bitmap,
                    "GamFun_temp", "");
        } else {
            shareImageUri = BitmapUtil.saveBitmapToAlbum(requireActivity(), bitmap,
                    "GamFun_poster_" + System.currentTimeMillis(), "");
        }
        bitmap.recycle();
        // A null Uri from saveBitmapToAlbum is reported to the caller as failure.
        return shareImageUri != null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_share_menu;
    }

    /**
     * Tabs 1 and 2 load the website channels. Tab 2 then also requests the poster channels and
     * adds the save header. Values of 3 or more only clear the header and hide mPosterCardView.
     */
    public final void selectShareTab(int selectTabType) {
        shareType = selectTabType;
        if (selectTabType < 3) {
            mBinding.channelListRecyclerview.setVisibility(View.VISIBLE);
            mBinding.shareMenuArea.setVisibility(View.GONE);
            // Without a share URL the no-argument channel request runs; with one, the overload
            // taking true runs.
            if (TextUtils.isEmpty(shareUrl)) {
                viewModel.getShareWebsiteChannelListData();
            } else {
                viewModel.getShareWebsiteChannelListData(true);
            }
        }
        // Headers are cleared on every call, so repeated tab switches never stack save headers and
        // only tab 2 ends up with one.
        channelAdapter.removeAllHeaderView();
        if (selectTabType == 2) {
            viewModel.getSharePosterChannelListData();
            // Header with the save button shown in front of the channels
            View headerView = getLayoutInflater().inflate(R.layout.item_share_channel_header, null);
            // Clicks on the save button reach the header_save_button branch of onClick.
            headerView.findViewById(R.id.header_save_button).setOnClickListener(this);
            headerView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ));
            headerView.setOnClickListener(this);
            channelAdapter.addHeaderView(headerView, 0, 0);
            showGameInvite(true);
        } else {
            showGameInvite(false);
        }
    }


    public final void showGameInvite(boolean isShowLinkLayout) {
        mBinding.mPosterCardView.setVisibility(isShowLinkLayout ? View.VISIBLE : View.GONE);
        // Game views are only ever shown here, never hidden again. followAndFansLayout is swapped for
        // gameInvitedLayout.
        if (gameDetails != null) {
            mBinding.gameShareView.setVisibility(View.VISIBLE);
            mBinding.gameShareView.setViewModel(gameDetails);
            ImageLoader.loadAvatarUrl(requireContext(), gameDetails.gamePoster, mBinding.userAvatarView);
            mBinding.gameInvitedLayout.setVisibility(View.VISIBLE);
            mBinding.followAndFansLayout.setVisibility(View.GONE);
            // tvGameInvitedText holds the invite line.
            mBinding.tvGameInvitedText.setText(getString(R.string.you_are_invited_to_play, gameDetails.gameName));
        }
    }

    @Override
    public final void initView() {
        // bindUserInfo does nothing while user is null; the card is filled later by the user
        // observer.
        bindUserInfo(user);
        showGameInvite(false);
        // The channel list stays hidden until a tab below 3 is selected.
        mBinding.channelListRecyclerview.setVisibility(View.GONE);
        // selectShareTab and the channel observer both use this adapter, so it must exist before
        // either runs.
        channelAdapter = new ShareChannelAdapter(R.layout.item_share_channel);
        channelAdapter.listener = this;
        channelAdapter.setList(channelList);
        mBinding.channelListRecyclerview.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.channelListRecyclerview.setAdapter(channelAdapter);
        mBinding.rootLayout.setOnClickListener(this);
        mBinding.mPosterCardView.setOnClickListener(this);
        mBinding.menuView.setOnClickListener(this);
        mBinding.shareAppLink.setOnClickListener(this);
        mBinding.sharePoster.setOnClickListener(this);
        // The copy-room-id button is shown only for a non-empty roomId.
        mBinding.shareRoomLink.setVisibility(roomId == null || roomId.isEmpty() ?
                View.GONE : View.VISIBLE);
        mBinding.shareRoomLink.setOnClickListener(this);
    }

    public final void bindUserInfo(UserBean user) {
        if (user != null) {
            mBinding.userNickname.setText(user.getNickName());
            // For the signed-in user, a local avatar file takes priority over the avatar URL.
            if (user.getUserId().equals(GamfunUtils.getCurrentUserId())
                    && MediaFiles.getProfileAvatarFile().exists()) {
                ImageLoader.loadAvatar(getContext(), MediaFiles.getProfileAvatarFile(), mBinding.userAvatarView);
            } else {
                GlideHelper.getFragmentRequests(this)
                        .load(user.getAvatarUrl())
                        .into(mBinding.userAvatarView);
            }
            mBinding.userGenderView.setGenderAndAge(user.getGender(), user.getAge());
            // fansCountView shows followers and followingCountView shows followings, both passed through
            // formatCount.
            mBinding.fansCountView.setText(NumberFormatUtils.formatCount(user.getFollower()));
            mBinding.followingCountView.setText(NumberFormatUtils.formatCount(user.getFollowing()));
            // The flag is loaded only when a URL is present; otherwise the view is left as it is.
            if (!TextUtils.isEmpty(user.getCountryFlagUrl())) {
                GlideHelper.getFragmentRequests(this)
                        .load(user.getCountryFlagUrl())
                        .centerCrop()
                        .into(mBinding.userCountryFlag);
            }
            // The room id row is shown only when roomId is non-empty, using the same test as the
            // copy button in initView.
            if (roomId != null && !roomId.isEmpty()) {
                mBinding.roomIdView.setText(roomId);
                mBinding.layoutRoomArea.setVisibility(View.VISIBLE);
            } else {
                mBinding.layoutRoomArea.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onClick(View v) {
        // shareAppLink opens tab 1 and is tracked as "website". sharePoster opens tab 2 and is
        // tracked as "postcard".
        if (v == mBinding.shareAppLink) {
            selectShareTab(1);
            // Each share_click event carries room_id, room_status and share_item. room_status is
            // the chat room view model's tagName, or null when the dialog has no view model.
            AnalyticsHelper.trackEventWithProperties("share_click", new HashMap<String, Object>() {{
                        put("room_id", roomId);
                        put("room_status", chatRoomViewModel != null ? chatRoomViewModel.tagName : null);
                        put("share_item", "website");
                    }});
        } else if (v == mBinding.sharePoster) {
            selectShareTab(2);
            AnalyticsHelper.trackEventWithProperties("share_click", new HashMap<String, Object>() {{
                        put("room_id", roomId);
                        put("room_status", chatRoomViewModel != null ? chatRoomViewModel.tagName : null);
                        put("share_item", "postcard");
                    }});
        } else if (v == mBinding.shareRoomLink) {
            // Without a room id, nothing is copied or tracked.
            if (roomId == null) {
                return;
            }
            ClipboardManager cm = (ClipboardManager) requireActivity()
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("roomId", roomId);
            cm.setPrimaryClip(clip);
            ToastUtils.showSucceed(getResources().getString(R.string.room_id_copied));
            AnalyticsHelper.trackEventWithProperties("share_click", new HashMap<String, Object>() {{
                        put("room_id", roomId);
                        put("room_status", chatRoomViewModel != null ? chatRoomViewModel.tagName : null);
                        put("share_item", "room_id");
                    }});
        } else if (v.getId() == R.id.header_save_button) {
            // A non-temp save, so each tap writes a new timestamped poster. It fails whenever the
            // poster card is not shown.
            if (saveShareImage(false)) {
                ToastUtils.showSucceed(getString(R.string.photo_saved_successfully));
            } else {
                ToastUtils.showFailed(getString(R.string.photo_save_failed));
            }
        } else if (v == mBinding.rootLayout) {
            // Clicks on mPosterCardView and menuView match no branch and do nothing.
            dismiss();
        }
    }
}
