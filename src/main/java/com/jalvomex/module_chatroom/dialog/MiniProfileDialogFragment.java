/*
 * Shows a room member's mini profile card and turns taps on it into chat-room actions. The room
 * view model's mic list drives refreshMicState, which finds the shown user's mic seat, stores it
 * in micPoint and isOnMic, and sets which controls appear for one's own card, an anchor viewer or
 * an audience viewer. It runs once in onViewCreated and again on each micInfoLiveData change
 * observed from onCreate. onClick reads that shared state to mute, drop or invite the user,
 * follow, send gifts, open chats, profiles or sheets, and log analytics events. roomViewModel must
 * be assigned before onCreate for live updates, and every room action in onClick needs it.
 */
package com.jalvomex.module_chatroom.dialog;

import android.os.Bundle;
import android.support.v4.media.RequestSteps;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.image.AnalyticsHelper;
import app.chat.callback.ChatRoomCallback;
import com.jalvomex.module_chatroom.activity.ChatRoomHostWrapper;
import app.network.RetrofitFactory;

import com.jalvomex.lib_common.bean.room.MicPointCacheBean;
import com.jalvomex.lib_common.bean.room.MikeEntityListBean;
import com.jalvomex.lib_common.bean.rtm.MessageUserBean;
import com.jalvomex.lib_common.dialog.BaseMiniProfileDialog;
import com.jalvomex.lib_common.dialog.CommonNoTitleDialog;
import com.jalvomex.lib_common.dialog.ShareToMenuDialog;
import com.jalvomex.lib_common.viewmodel.chatroom.RoomMicInfoModel;
import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.activity.ChatRoomActivity;
import com.jalvomex.module_chatroom.activity.MiniProfileParams;
import com.jalvomex.module_chatroom.api.ChatRoomApi;
import com.jalvomex.module_chatroom.model.AgreeMikeInviteToastCallback;
import com.jalvomex.module_chatroom.model.MicListManager;
import com.jalvomex.module_chatroom.model.RoomMicRequestModel;
import com.jalvomex.module_chatroom.viewmodel.ChatRoomViewModel;
import com.welretra.lib_base.bean.user_bean.ResourceEntity;
import com.welretra.lib_base.bean.user_bean.UserBean;
import com.welretra.lib_base.utils.GamfunUtils;
import com.welretra.lib_base.utils.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;
import java.util.List;

public class MiniProfileDialogFragment extends BaseMiniProfileDialog {

    /**
     * Set by the caller. When null, no mic observer is registered, onViewCreated skips the mic
     * refresh, and onClick stops after the base handling.
     */
    public ChatRoomViewModel roomViewModel;

    /**
     * The shown user's mic seat from the latest mic list, or null when they hold none. onClick
     * reads its isMute value and local mute flag.
     */
    public MicPointCacheBean micPoint;
    /**
     * True exactly when micPoint was non-null after the last refreshMicState. It gates the mute,
     * leave-mic and invite branches of onClick.
     */
    public boolean isOnMic;

    public MiniProfileDialogFragment(@NonNull String userId,
                                     @Nullable String headUrl,
                                     @Nullable String nickName,
                                     @Nullable ResourceEntity resourceEntity) {
        super(userId, headUrl, nickName, resourceEntity);
    }

    /**
     * Used when the system re-creates the dialog, which then dismisses itself.
     */
    public MiniProfileDialogFragment() {
    }

    /**
     * Threshold for isMute: any value above it counts as muted.
     */
    public static final int DEFAULT_FLAG = 0;

