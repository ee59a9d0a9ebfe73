/*
 * Shows a user profile, either the signed-in user's own or another user's, chosen by userId.
 * onCreate obtains the activity-scoped MainViewModel and observes userInfoLiveData, so bindUser
 * runs whenever that live data changes; onResume asks the view model's helper for the user's info
 * and room status. initView resolves isSelf and toggles the controls that differ between the two
 * cases, and initListener reads isSelf to decide which controls get listeners, so it depends on
 * initView having run first. onClick dispatches each tapped view to navigation, dialogs, follow,
 * unfollow or blacklist requests, and analytics events.
 */
package com.jalvomex.module_home.fragment;

import app.util.ClickUtils;
import app.util.NumberFormatUtils;
import app.util.PriceFormatter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.media.RequestSteps;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.concurrent.futures.RequestBodies;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import app.network.RetrofitFactory;

import com.jalvomex.lib_common.api.CommonApi;
import com.jalvomex.lib_common.bean.room.ExistRoomBean;
import com.jalvomex.lib_common.dialog.CommonNoTitleDialog;
import com.jalvomex.lib_common.dialog.ReportDialogFragment;
import com.jalvomex.lib_common.dialog.ShareToMenuDialog;
import com.jalvomex.module_home.R;
import com.jalvomex.module_home.databinding.FragmentProfileBinding;
import com.jalvomex.module_home.viewmodel.MainViewModel;
import com.welretra.lib_base.bean.user_bean.UserBean;
import com.welretra.lib_base.bean.user_bean.UserResultBean;
import com.welretra.lib_base.mvvm.fragment.BaseSimpleFragment;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;
import com.welretra.lib_base.utils.GamfunUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

import app.image.AnalyticsHelper;
import app.image.GlideHelper;
import app.image.ImageLoader;
import app.image.MediaFiles;

import com.google.android.gms.ads.AdRequest;

import home.model.BlacklistCallback;
import home.model.FollowCallback;
import home.model.UserModel;

import com.alibaba.android.arouter.launcher.ARouter;

/*******************************************************************************
 * Description:       A simple {@link Fragment} subclass.
 *******************************************************************************/
public class ProfileFragment extends BaseSimpleFragment implements View.OnClickListener {

    public static final int initialPosition = 0;
    public MainViewModel viewModel;
    /**
     * Profile owner's ID; when null, initView falls back to the signed-in user, and each bindUser
     * call replaces it with the bound bean's ID.
     */
    public String userId;
    /**
     * Last bean passed to bindUser; stays null until a non-null bean arrives, and the share,
     * follow and blacklist clicks return early while it is null.
     */
    public UserBean userBean;
    public FragmentProfileBinding binding;
    /**
     * isSelf starts true and is recomputed in initView; isReadOnly hides the five own-profile
     * action icons and makes a badge tap finish the host activity.
     */
    public boolean isSelf = true, isReadOnly = false;

