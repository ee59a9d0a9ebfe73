/*
 * Shows the current user's own mic slot in a chat room: the avatar, the leave, mute and apply
 * buttons, and how long the user has been on mic. The constructor observes the shared
 * ChatRoomViewModel, so mic info changes drive updateMicState and integer updates drive
 * updateMicDuration. Button clicks go either to the room's request model or to the event
 * provider's listener, which ARouter injects in onCreate, and each action sends an analytics
 * event. A separate view model keyed by room id delivers mic slot entries to onNetworkResponded,
 * which uses them to set the user's avatar.
 */
package com.jalvomex.module_chatroom.fragment;

import app.util.ClickUtils;
import app.image.AnalyticsHelper;
import app.chat.callback.RoomInfoCallback;
import provider.ChatRoomEventProvider;
import com.alibaba.android.arouter.launcher.ARouter;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.jalvomex.lib_common.bean.room.MicPointCacheBean;
import com.jalvomex.lib_common.bean.room.MikeEntityListBean;
import com.jalvomex.lib_common.dialog.CommonNoTitleDialog;
import com.jalvomex.lib_common.viewmodel.chatroom.RoomMicInfoModel;
import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.databinding.FragmentLianmaiMyMicBinding;
import com.jalvomex.module_chatroom.model.MicListManager;
import com.jalvomex.module_chatroom.model.RoomMicRequestModel;
import com.jalvomex.module_chatroom.viewmodel.ChatRoomViewModel;
import com.jalvomex.module_chatroom.viewmodel.LianmaiMyMicViewModel;
import com.welretra.lib_base.mvvm.fragment.BaseMvvmFragment;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;
import com.welretra.lib_base.utils.GamfunUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 我的麦位组件：上下麦、静音与在麦时长
 */
public class LianmaiMyMicFragment extends BaseMvvmFragment<FragmentLianmaiMyMicBinding, LianmaiMyMicViewModel> implements View.OnClickListener {

    public static final int DEFAULT_MIC_POSITION = 0;

    /**
     * Shared with the room and null when the no-argument constructor is used, yet getViewModel and
     * onViewCreated read it without a check.
     */
    public ChatRoomViewModel chatRoomViewModel;

    /**
     * Stays null until onCreate calls ARouter.inject; both the leave and confirm paths read its
     * listener.
     */
    @Autowired(name = "/chatroom/chatroom_event_provider")
    public ChatRoomEventProvider chatRoomEventProvider;