    /**
     * Rebuilds mic state and control visibility from a full mic list. Null data or a null list
     * clears micPoint, so the user is treated as off-mic. Example: if the list holds a seat whose
     * userId equals userId and whose isMute is 1, micPoint becomes that seat, isOnMic is true and
     * moreIcon is deactivated.
     */
    public final void refreshMicState(RoomMicInfoModel fullMicData) {
        // Reset first so a user who has left the mic since the last update ends up off-mic.
        micPoint = null;
        if (fullMicData != null && fullMicData.getMicList() != null) {
            List<MicPointCacheBean> micPointList = fullMicData.getMicList();
            for (MicPointCacheBean micPointEntity : micPointList) {
                // Seats with a null userId are skipped. If several seats match, the loop keeps
                // going and the last match wins.
                if (micPointEntity.userId != null && userId.equals(micPointEntity.userId)) {
                    micPoint = micPointEntity;
                    // Counts as muted if the seat is locally muted or isMute is above
                    // DEFAULT_FLAG. moreIcon is active only when neither holds, for example isMute
                    // 0 and not locally muted.
                    boolean isMuteLocal = micPoint.isLocalMuted() || micPoint.isMute > DEFAULT_FLAG;
                    binding.moreIcon.setActivated(!isMuteLocal);
                }
            }
        }
        isOnMic = micPoint != null;

        // On one's own card the social and gift controls are hidden, and the mute and leave-mic
        // icons show only while on a mic.
        if (isSelf) {
            binding.backgroundImage.setVisibility(View.GONE);
            binding.giftLayout.setVisibility(View.GONE);
            binding.infoLayout.setVisibility(View.GONE);
            binding.shareIcon.setVisibility(View.GONE);
            binding.levelIcon.setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.GONE);
            // 自己麦上
            binding.moreIcon.setVisibility(isOnMic ? View.VISIBLE : View.GONE);
            binding.vipIcon.setVisibility(isOnMic ? View.VISIBLE : View.GONE);
            // vipIcon is deactivated on one's own card and activated when an anchor views another
            // user.
            binding.vipIcon.setActivated(false);
        } else {
            // On another user's card, the bottom panel follows room type and mic state. The mic
            // controls depend on the viewer: an anchor gets mute and drop icons for on-mic users
            // and the invite icon for off-mic users, while an audience member gets none.
            binding.backgroundImage.setVisibility(View.VISIBLE);
            // The gift layout appears only when GamfunUtils reports the current user as anchorman.
            binding.giftLayout.setVisibility(GamfunUtils.isAnchorman() ? View.VISIBLE : View.GONE);
            binding.infoLayout.setVisibility(View.VISIBLE);
            binding.shareIcon.setVisibility(View.VISIBLE);
            binding.levelIcon.setVisibility(View.VISIBLE);
            // Room type 2 never shows the bottom panel. Other rooms show it only while the shown
            // user is on a mic.
            if (roomViewModel != null && roomViewModel.basicInfo.roomType == 2) {
                binding.bottomLayout.setVisibility(View.GONE);
            } else {
                binding.bottomLayout.setVisibility(isOnMic ? View.VISIBLE : View.GONE);
            }
            // 主播端
            if (roomViewModel.isAnchorman()) {
                // 主播端麦上
                binding.moreIcon.setVisibility(isOnMic ? View.VISIBLE : View.GONE);
                binding.vipIcon.setVisibility(isOnMic ? View.VISIBLE : View.GONE);
                binding.vipIcon.setActivated(true);
                binding.decorIcon.setVisibility(isOnMic ? View.GONE : View.VISIBLE);
            } else {
                // 观众端
                binding.decorIcon.setVisibility(View.GONE);
                binding.moreIcon.setVisibility(View.GONE);
                binding.vipIcon.setVisibility(View.GONE);
            }

        }