    /**
     * Renders every profile field from the bean; called by initView for the own profile and by the
     * userInfoLiveData observer.
     */
    public final void bindUser(UserBean userBean) {
        // A null bean leaves both the display and the stored fields unchanged.
        if (userBean == null) {
            return;
        }
        this.userBean = userBean;
        // On the own profile, a local avatar file, when it exists, takes precedence over the
        // avatar URL.
        if (isSelf && MediaFiles.getProfileAvatarFile().exists()) {
            GlideHelper.getFragmentRequests(this).load(MediaFiles.getProfileAvatarFile()).into(binding.cameraIcon);
        } else {
            GlideHelper.getFragmentRequests(this).load(this.userBean.getAvatarUrl()).into(binding.cameraIcon);
        }
        // Later follow, report, chat and info requests use this ID, so binding a different user's
        // bean retargets them.
        this.userId = userBean.getUserId();
        binding.levelText.setText(userBean.getUserNumber());
        binding.ageText.setText(userBean.getNickName());
        // An empty introduction shows the "said nothing" placeholder in place of the previous text.
        if (!TextUtils.isEmpty(userBean.getIntroduction())) {
            binding.signText.setText(userBean.getIntroduction());
        } else {
            binding.signText.setText(R.string.he_did_not_say_anything);
        }
        binding.visitorText.setText(PriceFormatter.formatAge(userBean.getAge()));
        // Gender values above 1 get the female background and icon, and all others get the male
        // ones; for example, 2 shows female and both 0 and 1 show male.
        binding.tagLayout.setBackgroundResource(userBean.getGender() > 1 ? R.drawable.shape_female_background
                : R.drawable.shape_male_background);
        binding.tagIcon.setImageResource(userBean.getGender() > 1 ? R.mipmap.icon_common_female : R.mipmap.icon_common_male);
        binding.titleText.setText(PriceFormatter.formatBirthday(requireContext(), userBean.getBirthday()));
        binding.tagText.setText(String.format(Locale.getDefault(),
                getString(R.string.user_height_and_weight), userBean.getHeight(), userBean.getWeight()));
        // The flag icon is shown only when a flag URL exists; otherwise it is removed from the
        // layout.
        if (!TextUtils.isEmpty(this.userBean.getCountryFlagUrl())) {
            ImageLoader.loadRoundedUrlForFragment(this, this.userBean.getCountryFlagUrl(), binding.editIcon);
            binding.editIcon.setVisibility(View.VISIBLE);
        } else {
            binding.editIcon.setVisibility(View.GONE);
        }
        binding.followText.setText(userBean.getCountryName());
        binding.distanceText.setText(userBean.getOccupationName());
        binding.fansText.setText(NumberFormatUtils.formatCount(userBean.getFollower()));
        binding.likeText.setText(NumberFormatUtils.formatCount(userBean.getFollowing()));
        binding.visitText.setText(NumberFormatUtils.formatCount(userBean.getFriend()));
        // When the user is live, the header always shows the room name and differs between own and
        // other profiles only in icon and text; when not live, the own profile still shows the
        // header with a start-broadcast prompt, and other profiles hide it.
        if (userBean.isLive()) {
            binding.idText.setText(userBean.getRoomInfo().roomName);
            if (isSelf) {
                binding.badgeIcon.setImageResource(R.mipmap.icon_profile_open_chatroom);
                binding.nickNameText.setText(R.string.start_your_fun_live_broadcast);
            } else {
                binding.badgeIcon.setImageResource(R.mipmap.icon_profile_chatroom_join);
                binding.nickNameText.setText(R.string.welcome_to_my_chatroom);
            }
            binding.headerLayout.setVisibility(View.VISIBLE);
        } else {
            if (isSelf) {
                binding.headerLayout.setVisibility(View.VISIBLE);
                binding.idText.setText(R.string.start_your_broadcasting_journey);
                binding.badgeIcon.setImageResource(R.mipmap.icon_profile_open_chatroom);
                binding.nickNameText.setText(R.string.come_and_start_your_fun_live_broadcast);
            } else {
                binding.headerLayout.setVisibility(View.GONE);
            }
        }

        // The follow icon and label reflect the bean's followed state; a follow tap chooses its
        // request from this same state.
        binding.arrowIcon.setImageResource(userBean.isFollowed() ? R.mipmap.icon_profile_following : R.mipmap.icon_profile_follow_him);
        binding.coinText.setText(userBean.isFollowed() ? R.string.follow_already : R.string.follow);
        // The top-list grid is cleared before refilling, so repeated binds never stack duplicate
        // avatars; a null or empty list hides the section and also clears it.
        if (userBean.getDayTopList() != null && userBean.getDayTopList().size() > 0) {
            binding.visitorLayout.setVisibility(View.VISIBLE);
            binding.countryText.setVisibility(View.VISIBLE);
            binding.menuGrid.removeAllViews();
            for (UserResultBean bean : userBean.getDayTopList()) {
                // With no parent, the item root's layout parameters are dropped, and addView later
                // gives it the grid's defaults.
                View rootView = LayoutInflater.from(requireContext()).inflate(R.layout.item_profile_fans_avatar, null, false);
                int fansAvatarId = R.id.fans_avatar;
                // Matches the generated-binding check: when the item lacks the avatar child, it
                // throws with that ID's resource name instead of failing later on a null view.
                ImageView avatarImage = ViewBindings.findChildViewById(rootView, fansAvatarId);
                if (avatarImage == null) {
                    String resourceName = rootView.getResources().getResourceName(fansAvatarId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // Casting assumes the item layout's root is a RelativeLayout; any other root type
                // throws ClassCastException here.
                RelativeLayout avatarLayout = (RelativeLayout) rootView;
                ImageLoader.loadAvatarUrl(requireContext(), bean.avatarUrl, avatarImage);
                binding.menuGrid.addView(avatarLayout);
            }
        } else {
            binding.visitorLayout.setVisibility(View.GONE);
            binding.countryText.setVisibility(View.GONE);
            // Cleared on this path as well, so a user without a top list shows none of the
            // previous user's avatars.
            binding.menuGrid.removeAllViews();
        }
    }

    @Override
    public final View initViewBinding(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        // Inflated without attaching to the container; every other method reads binding, so none
        // may run before this.
        binding = FragmentProfileBinding.inflate(layoutInflater, viewGroup, false);
        return binding.getRoot();
    }

    @SuppressLint("MissingPermission")
    @Override
    public final void initView() {
        // A missing userId means the fragment shows the signed-in user's own profile.
        if (userId == null) {
            userId = GamfunUtils.getCurrentUserId();
        }
        // If no user is signed in, userId stays null and isSelf becomes false, so the other-user
        // layout is shown.
        isSelf = userId != null && userId.equals(GamfunUtils.getCurrentUserId());
        if (isSelf) {
            // The avatar is loaded here before bindUser runs; with no local file and no cached
            // bean it stays empty until live data delivers a bean.
            File profileAvatarFile = MediaFiles.getProfileAvatarFile();
            if (profileAvatarFile.exists()) {
                GlideHelper.getFragmentRequests(this).load(profileAvatarFile).into(binding.cameraIcon);
            } else if (GamfunUtils.getUserBean() != null) {
                GlideHelper.getFragmentRequests(this).load(GamfunUtils.getUserBean().getAvatarUrl()).into(binding.cameraIcon);
            }
            // In read-only mode the own profile hides its five action icons; otherwise all five
            // are shown.
            if (isReadOnly) {
                binding.rankIcon.setVisibility(View.GONE);
                binding.vipIcon.setVisibility(View.GONE);
                binding.walletIcon.setVisibility(View.GONE);
                binding.giftIcon.setVisibility(View.GONE);
                binding.messageIcon.setVisibility(View.GONE);
            } else {
                binding.rankIcon.setVisibility(View.VISIBLE);
                binding.vipIcon.setVisibility(View.VISIBLE);
                binding.walletIcon.setVisibility(View.VISIBLE);
                binding.giftIcon.setVisibility(View.VISIBLE);
                binding.messageIcon.setVisibility(View.VISIBLE);
            }
            // The own profile hides the menu trigger, banner, bottom bar and back avatar, using
            // INVISIBLE for the avatar so its space is kept.
            binding.levelIcon.setVisibility(View.GONE);
            binding.bannerLayout.setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.GONE);
            binding.avatarImage.setVisibility(View.INVISIBLE);
            // The settings icon appears only for anchormen.
            binding.settingsIcon.setVisibility(GamfunUtils.isAnchorman() ? View.VISIBLE : View.GONE);
            // Binds the cached signed-in user bean; a null bean is ignored by bindUser.
            bindUser(GamfunUtils.getUserBean());
        } else {
            binding.rankIcon.setVisibility(View.GONE);
            binding.vipIcon.setVisibility(View.GONE);
            binding.walletIcon.setVisibility(View.GONE);
            binding.giftIcon.setVisibility(View.INVISIBLE);//保持占位的作用
            binding.messageIcon.setVisibility(View.GONE);
            binding.levelIcon.setVisibility(View.VISIBLE);
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.avatarImage.setVisibility(View.VISIBLE);
        }
        // A new ad request is made on every initView call.
        binding.adView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public final void initListener() {
        // These seven controls get listeners only on the own profile; on another user's profile
        // they are not wired to onClick.
        if (isSelf) {
            binding.rankIcon.setOnClickListener(this);
            binding.vipIcon.setOnClickListener(this);
            binding.walletIcon.setOnClickListener(this);
            binding.settingsIcon.setOnClickListener(this);
            binding.giftIcon.setOnClickListener(this);
            binding.messageIcon.setOnClickListener(this);
            binding.coinLayout.setOnClickListener(this);
        }
        binding.shopIcon.setOnClickListener(this);
        binding.badgeIcon.setOnClickListener(this);
        binding.countryText.setOnClickListener(this);
        binding.diamondIcon.setOnClickListener(this);
        binding.levelIcon.setOnClickListener(this);
        binding.actionLayout.setOnClickListener(this);
        binding.blacklistLayout.setOnClickListener(this);
        binding.followLayout.setOnClickListener(this);
        binding.fansLayout.setOnClickListener(this);
        binding.crownIcon.setOnClickListener(this);
        binding.avatarImage.setOnClickListener(this);
        // The banner hides itself when tapped; the menu icon shows it, and both the report action
        // and onResume hide it again.
        binding.bannerLayout.setOnClickListener(view -> binding.bannerLayout.setVisibility(View.GONE));
        // Gives friendsLayout a no-op listener so taps on it are consumed with no action.
        binding.friendsLayout.setOnClickListener(new NoOpClickListener());
    }

    @Override
    public final void onClick(View view) {
        // ClickUtils gets the view ID and a 1000 ms window; when it reports a fast repeat, the tap
        // is logged and dropped before any handling.
        if (ClickUtils.isFastDoubleClick(view.getId(), 1000L)) {//快速点击
            Log.e("ProfileFragment", "is Double click....");
            return;
        }
        // Views are matched by identity against the binding's fields, so a view with no branch
        // below does nothing.
        if (view == binding.shopIcon) {
            if (userBean == null) {
                return;
            }
            new ShareToMenuDialog(userBean).setViewSite(Gravity.BOTTOM).show(requireActivity().getSupportFragmentManager(), "ProfileFragment");
            // The share event sends its room fields as the literal string "null".
            AnalyticsHelper.trackEventWithProperties("share_click", new HashMap<String, Object>() {{
                put("room_id", "null");
                put("room_status", "null");
                put("place", "profile");
            }});
        } else if (view == binding.rankIcon) {
            ARouter.getInstance().build("/user/WalletActivity").navigation();
        } else if (view == binding.vipIcon) {
            ARouter.getInstance().build("/mall/MallActivity").navigation();
        } else if (view == binding.walletIcon) {
            ARouter.getInstance().build("/user/SettingsActivity").navigation();
        } else if (view == binding.settingsIcon) {
            ARouter.getInstance().build("/user/AnchormanPanelActivity").navigation();
        } else if (view == binding.giftIcon) {
            ARouter.getInstance().build("/user/EditProfileActivity").navigation();
        } else if (view == binding.messageIcon) {
            // Pushes the stored check-in data to checkInRefreshLiveData, creating that live data
            // on first use; with no check-in data, the tap does nothing.
            if (viewModel.checkInData != null) {
                if (viewModel.checkInRefreshLiveData == null) {
                    viewModel.checkInRefreshLiveData = new UnPeekLiveData<>();
                }
                viewModel.checkInRefreshLiveData.postValue(viewModel.checkInData);
            }
        } else if (view == binding.coinLayout) {
            ARouter.getInstance().build("/user/FriendsAndFollowsActivity").navigation();
        } else if (view == binding.badgeIcon) {//直播
            // Without room status the tap only starts a status check and returns, so the user must
            // tap again once existRoom is filled.
            ExistRoomBean bean = viewModel.existRoom;
            if (bean == null) {
                viewModel.checkUserRoomStatus();
                return;
            }
            // In read-only mode the tap closes the host activity instead of opening any room
            // screen.
            if (isReadOnly) {
                requireActivity().finish();
                return;
            }
            if (isReadOnly) {
                requireActivity().finish();
                return;
            }
            // On the own profile, an isVerify of 1 opens the existing room by ID and type; any
            // other value opens room creation with the whole bean as a serializable extra.
            if (isSelf) {//进入自己房间
                if (bean.isVerify == 1) {//已创建房间
                    ARouter.getInstance().build("/chat/chatroom_activity")
                            .withString("roomId", bean.roomId)
                            .withInt("roomType", bean.roomType)
                            .navigation();
                } else {
                    ARouter.getInstance().build("/chat/create_chatroom")
                            .withSerializable("existRoomData", bean)
                            .navigation();
                }
            } else {
                // On another user's profile, the tap returns without navigating when isVerify is
                // 1; otherwise it opens the chat room by the profile user's room ID.
                if (bean.isVerify == 1) {
                    return;
                }
                ARouter.getInstance().build("/chat/chatroom_activity")
                        .withString("roomId", userBean.getRoomId())//跳转原房间Id
                        .navigation();
            }
            // Reached only on the paths above that navigated; both room entry and room open are
            // tagged with the profile as their source.
            AnalyticsHelper.getInstance().extraProps.put("room_open:source", "profile");
            AnalyticsHelper.getInstance().extraProps.put("room_enter:source", "profile");
        } else if (view == binding.countryText || view == binding.diamondIcon) {
            // The top-fans row and the diamond icon both open the top-fans screen for the current
            // userId.
            ARouter.getInstance().build("/user/TopFansActivity").withString("userId", userId).navigation();
        } else if (view == binding.levelIcon) {
            binding.bannerLayout.setVisibility(View.VISIBLE);
        } else if (view == binding.fansLayout) {//打招呼
            // The private chat opens only when a bean with a nickname is bound, but the greeting
            // event is sent on every tap with is_success fixed at "1".
            if (userBean != null && userBean.getNickName() != null) {
                ARouter.getInstance().build("/message/PrivateChatActivity")
                        .withString("userId", userId)
                        .withString("userName", userBean.getNickName())
                        .withString("userAvatar", userBean.getAvatarUrl())
                        .navigation();
            }
            // /greeting事件埋点
            AnalyticsHelper.trackEventWithProperties("greeting", new HashMap<String, Object>() {{
                put("user_id", GamfunUtils.getCurrentUserId());
                put("receive_user_id", userId);
                put("place", "profile");
                put("is_success", "1");
            }});
        } else if (view == binding.followLayout) {//关注
            if (userBean == null) return;
            // The bean's followed flag selects between the follow and cancel-follow endpoints;
            // both branches send the same one-key body and pass FollowCallback the same user model
            // and ID.
            if (!userBean.isFollowed()) {
                UserModel userModel = viewModel.getRoomHelper();
                String followUserId = userId;
                // An empty userId skips the request, but the follow event below is still sent.
                if (!TextUtils.isEmpty(followUserId)) {
                    HashMap map = RequestBodies.withKey("followUserId", followUserId);
                    RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi.class).followUser(map))
                            .subscribe(new FollowCallback(userModel, followUserId));
                }
                AnalyticsHelper.trackEventWithProperties("follow", new HashMap<String, Object>() {{
                    put("user_id", GamfunUtils.getCurrentUserId());
                    put("receive_user_id", userId);
                    put("room_status", null);
                    put("place", "profile");
                    put("status", "follow");
                }});
            } else {
                UserModel userModel = viewModel.getRoomHelper();
                String followUserId = userId;
                // Mirrors the follow branch but calls the cancel endpoint and reports the status
                // "unfollow".
                if (!TextUtils.isEmpty(followUserId)) {//取消关注
                    HashMap map = RequestBodies.withKey("followUserId", followUserId);
                    RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi.class).cancelFollowUser(map))
                            .subscribe(new FollowCallback(userModel, followUserId));
                }
                AnalyticsHelper.trackEventWithProperties("follow", new HashMap<String, Object>() {{
                    put("user_id", GamfunUtils.getCurrentUserId());
                    put("receive_user_id", userId);
                    put("room_status", null);
                    put("place", "profile");
                    put("status", "unfollow");
                }});
            }
        } else if (view == binding.actionLayout) {//举报
            // Reports the profile user rather than a room, and hides the banner menu the action
            // was picked from.
            ReportDialogFragment reportDialogFragment = new ReportDialogFragment();
            reportDialogFragment.targetId = userId;
            reportDialogFragment.reportingRoom = false;
            reportDialogFragment.show(requireActivity().getSupportFragmentManager(), "profile");
            binding.bannerLayout.setVisibility(View.GONE);
        } else if (view == binding.blacklistLayout) {//添加黑名单
            if (userBean == null) return;
            // Nothing is sent until the user confirms; the confirm handler reads userId when it
            // runs, not when the dialog is built.
            CommonNoTitleDialog dialog = new CommonNoTitleDialog(requireContext());
            dialog.hideCloseButton = false;
            dialog.setMessage(getString(R.string.tip_for_add_user_to_blacklist));
            dialog.setConfirmButton(getString(R.string.confirm), v -> {
                UserModel userModel = viewModel.getRoomHelper();
                String blockUserId = userId;
                if (!TextUtils.isEmpty(blockUserId)) {
                    HashMap map = RequestBodies.withKey("blockUserId", blockUserId);
                    // blockType 0 is sent together with the blocked user's ID in the request body.
                    map.put("blockType", 0);
                    RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi.class).addUserToBlockList(map))
                            .subscribe(new BlacklistCallback(userModel));
                }
            });
            dialog.show();
        } else if (view == binding.avatarImage) {
            // On another user's profile the avatar image serves as a back button; it is not
            // visible on the own profile.
            requireActivity().onBackPressed();
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the host activity, so this fragment shares the MainViewModel instance and its
        // live data with other components of the same activity.
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        // Created here if no other component has set it, so the observer below always has live
        // data to attach to.
        if (viewModel.userInfoLiveData == null) {
            viewModel.userInfoLiveData = new MutableLiveData<>();
        }
        // With the fragment as lifecycle owner, bindUser runs for each delivered value while the
        // fragment is at least started.
        viewModel.userInfoLiveData.observe(this, this::bindUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes user info and room status on every resume, using the userId that bindUser may
        // have replaced.
        viewModel.getRoomHelper().requestUserInfo(userId);
        viewModel.checkUserRoomStatus();
        // Any banner menu left open is hidden when the fragment resumes.
        binding.bannerLayout.setVisibility(View.GONE);
    }
}