    public LianmaiMyMicFragment(ChatRoomViewModel chatRoomViewModel) {
        if (chatRoomViewModel != null) {
            this.chatRoomViewModel = chatRoomViewModel;
            // Observing in the constructor with the fragment as owner means updates arrive only
            // while its lifecycle is at least started, which is after the view exists, and they
            // stop on destroy.
            this.chatRoomViewModel.micInfoLiveData.observe(this, new Observer<RoomMicInfoModel>() {
                @Override
                public void onChanged(RoomMicInfoModel micInfo) {
                    if (micInfo != null) {
                        updateMicState(micInfo);
                    }
                }
            });

            // Creates the live data if the room hasn't, so the observe call below has an object to
            // attach to.
            if (this.chatRoomViewModel.intLiveData == null) {
                this.chatRoomViewModel.intLiveData = new UnPeekLiveData<>();
            }
            this.chatRoomViewModel.intLiveData.observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer duration) {
                    if (duration != null) {
                        Log.d("LianmaiMyMicFragment", "getOnMicDuration onChanged duration = " + duration);
                        updateMicDuration(duration);
                    }
                }
            });
        }
    }

    /**
     * Used when the system re-creates the mic panel, which dismisses itself then.
     */
    public LianmaiMyMicFragment() {
        this(null);
    }

    /**
     * Integer division by 60 gives the shown count, so 150 shows 2; 60 or less hides the text,
     * with INVISIBLE keeping its layout space. A null value would fail on unboxing, which the
     * observer filters out.
     */
    public final void updateMicDuration(Integer duration) {
        if (duration > 60) {
            mBinding.micDurationText.setText(getString(R.string.call_duration_minutes, duration / 60));
            mBinding.micDurationText.setVisibility(View.VISIBLE);
        } else {
            mBinding.micDurationText.setVisibility(View.INVISIBLE);
        }
    }

    public final void updateMicState(RoomMicInfoModel micInfo) {
        // Without a logged-in user bean, nothing in the view changes.
        if (micInfo == null || GamfunUtils.getUserBean() == null) {
            return;
        }

        // The avatar uses INVISIBLE when off mic so it keeps its space, while the buttons below
        // use GONE.
        if (micInfo.isCurrentUserOnMic()) {
            mBinding.avatarView.setVisibility(View.VISIBLE);
            mBinding.avatarView.bindAvatar(GamfunUtils.getUserBean().getAvatarUrl(), GamfunUtils.getUserBean().getFrameUrl());
        } else {
            mBinding.avatarView.setVisibility(View.INVISIBLE);
        }
        mBinding.leaveMicButton.setVisibility(micInfo.isCurrentUserOnMic() ? View.VISIBLE : View.GONE);
        //关麦按钮
        mBinding.muteButton.setVisibility(micInfo.isCurrentUserOnMic() ? View.VISIBLE : View.GONE);
        // The mute icon shows if either the anchor or the user has muted; the open icon shows only
        // when neither has.
        if (micInfo.isMuteByAnchor() || micInfo.isLocalMuted()) {
            mBinding.muteButton.setBackgroundResource(R.mipmap.icon_mic_mute_button);
        } else {
            mBinding.muteButton.setBackgroundResource(R.mipmap.icon_open_mic_button);
        }

        // The opposite of the leave and mute buttons, so exactly one of the two button sets is
        // visible.
        mBinding.applyMicButton.setVisibility(micInfo.isCurrentUserOnMic() ? View.GONE : View.VISIBLE);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_lianmai_my_mic;
    }

    @Override
    public final LianmaiMyMicViewModel getViewModel() {
        // Needs chatRoomViewModel set, since its room id keys the factory.
        return new ViewModelProvider(this, new LianmaiMyMicViewModel.LianmaiMyMicViewModelFactory(chatRoomViewModel.roomId)).get(LianmaiMyMicViewModel.class);
    }

    @Override
    public final void initListener() {
        mBinding.applyMicButton.setOnClickListener(this);
        mBinding.leaveMicButton.setOnClickListener(this);
        mBinding.muteButton.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // The fast-click guard drops rapid repeat taps before any request is sent or event is
        // logged.
        if (ClickUtils.isFastClick(v)) {
            return;
        }

        if (v == mBinding.applyMicButton) {
            //上麦事件
            ChatRoomViewModel chatRoom = chatRoomViewModel;
            RoomMicRequestModel ktvRoomModel = chatRoom.getKtvRoomModel();
            // Joins using the request model's own room id rather than chatRoomViewModel.roomId,
            // with null as the second argument.
            ktvRoomModel.joinMike2(ktvRoomModel.roomId, null);

            HashMap<String, Object> params = new HashMap<String, Object>() {
                {
                    put("room_id", chatRoomViewModel.roomId);
                    put("room_status", chatRoomViewModel.getTagName());
                    put("source", "my_mic");
                }
            };
            AnalyticsHelper.trackEventWithProperties("mic_apply", params);

        } else if (v == mBinding.leaveMicButton) {
            ChatRoomViewModel chatRoom = chatRoomViewModel;
            if (chatRoom == null) {
                return;
            }
            // An anchor who leaves the mic gets a confirmation first, and confirming calls
            // onDismiss and logs room_close rather than mic_leave.
            if (chatRoom.isAnchorman()) {
                CommonNoTitleDialog dialog = new CommonNoTitleDialog(requireContext());
                dialog.setMessage(R.string.do_you_want_to_close_the_mic);
                dialog.setConfirmButton(getString(R.string.confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        chatRoomEventProvider.listener.onDismiss();

                        HashMap<String, Object> params = new HashMap<String, Object>() {
                            {
                                put("room_id", chatRoomViewModel.roomId);
                                put("is_success", "1");
                                put("source", "my_mic");
                            }
                        };
                        AnalyticsHelper.trackEventWithProperties("room_close", params);
                    }
                });
                dialog.show();
            } else {
                // For a non-anchor the value passed to leaveMic is a mic id: first from
                // micInfoModel, then from searching the list for currentUserId, and null if both
                // fail or there is no mic list.
                RoomInfoCallback roomInfoCallback = chatRoomEventProvider.listener;
                String userId;
                MicListManager micListManager = chatRoom.micRoomModel;
                if (micListManager != null) {
                    if (micListManager.micInfoModel.getCurrentUserMicId() != null) {
                        userId = micListManager.micInfoModel.getCurrentUserMicId();
                    } else {
                        MikeEntityListBean myMicBean = micListManager.findMicByUserId(micListManager.currentUserId);
                        userId = myMicBean != null ? myMicBean.mikeId : null;
                    }
                } else {
                    userId = null;
                }

                roomInfoCallback.leaveMic(userId);

                HashMap<String, Object> params = new HashMap<String, Object>() {
                    {
                        put("room_id", chatRoomViewModel.roomId);
                        put("room_status", chatRoomViewModel.getTagName());
                    }
                };

                AnalyticsHelper.trackEventWithProperties("mic_leave", params);
            }
        } else if (v == mBinding.muteButton) {
            //关麦事件
            ChatRoomViewModel chatRoom = chatRoomViewModel;
            // With no mic info there is no state to toggle, so nothing is sent or logged.
            if (chatRoom == null || chatRoom.getMicInfo() == null) {
                return;
            }
            // Sends the opposite of the current local mute flag: if isLocalMuted is false, true is
            // passed.
            chatRoom.getKtvRoomModel().changeMicStatus(chatRoom.roomId, !chatRoom.getMicInfo().isLocalMuted());

            HashMap<String, Object> params = new HashMap<String, Object>() {
                {
                    put("user_id", GamfunUtils.getCurrentUserId());
                    put("receive_user_id", GamfunUtils.getCurrentUserId());
                    put("is_mute_self", "1");
                    put("room_status", chatRoomViewModel.getTagName());
                    put("place", "my_mic");
                    // Reads the mute flag again rather than reusing the value sent above.
                    put("status", !chatRoomViewModel.getMicInfo().isLocalMuted());
                    put("is_success", "1");
                }
            };
            AnalyticsHelper.trackEventWithProperties("mute", params);
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and before any click can happen, filling chatRoomEventProvider
        // through the generated injector.
        ARouter.getInstance().inject(this);
    }

    @Override
    public final void onNetworkResponded(Object data, boolean isSuccess) {
        if (isSuccess) {
            // Unchecked cast of the response to a list of mic slot entries; only entries whose
            // userId equals the current user's id change the avatar.
            for (MicPointCacheBean micPointCacheBean : (List<MicPointCacheBean>) data) {
                // If several entries match, the last one sets the avatar.
                if (GamfunUtils.getCurrentUserId().equals(micPointCacheBean.userId)) {
                    mBinding.avatarView.bindAvatar(micPointCacheBean.avatarUrl, micPointCacheBean.frameUrl);
                }
            }
        }
    }

    @Override
    public final void onViewCreated() {
        // Pushes the current mic state into the view at once, passing mode as the duration value;
        // if there is no mic info, both updates are skipped.
        if (chatRoomViewModel.getMicInfo() != null) {
            updateMicState(chatRoomViewModel.getMicInfo());
            updateMicDuration(chatRoomViewModel.mode);
        }
    }

}