        // Every refresh clears the spinner that the follow and mute clicks turn on.
        binding.progressBar.setVisibility(View.GONE);
        // Room type 2 re-hides the bottom panel and skips gift panel setup. Other rooms rerun
        // setupGiftPanel on every refresh.
        if (roomViewModel != null && roomViewModel.basicInfo.roomType == 2) {
            binding.bottomLayout.setVisibility(View.GONE);
        } else {
            setupGiftPanel(giftPanel);
        }
    }

    /**
     * Runs the first mic refresh from the view model's current mic info, after the base class has
     * set up the view, so the card is correct before any LiveData update. Only giftLayout's click
     * listener is registered here.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.giftLayout.setOnClickListener(this);
        if (roomViewModel != null) {
            RoomMicInfoModel roomMicInfoModel = roomViewModel.getMicInfo();
            refreshMicState(roomMicInfoModel);
            if (roomViewModel.basicInfo.roomType == 2) {
                binding.bottomLayout.setVisibility(View.GONE);
            }
        }
    }



    /**
     * After the base reset, logs a gift board event with the room's tag name, room id and source
     * mini_profile. Nothing is logged without a room view model.
     */
    @Override
    public final void onPanelReset() {
        super.onPanelReset();
        // Copied into a final local so the map initializer reads the same instance that was
        // null-checked.
        final ChatRoomViewModel finalRoomViewModel = roomViewModel;
        if (finalRoomViewModel == null) {
            return;
        }
        AnalyticsHelper.trackEventWithProperties("gift_board ", new HashMap<String, Object>() {
            {
                put("place", finalRoomViewModel.getTagName());
                put("room_id", finalRoomViewModel.roomId);
                put("source", "mini_profile");
            }
        });
    }

    /**
     * LiveData delivers only while this dialog is started, which is after onViewCreated has bound
     * the views that refreshMicState touches. It drops the observer when the dialog is destroyed.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 观察麦位状态
        if (roomViewModel != null) {
            roomViewModel.micInfoLiveData.observe(this, new Observer<RoomMicInfoModel>() {
                @Override
                public void onChanged(RoomMicInfoModel fullMicData) {
                    refreshMicState(fullMicData);
                }
            });
        }

    }

    /**
     * Base handling runs first for every view. The rest dispatches on which bound view was tapped
     * and returns early without a room view model.
     */
    @Override
    public final void onClick(View v) {
        super.onClick(v);
        final ChatRoomViewModel finalRoomViewModel = roomViewModel;
        final String finalUserId = userId;
        if (finalRoomViewModel == null) {
            return;
        }

        if (v == binding.backgroundImage) {
            final UserBean finalUser = user;
            if (finalUser == null) {
                return;
            }
            // backgroundImage opens the bottom "more" sheet for this user and closes the card. It
            // needs the loaded user.
            BottomMoreDialog bottomDialog = new BottomMoreDialog(finalRoomViewModel.roomId, finalUser, finalRoomViewModel.isAnchorman());
            bottomDialog.setViewSite(Gravity.BOTTOM).show(requireActivity().getSupportFragmentManager(), "showBottomMore");
            dismiss();
        } else if (v == binding.levelIcon) {
            final String fUserId = userId;// 用户id
            if (user == null) return;
            AnalyticsHelper.trackEventWithProperties("greeting", new HashMap<String, Object>() {
                {
                    put("room_id", roomViewModel.roomId);
                    put("user_id", GamfunUtils.getCurrentUserId());
                    put("receive_user_id", userId);
                    put("room_status", roomViewModel.getTagName());
                    put("place", "mini_profile");
                    put("is_success", "1");
                }
            });
            ARouter.getInstance().build("/message/PrivateChatActivity")
                    .withString("userId", fUserId)
                    .withString("userName", user.getNickName())
                    .withString("userAvatar", user.getAvatarUrl())
                    .navigation();
        } else if (v == binding.shareIcon) {
            // The card closes first. The listener is expected to be a ChatRoomHostWrapper, and the
            // cast gives access to the activity's chat room callback.
            dismiss();
            BaseMiniProfileDialog.ProfileListener finalListener = listener;
            if (finalListener != null) {
                UserBean finalUser = user;
                ChatRoomHostWrapper hostWrapper = (ChatRoomHostWrapper) finalListener;
                if (finalUser != null && !TextUtils.isEmpty(finalUserId)) {
                    MessageUserBean messageUser = new MessageUserBean(finalUser);
                    ChatRoomCallback inputListener = hostWrapper.activity.chatRoomDataProvider.chatRoomCallback;
                    if (inputListener != null) {
                        // The loaded user is wrapped as a MessageUserBean and handed to the room's
                        // chat callback. The mention event is logged even when no user is loaded.
                        inputListener.onUserJoined(messageUser);
                    }
                }
                AnalyticsHelper.trackEventWithProperties("mention", new HashMap<String, Object>() {
                    {
                        put("user_id", GamfunUtils.getCurrentUserId());
                        put("receive_user_id", userId);
                        put("room_status", roomViewModel.getTagName());
                    }
                });
            }
        } else if (v == binding.infoLayout) {
            // 关注操作
            binding.progressBar.setVisibility(View.VISIBLE);
            // Follow toggles on the cached follow flag. A followed user is unfollowed; anyone
            // else, including a user not yet loaded, is followed. The spinner stays on until a
            // later mic refresh hides it.
            if (user != null && user.isFollowed()) {
                viewModel.cancelFollowUser(finalUserId);
                AnalyticsHelper.trackEventWithProperties("follow", new HashMap<String, Object>() {
                    {
                        put("user_id", GamfunUtils.getCurrentUserId());
                        put("receive_user_id", userId);
                        put("room_status", roomViewModel.getTagName());
                        put("place", "mini_profile");
                        put("status", "unfollow");
                    }
                });
            } else {
                viewModel.followUser(finalUserId);
                AnalyticsHelper.trackEventWithProperties("follow", new HashMap<String, Object>() {
                    {
                        put("user_id", GamfunUtils.getCurrentUserId());
                        put("receive_user_id", userId);
                        put("room_status", roomViewModel.getTagName());
                        put("place", "mini_profile");
                        put("status", "follow");
                    }
                });
            }
        } else if (v == binding.moreIcon) {
            // The spinner turns on even when off-mic, where nothing else happens.
            binding.progressBar.setVisibility(View.VISIBLE);
            final boolean finalIsMySelf = isSelf;
            // An anchor on another user's card flips the forced mute, and on one's own card the
            // local mute is flipped. Example: with isMute 1, forceUserMute gets 0 and the event
            // logs "unmute". An audience member on someone else's card gets no action.
            if (isOnMic) {
                if (roomViewModel.isAnchorman() && !finalIsMySelf) {
                    roomViewModel.getKtvRoomModel().forceUserMute(micPoint.isMute > 0 ? 0 : 1, finalUserId);
                    AnalyticsHelper.trackEventWithProperties("mute", new HashMap<String, Object>() {
                        {
                            put("user_id", GamfunUtils.getCurrentUserId());
                            put("receive_user_id", userId);
                            put("is_mute_self", "0");
                            put("room_status", roomViewModel.getTagName());
                            put("place", "mini_profile");
                            put("status", micPoint.isMute > 0 ? "unmute" : "mute");
                            put("is_success", "1");
                        }
                    });
                } else {
                    if (finalIsMySelf) {
                        roomViewModel.getKtvRoomModel().changeMicStatus(roomViewModel.roomId, !micPoint.isLocalMuted());
                    }
                }
            }
        } else if (v == binding.vipIcon) {
            // 下麦操作
            if (isOnMic) {
                // vipIcon takes a user off the mic. The card is dismissed in every case, even when
                // the user is off-mic or the viewer may not act.
                if (isSelf) {
                    BaseMiniProfileDialog.ProfileListener finalListener = listener;
                    MicListManager micListManager = finalRoomViewModel.micRoomModel;
                    // The mic id comes from the mic info model's current id, falling back to a
                    // search of the mic list by currentUserId. It stays null if both fail or there
                    // is no manager, and leaveMic is still called with it.
                    String micId = null;
                    if (micListManager != null) {
                        if (micListManager.micInfoModel.getCurrentUserMicId() != null) {
                            micId = micListManager.micInfoModel.getCurrentUserMicId();
                        } else {
                            MikeEntityListBean mikeEntity = micListManager.findMicByUserId(micListManager.currentUserId);
                            if (mikeEntity != null) {
                                micId = mikeEntity.mikeId;
                            }
                        }
                    }
                    ChatRoomHostWrapper hostWrapper = (ChatRoomHostWrapper) finalListener;
                    ChatRoomActivity activity = hostWrapper.activity;
                    // Anchors leaving their own mic also log room_close, with parameters built
                    // from the host wrapper.
                    if (((ChatRoomViewModel) activity.viewModel).isAnchorman()) {
                        AnalyticsHelper.trackEventWithProperties("room_close", new MiniProfileParams(hostWrapper));
                    }
                    activity.leaveMic(micId);
                } else {
                    // Anchors confirm in a dialog before another user is force-dropped. The drop
                    // and its log run only on confirm, after this card has already been dismissed.
                    if (finalRoomViewModel.isAnchorman()) {
                        // 踢其他人下麦
                        CommonNoTitleDialog dropMicDialog = new CommonNoTitleDialog(requireContext());
                        dropMicDialog.setMessage(R.string.do_u_force_user_leave_mic);
                        dropMicDialog.setConfirmButton(getString(R.string.confirm), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                roomViewModel.getKtvRoomModel().forceDropMic(roomViewModel.roomId, finalUserId);

                                AnalyticsHelper.trackEventWithProperties("mic_owner_kick", new HashMap<String, Object>() {
                                    {
                                        put("room_id", roomViewModel.roomId);
                                        put("kicked_user", userId);
                                        put("is_success", "1");
                                        put("room_status", roomViewModel.getTagName());
                                        put("source", "mini_profile");
                                    }
                                });
                            }
                        });
                        dropMicDialog.show();
                    }
                }
            }
            dismiss();
        } else if (v == binding.decorIcon) {
            // decorIcon invites the user to a mic and works for anchors only. An on-mic user gets
            // a toast instead.
            if (!finalRoomViewModel.isAnchorman()) return;
            // 邀请上麦
            if (isOnMic) {
                // 已经在麦上, 弹出Toast提示
                ToastUtils.showShort(R.string.user_is_on_mic_already);
            } else {
                RoomMicRequestModel requestModel = roomViewModel.getKtvRoomModel();
                String roomId = roomViewModel.roomId;
                Log.d("RoomApiRequestOnly", "agreeMikeInvite .................... mikeId: null");
                HashMap<String, Object> map = new HashMap<>();
                // Falls back to the request model's room id when the view model's is empty.
                map.put("roomId", TextUtils.isEmpty(roomId) ? requestModel.roomId : roomId);
                map.put("userId", finalUserId);
                if (!TextUtils.isEmpty(null)) {
                    map.put("mikeId", null);
                }
                // The invite request runs through RequestSteps.ioToMain, and its result goes to
                // AgreeMikeInviteToastCallback built on the request model.
                RequestSteps.ioToMain(RetrofitFactory.createService(ChatRoomApi.class).inviteUserToMic(map))
                        .subscribe(new AgreeMikeInviteToastCallback(requestModel));
            }
        } else if (v == binding.fansText) { // 赠送礼物被点击
            // fansText sends one unit of the selected gift, only when it is activated and a gift
            // is selected.
            if (!binding.fansText.isActivated()) return;
            if (selectedGift == null) return;
            viewModel.sendGiftRequest(finalUserId, finalRoomViewModel.roomId, selectedGift, 1);
            // A gift with giftCode 1 also reloads the hot and full gift lists and closes the card.
            // Other gifts leave it open.
            if (selectedGift.giftCode == 1) {
                roomViewModel.requestHotGiftList();
                roomViewModel.requestGiftList();
                dismiss();
            }
        } else if (v == binding.tabIndicator) {
            dismiss();
        } else if (v == binding.linkIcon || v == binding.avatarView) {
            // The link icon or avatar closes the card and opens the full profile route, flagged as
            // coming from a room.
            dismiss();
            //界面跳转
            ARouter.getInstance().build("/home/profile_activity")
                    .withString("targetUserId", userId)
                    .withBoolean("isFromRoom", true).navigation();

            // 进入个人详情事件
            AnalyticsHelper.trackEventWithProperties("profile_enter", new HashMap<String, Object>() {
                {
                    put("user_id", GamfunUtils.getCurrentUserId());
                    put("owner_user_id", userId);
                    // is_owner is "1" when the shown user is the room owner. The source falls back
                    // to "unknown" when the room has no basic info.
                    put("is_owner", userId.equals(roomViewModel.getOwnerId()) ? "1" : "0");
                    put("source", roomViewModel.getBasicInfo() != null ? roomViewModel.getTagName() : "unknown");
                }
            });
        } else if (v == binding.sendGiftIcon) {
            // sendGiftIcon closes the card and opens the share menu for this user and room, tagged
            // with place mini_profile.
            dismiss();
            ShareToMenuDialog dialog = new ShareToMenuDialog(roomViewModel.roomId, userId, user, roomViewModel.getBasicInfo());
            dialog.place = "mini_profile";
            dialog.setViewSite(Gravity.BOTTOM)
                    .show(requireActivity().getSupportFragmentManager(), "MiniProfileDialogFragment");
            AnalyticsHelper.trackEventWithProperties("share_click", new HashMap<String, Object>() {
                {
                    put("room_id", roomViewModel.roomId);
                    put("room_status", roomViewModel.getTagName());
                    put("place", "mini_profile");
                }
            });
        } else if (v == binding.giftLayout) {
            // giftLayout needs the loaded user and replaces the card with a transfer amount dialog
            // for them.
            if (user == null) {
                return;
            }
            dismiss();

            TransferAmountDialog dialog = new TransferAmountDialog(user);
            dialog.show(requireActivity().getSupportFragmentManager(), "MiniProfileDialogFragment");
        }
    }
}
