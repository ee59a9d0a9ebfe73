/*
 * Runs the chat room screen. getViewBinding inflates the layout, initView builds the adapters,
 * panels and first messages, and initListener registers this fragment as the callback target of
 * the injected providers and adapters. initListener reads messageAdapter and onlineListTopAdapter,
 * which initView creates, so initView has to run first. Incoming messages, sent-message echoes,
 * volume lists and room-info updates arrive through the implemented callbacks and are routed into
 * the adapters, the activity-scoped view model, or overlay views such as the gift track, the
 * barrage, the alpha video and the ribbons. KTV mode is entered by the createKtvRoomLiveData
 * observer and left through exitKtvMode.
 */
package com.jalvomex.module_chatroom.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvomex.lib_common.arouter.ICommonProvider;
import com.jalvomex.lib_common.bean.game.GameListBean;
import com.jalvomex.lib_common.bean.gift.GiftPanelBean;
import com.jalvomex.lib_common.bean.gift.GiftTrackBean;
import com.jalvomex.lib_common.bean.room.MicEffectBean;
import com.jalvomex.lib_common.bean.room.MicListCacheBean;
import com.jalvomex.lib_common.bean.room.MicPointCacheBean;
import com.jalvomex.lib_common.bean.room.MikeEntityListBean;
import com.jalvomex.lib_common.bean.rtm.MessageBean;
import com.jalvomex.lib_common.bean.rtm.MessageDataDto;
import com.jalvomex.lib_common.bean.rtm.MessageGiftDto;
import com.jalvomex.lib_common.bean.rtm.MessageUserBean;
import com.jalvomex.lib_common.bean.rtm.RtmInOutBean;
import com.jalvomex.lib_common.dialog.BottomGiftPanel;
import com.jalvomex.lib_common.gift.GiftTrackCallback;
import com.jalvomex.lib_common.gift.GiftTrackLayout;
import com.jalvomex.lib_common.view.EmojiPanelView;
import com.jalvomex.lib_common.view.EmptyFooterView;
import com.jalvomex.lib_common.view.MessageInputBar;
import com.jalvomex.lib_common.viewmodel.chatroom.ChatRoomBasicInfoViewModel;
import com.jalvomex.lib_common.viewmodel.chatroom.RoomOnlineListModel;
import com.jalvomex.lib_common.viewmodel.chatroom.RoomOnlineUserViewModel;
import com.jalvomex.lib_common.viewmodel.chatroom.RoomTopUserListModel;
import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.adapter.MessageListAdapter;
import com.jalvomex.module_chatroom.adapter.MicPositionAdapter;
import com.jalvomex.module_chatroom.adapter.OnlineListTopAdapter;
import com.jalvomex.module_chatroom.bean.CreateKtvRoomBean;
import com.jalvomex.module_chatroom.bean.MessageKTVBean;
import com.jalvomex.module_chatroom.databinding.FragmentChatroomBinding;
import com.jalvomex.module_chatroom.dialog.ChatRoomInfoDetailDialog;
import com.jalvomex.module_chatroom.dialog.LeaderboardDialogFragment;
import com.jalvomex.module_chatroom.dialog.MicManagementDialog;
import com.jalvomex.module_chatroom.dialog.RoomTypeDialog;
import com.jalvomex.module_chatroom.dialog.TopMoreDialog;
import com.jalvomex.module_chatroom.ktv.api.ktvApi;
import com.jalvomex.module_chatroom.ktv.bean.KtvRoomBean;
import com.jalvomex.module_chatroom.ktv.bean.KtvRoomSongInfoBean;
import com.jalvomex.module_chatroom.ktv.bean.UpdateRoomSongBean;
import com.jalvomex.module_chatroom.ktv.dialog.MusicLrcSheetDialogFragment;
import com.jalvomex.module_chatroom.ktv.dialog.RoomChooseSongDialog;
import com.jalvomex.module_chatroom.ktv.ktvUtil.KtvManager;
import com.jalvomex.module_chatroom.ktv.ui.KtvFragment;
import com.jalvomex.module_chatroom.model.ChatRoomModel;
import com.jalvomex.module_chatroom.model.GetKtvRoomInfoCallback;
import com.jalvomex.module_chatroom.model.MicListManager;
import com.jalvomex.module_chatroom.view.RibbonLayout;
import com.jalvomex.module_chatroom.view.RiderRibbonItemView;
import com.jalvomex.module_chatroom.viewmodel.ChatRoomViewModel;
import com.jalvomex.module_chatroom.viewmodel.CreateKtvRoomResultCallback;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.user_bean.ResourceEntity;
import com.welretra.lib_base.mvvm.customview.BaseCustomViewModel;
import com.welretra.lib_base.mvvm.fragment.BaseFragment;
import com.welretra.lib_base.utils.GamfunUtils;
import com.welretra.lib_base.utils.JsonUtils;
import com.welretra.lib_base.utils.ToastUtils;

import app.chat.callback.ChatRoomCallback;
import app.chat.callback.MessageCallback;
import app.chat.callback.RoomInfoCallback;
import app.chat.callback.UserActionCallback;

import json.JsonConverter;

import app.image.AnalyticsHelper;
import app.image.GameCacheUtil;
import app.image.ImageLoader;
import app.image.MediaFiles;

import util.KeyboardUtils;

import listener.LeaderboardCallback;
import listener.MicPositionListener;

import app.network.RetrofitFactory;

import provider.ChatRoomDataProvider;

import chatroom.message.RibbonEnterRunnable;

import app.util.ClickUtils;
import app.util.NumberFormatUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * This one object is the click listener for the bar buttons, the avatar listener for
 * messageAdapter, the seat listener for micPositionAdapter, and the callback target set on
 * dataProvider and rtmReceivedProvider.
 */
public class ChatRoomFragment extends BaseFragment
        implements View.OnClickListener, MessageListAdapter.MessageAvatarListener,
        MessageCallback, ChatRoomCallback, MicPositionListener {

    /**
     * Used both as the empty-size check in onListUpdated and, through String.valueOf, as the mic
     * id "0" that the owner-avatar click looks up.
     */
    public static final int DEFAULT_ZERO = 0;
    public final String tag = ChatRoomFragment.class.getSimpleName();

    /**
     * Filled by the ARouter injection from this path. initListener and onHiddenChanged call
     * setListener(this) on it without a null check, so it has to be injected before either of them
     * runs.
     */
    @Autowired(name = "/chatroom/chatroom_rtm_received_provider")
    public ICommonProvider<MessageCallback> rtmReceivedProvider;

    /**
     * Its listener receives each message sent from the input bar, as a kind, the text and an
     * optional @-target.
     */
    @Autowired(name = "/chatroom/chatroom_rtm_event_provider")
    public ICommonProvider<UserActionCallback> rtmEventProvider;

    /**
     * Its chatRoomCallback is pointed at this fragment in initListener, and again whenever the
     * fragment is shown, so that the provider's room callbacks land here.
     */
    @Autowired(name = "/chatroom/chatroom_data_provider")
    public ChatRoomDataProvider dataProvider;

    /**
     * Some call sites check it for null, such as the online-list click, the leaderboard, the owner
     * avatar and the seat click. Others call getListener() on it directly, such as the online
     * counter, share, recharge and roulette.
     */
    @Autowired(name = "/chatroom/chatroom_event_provider")
    public ICommonProvider<RoomInfoCallback> eventProvider;

    /**
     * Assigned only in getViewBinding. Every other method reads views through it, so none of them
     * may run before the view is created.
     */
    public FragmentChatroomBinding binding;

    // 组件
    public MessageListAdapter messageAdapter;

    /**
     * Created in initView with this fragment as its listener. onCustomViewHidden replaces its
     * whole list, and onCustomViewAdded redraws a single seat.
     */
    public MicPositionAdapter micPositionAdapter;

    /**
     * Horizontal strip of top online users. Its list and the online counter are refreshed together
     * in onCustomViewRemoved.
     */
    public OnlineListTopAdapter onlineListTopAdapter;

    /**
     * Popup window that the emoji button places above itself.
     */
    public EmojiPanelView emojiPanel;

    /**
     * Created lazily by showBottomGiftDialog and reused on later calls; only its target fields
     * change after the first creation.
     */
    public BottomGiftPanel bottomGiftPanel;

    /**
     * Scoped to the activity, so the room id, the message cache and the live data outlive this
     * fragment's view and are shared with the host activity.
     */
    public ChatRoomViewModel viewModel;

    /**
     * Kept so that a second tap on the top-list button dismisses the open dialog instead of
     * stacking a new one.
     */
    public LeaderboardDialogFragment leaderboardDialog;

    /**
     * Same toggle pattern as leaderboardDialog, driven by the song button.
     */
    public RoomChooseSongDialog roomChooseSongDialog;

    @Override
    public String getFragmentTag() {
        // Uses the runtime class, so a subclass would report its own simple name.
        return ChatRoomFragment.this.getClass().getSimpleName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chatroom;
    }

    @Override
    public View getViewBinding() {
        // Inflated with no parent view; the root returned here becomes the fragment's view.
        binding = FragmentChatroomBinding.inflate(LayoutInflater.from(requireContext()));
        return binding.getRoot();
    }

    @Override
    public void initialize(Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(requireActivity()).get(ChatRoomViewModel.class);
    }

    @Override
    public boolean isBindARouterInjectServices() {
        return true;
    }

    @Override
    public void initListener() {
        // Every click is sent to onClick, which tells the views apart by reference.
        binding.moreButton.setOnClickListener(this);
        binding.messageBarMicButton.setOnClickListener(this);
        binding.messageBarEmojiButton.setOnClickListener(this);
        binding.messageBarSendGiftButton.setOnClickListener(this);
        binding.messageBarFunButton.setOnClickListener(this);
        binding.messageBarShareButton.setOnClickListener(this);
        binding.relativeSong.setOnClickListener(this);
        binding.messageInputButton.setOnClickListener(this);
        binding.onlineUserCounter.setOnClickListener(this);
        binding.topListButton.setOnClickListener(this);
        binding.roomInfoArea.setOnClickListener(this);
        binding.ownerAvatar.setOnClickListener(this);
        binding.maskLayer.setOnClickListener(this);

        // This is set again in onHiddenChanged so that the fragment takes the callback back each
        // time it is shown.
        dataProvider.chatRoomCallback = this;

        rtmReceivedProvider.setListener(this);

        // messageAdapter is null unless initView has already run.
        messageAdapter.listener = this;

        // The roulette entry is shown only when cached game "5" exists and its quickEntry is
        // exactly "1". If the game is missing or has any other value, the entry is hidden and gets
        // no click listener.
        GameListBean gameItem = GameCacheUtil.findGameById("5");
        if (gameItem != null && "1".equals(gameItem.getQuickEntry())) {
            //开启快速入口
            binding.ivRoulette.setVisibility(View.VISIBLE);
            binding.ivRoulette.setOnClickListener(this);
        } else {
            //隐藏快速入口
            binding.ivRoulette.setVisibility(View.GONE);
        }

        // A null bean or an empty userId is ignored. Otherwise the profile request gets null in
        // the slot that onMicClicked fills with a seat's frame URL.
        onlineListTopAdapter.setOnItemClickListener((adapter, view, position) -> {
            RoomOnlineUserViewModel bean = (RoomOnlineUserViewModel) adapter.getData().get(position);
            if (bean == null) {
                return;
            }

            if (TextUtils.isEmpty(bean.userId)) {
                return;
            }

            if (eventProvider != null) {
                eventProvider.getListener().onResourceUpdated(bean.userId, bean.headUrl,
                        null, bean.resourceEntity);
            }
        });

        // Observed with the activity as owner, so this observer follows the activity's lifecycle
        // rather than this fragment's view.
        viewModel.createKtvRoomLiveData.observe(requireActivity(), e -> {
            // The emitted value has to be a CreateKtvRoomBean, or the cast throws.
            KtvRoomBean createKtvRoomBean = ((CreateKtvRoomBean) e).ktvRoom;
            binding.relativeSong.setVisibility(View.VISIBLE);
            binding.ktvContentFrame.setVisibility(View.VISIBLE);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            // getKtvFragment returns one shared instance, so a repeated event only updates its
            // room bean.
            KtvFragment ktvFragment = KtvFragment.getKtvFragment();
            ktvFragment.setCreateKtvRoomBean(createKtvRoomBean);
            // Only on the first attach is the seat grid swapped for a horizontal list and the KTV
            // fragment placed in its frame. When the fragment is already added, the committed
            // transaction carries no operations.
            if (!ktvFragment.isAdded()) {
                binding.micPositionArea.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
                transaction.replace(R.id.ktv_content_frame, ktvFragment);
            }
            transaction.commitAllowingStateLoss();
            // Runs the commit at once, so the KTV child is attached before the observer returns.
            getChildFragmentManager().executePendingTransactions();
        });

        viewModel.closeKtvRoomLiveData.observe(requireActivity(), e -> {
            // Shares its exit path with message type 1026 and with basic info that reports
            // roomType 0.
            exitKtvMode();
        });

        // 礼物队列监听
        binding.giftTrackLayout.setCallback(new GiftTrackCallback() {
            @Override
            public void onTrackAdded(@Nullable GiftTrackBean giftTrackBean) {

            }

            // A gift message leaving the track is handed to the view model; a null message is
            // dropped.
            @Override
            public void onTrackRemoved(@Nullable MessageBean<MessageGiftDto> messageBean) {
                if (messageBean == null) {
                    return;
                }

                viewModel.handleMessage(messageBean);
            }

            @Override
            public void onTrackDataEmpty(GiftTrackLayout giftTrackLayout) {
                // Once the track has no more data, the layout cleans itself up; onDestroy also
                // calls cleanup.
                giftTrackLayout.cleanup();
            }
        });
    }

    @Override
    public void initView() {
        // 沉浸式状态栏
        ImmersionBar.with(this).init();

        KeyboardUtils.hideSoftInput(requireActivity());
        // 表情
        emojiPanel = new EmojiPanelView(requireContext());

        // The listener holds this fragment explicitly.
        emojiPanel.emojiListener = new EmojiListener(this);

        messageAdapter = new MessageListAdapter();
        messageAdapter.setFooterView(new EmptyFooterView(requireContext()));
        // Keeps the footer visible even while the message list is empty.
        messageAdapter.setFooterWithEmptyEnable(true);
        binding.messageFloodArea.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.messageFloodArea.setAdapter(messageAdapter);

        // The room id is read once here, so the view model must already have it when initView
        // runs.
        binding.messageInputBar.setRoomId(viewModel.roomId);
        binding.messageInputBar.setEventActionListener(new MessageInputBar.EventActionListener() {
            @Override
            public void onSendMessage(int messageKind, String message, @Nullable MessageUserBean targetBean) {
                rtmEventProvider.getListener().onUserAction(messageKind, message, targetBean);
            }

            @Override
            public void onInputVisibilityChanged(View view, boolean visible) {
                // The mask follows the input bar's visibility. The keyboard is hidden only on
                // close.
                setMaskVisible(visible);

                if (!visible) {
                    KeyboardUtils.hideSoftInputFrom(binding.messageInputBar);
                }

                // 调整弹幕位置, 不能遮挡到输入部分
                RelativeLayout.LayoutParams layoutParams =
                        (RelativeLayout.LayoutParams) binding.barrageLayout.getLayoutParams();
                // This checks isShown after the change. While the input bar is shown, the barrage
                // is pinned to the parent's bottom with a 240 px bottom margin. Otherwise it sits
                // below the mic area with a 40 px top margin. The opposite rule is removed each
                // time so that both rules never apply at once.
                if (binding.messageInputBar.isShown()) {
                    layoutParams.setMargins(0, 0, 0, 240);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    layoutParams.removeRule(RelativeLayout.BELOW);
                } else {
                    layoutParams.setMargins(0, 40, 0, 0);
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    layoutParams.addRule(RelativeLayout.BELOW, R.id.mic_position_area);
                }
                binding.barrageLayout.setLayoutParams(layoutParams);
            }

            @Override
            public void onExtraAction() {
                eventProvider.getListener().showRechargeDialog();
            }
        });

        // Paired with the detachView call in onDestroy.
        binding.alphaVideoLayer.initPlayerController(requireContext(), this);
        binding.alphaVideoLayer.attachView();

        onlineListTopAdapter = new OnlineListTopAdapter(R.layout.item_room_online_user);

        binding.onlineUserTopListContainer.setLayoutManager(new LinearLayoutManager(requireContext(),
                LinearLayoutManager.HORIZONTAL, false));

        binding.onlineUserTopListContainer.setAdapter(onlineListTopAdapter);

        micPositionAdapter = new MicPositionAdapter(R.layout.item_mic_position);
        micPositionAdapter.listener = this;

        // With no item animator, the frequent single-seat refreshes from the volume waves redraw
        // without a change animation.
        binding.micPositionArea.setItemAnimator(null);
        // A five-column grid; exitKtvMode restores this same layout after KTV mode has switched it
        // to a horizontal list.
        binding.micPositionArea.setLayoutManager(new GridLayoutManager(requireContext(), 5));
        binding.micPositionArea.setAdapter(micPositionAdapter);
        binding.micPositionArea.setLongClickable(true);

        // 欢迎语
        String hintWelcome = getResources().getString(R.string.chat_room_welcome_tip);
        // The type evaluates to 1024 + 1 − 28 = 997. The local welcome text goes through the same
        // handleMessage path as network messages.
        MessageBean welcomeBean = new MessageBean(1024 + 1 - 28, hintWelcome);
        viewModel.handleMessage(welcomeBean);

        // 加入房间系统通知
        final RtmInOutBean bean = new RtmInOutBean();
        bean.user = new MessageUserBean(GamfunUtils.getUserBean());
        bean.content = getString(R.string.join_room_msg, GamfunUtils.getUserBean().getNickName());
        bean.onLineCount = -1;
        // Delayed by 400 ms, so the join notice is handled after the welcome message already
        // queued above.
        binding.messageFloodArea.postDelayed(
                () -> viewModel.handleMessage(
                        new MessageBean(1001, bean)), 400);

        // 获取礼物列表
        viewModel.requestGiftList();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Only on becoming visible does the fragment retake the provider callbacks, reload the
        // list from viewModel.messageCache and scroll to its last item.
        if (!hidden) {
            dataProvider.chatRoomCallback = ChatRoomFragment.this;

            rtmReceivedProvider.setListener(this);

            // 更新历史消息
            messageAdapter.setList(viewModel.messageCache);
            binding.messageFloodArea.smoothScrollToPosition(messageAdapter.getItemCount() - 1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // When the fragment resumes with the input bar closed, any leftover mask and keyboard from
        // an earlier screen are cleared.
        if (!binding.messageInputBar.isShown()) {
            setMaskVisible(false);
            KeyboardUtils.hideSoftInput(requireActivity());
        }
    }

    @Override
    public void onDestroy() {
        // Cleaned up before super.onDestroy, while binding still holds the views.
        binding.giftTrackLayout.cleanup();
        binding.alphaVideoLayer.detachView();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        FragmentChatroomBinding rootView = ChatRoomFragment.this.binding;

        // Most branches drop rapid repeats through ClickUtils.isFastClick. The mask, emoji, share
        // and song branches do not.
        if (v == rootView.moreButton) {
            // TOP 窗口
            if (ClickUtils.isFastClick(v)) {
                return;
            }

            TopMoreDialog dialog = new TopMoreDialog();
            // The room id is always set as the report target. Basic info is set only once it has
            // loaded, and the owner id only when it is also non-null.
            dialog.reportTargetId = viewModel.roomId;

            if (viewModel.getBasicInfo() != null) {
                dialog.roomViewModel = viewModel.getBasicInfo();

                String ownerId = viewModel.getOwnerId();
                if (ownerId != null) {
                    dialog.ownerId = ownerId;
                }
            }

            dialog.listener = new RoomActionListener(this);

            dialog.show(getChildFragmentManager(), TopMoreDialog.class.getSimpleName());
        } else if (v == rootView.onlineUserCounter) {
            if (ClickUtils.isFastClick(v)) {
                return;
            }

            eventProvider.getListener().onReset();
        } else if (v == rootView.messageBarMicButton) {
            // 麦位管理
            if (ClickUtils.isFastClick(v)) {
                return;
            }

            // The management dialog receives the same activity-scoped view model.
            MicManagementDialog dialog = new MicManagementDialog(viewModel);
            dialog.setViewSite(Gravity.BOTTOM);
            dialog.show(getChildFragmentManager(), MicManagementDialog.class.getSimpleName());
        } else if (v == rootView.messageInputButton) {
            if (ClickUtils.isFastClick(v)) {
                return;
            }

            // onClick already runs on the main thread, so runOnUiThread executes the block
            // immediately.
            requireActivity().runOnUiThread(() -> {
                setMaskVisible(true);

                MessageInputBar inputBar = binding.messageInputBar;
                Log.d("MessageInputBar", "call MessageInputView show...............");
                inputBar.setInputVisible(true);
            });
        } else if (v == rootView.maskLayer) {
            setMaskVisible(false);
            if (binding.messageInputBar.isShown()) {
                binding.messageInputBar.dismissInput();
            }
        } else if (v == rootView.messageBarEmojiButton) {
            // 聊天表情
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            // measure(0, 0) asks for an unspecified size, which gives the panel's natural height
            // before it is shown.
            emojiPanel.getContentView().measure(0, 0);
            // For example, with the button top at y = 1800, a panel 600 px tall and a button 100
            // px tall, y = 1800 − 600 − 20 = 1180. The panel then ends 20 px above the button,
            // left-aligned with it.
            int offsetY = location[1] - emojiPanel.getContentView().getMeasuredHeight() - v.getMeasuredHeight() / 5;
            emojiPanel.showAtLocation(v, Gravity.NO_GRAVITY, location[0], offsetY);

            AnalyticsHelper.trackEventWithProperties("emoji_click",
                    new HashMap<String, Object>() {{
                        put("room_id", viewModel.roomId);
                        // Records 1 for the anchor and 0 for anyone else.
                        put("is_owner", viewModel.isAnchorman() ? 1 : 0);
                        put("room_status", viewModel.getTagName());
                    }});
        } else if (v == rootView.messageBarSendGiftButton) {
            // 礼物列表
            if (viewModel == null) {
                return;
            }

            if (ClickUtils.isFastClick(v)) {
                return;
            }

            // The bar's gift button always targets the room owner, with singleTarget false.
            showBottomGiftDialog(viewModel.getOwnerId(), false);

            AnalyticsHelper.trackEventWithProperties("gift_board",
                    new HashMap<String, Object>() {{
                        put("room_id", viewModel.roomId);
                        put("place", viewModel.getTagName());
                        put("source", "original");
                    }});
        } else if (v == rootView.messageBarFunButton) {
            // 房间设置
            if (ClickUtils.isFastClick(v)) {
                return;
            }
            // While the side tip is shown, a toast replaces the room-type dialog.
            if(viewModel.getBasicInfo()!=null && viewModel.getBasicInfo().isShowSideTip){
                ToastUtils.showFailed(getString(R.string.you_are_already_in_game_team_switch_rooms));
            }else {
                // handle the room type settings
                    RoomTypeDialog dialog = new RoomTypeDialog();
                // Preselects the current room type, which is read from viewModel.basicInfo.
                dialog.selectedType = viewModel.basicInfo.roomType;
                dialog.listener = new RoomTypeSelectHandler(this);
                dialog.setViewSite(Gravity.BOTTOM);
                dialog.show(getChildFragmentManager(), RoomTypeDialog.class.getSimpleName());

            }
        } else if (v == rootView.messageBarShareButton) {
            // 分享功能
            if (GamfunUtils.getUserBean() == null) {
                return;
            }

            eventProvider.getListener().showShareDialog(viewModel.getOwnerId());
            AnalyticsHelper.trackEventWithProperties("share_click",
                    new HashMap<String, Object>() {{
                        put("room_id", viewModel.roomId);
                        put("room_status", viewModel.getTagName());
                        put("place", "original");
                    }});
        } else if (v == rootView.topListButton) {
            // chatroom rank func
            if (ClickUtils.isFastClick(v)) {
                return;
            }

            if (leaderboardDialog != null && leaderboardDialog.getDialog() != null && leaderboardDialog.getDialog().isShowing()) {
                leaderboardDialog.dismiss();
            } else {
                leaderboardDialog = new LeaderboardDialogFragment();
                leaderboardDialog.roomId = viewModel.roomId;
                // nickName is not used; the profile request again passes null for the frame slot.
                leaderboardDialog.callback = (userId, nickName, avatarUrl, resourceEntity) -> {
                    if (eventProvider != null) {
                        eventProvider.getListener().onResourceUpdated(userId, avatarUrl, null, resourceEntity);
                    }
                };
                leaderboardDialog.setViewSite(Gravity.BOTTOM);
                leaderboardDialog.show(getChildFragmentManager(), LeaderboardDialogFragment.class.getSimpleName());
            }
        } else if (v == rootView.roomInfoArea) {
            // 房间信息
            if (ClickUtils.isFastClick(v)) {
                return;
            }

            ChatRoomInfoDetailDialog dialog = new ChatRoomInfoDetailDialog();
            if (viewModel.getBasicInfo() != null) {
                dialog.basicInfoViewModel = viewModel.getBasicInfo();
            }
            dialog.setViewSite(Gravity.BOTTOM);
            dialog.show(getChildFragmentManager(), ChatRoomInfoDetailDialog.class.getSimpleName());
        } else if (v == rootView.ownerAvatar) {
            if (ClickUtils.isFastClick(v)) {
                return;
            }

            // 房主信息
            if (eventProvider == null || viewModel.getBasicInfo() == null) {
                return;
            }

            ResourceEntity resourceEntity = null;

            // Looks up mic id "0" and takes its resource entity; it stays null when no such mic
            // exists. Nothing happens until basic info is loaded.
            MikeEntityListBean bean = viewModel.micRoomModel.findMicById(String.valueOf(DEFAULT_ZERO));
            if(bean!=null){
                resourceEntity = bean.resourceEntity;
            }
            // The owner's profile is opened with the room avatar as its image.
            eventProvider.getListener().onResourceUpdated(viewModel.getOwnerId(),
                    viewModel.getBasicInfo().roomAvatar, null, resourceEntity);
        } else if (v == rootView.relativeSong) {
            if (roomChooseSongDialog != null && roomChooseSongDialog.getDialog() != null && roomChooseSongDialog.getDialog().isShowing()) {
                roomChooseSongDialog.dismiss();
            } else {
                // 点歌弹窗
                roomChooseSongDialog = RoomChooseSongDialog.newInstance();
                roomChooseSongDialog.show(getChildFragmentManager(), RoomChooseSongDialog.TAG);
            }
        } else if (v == rootView.ivRoulette) {
            if (ClickUtils.isFastClick(v)) {
                return;
            }

            // Only the anchor can start the roulette. Other users get a toast and no call is made.
            if (!viewModel.isAnchorman()) {
                ToastUtils.showFailed(getString(R.string.please_contact_the_room_owner_to_start_the_game));
                return;
            }

            eventProvider.getListener().onRefresh();

        }
    }

    /**
     * Null targets return at once. The first successful call builds the panel and wires the live
     * data, the gift callback, the room id and the mic info. Later calls reuse it and only update
     * the target. An empty target keeps the previous one: for example, a call with "A" followed by
     * a call with "" opens the panel for "A" again.
     */
    public void showBottomGiftDialog(String targetId, boolean singleTarget) {
        if (targetId == null) {
            return;
        }

        if (viewModel == null) {
            Log.e(tag, "showBottomGiftDialog mViewModel is null");
            return;
        }

        if (viewModel.giftPanelLiveData == null) {
            // Gives the panel a live data to observe even before requestGiftList has produced a
            // value.
            viewModel.giftPanelLiveData = new MutableLiveData<>();
        }

        if (viewModel.giftPanelLiveData == null) {
            Log.e(tag, "showBottomGiftDialog mViewModel.getGiftPanelLiveData() is null");
            return;
        }

        // A panel that is already visible is not shown a second time.
        if (bottomGiftPanel != null && bottomGiftPanel.isVisible()) {
            Log.e(tag, "showBottomGiftDialog mBottomGiftPanelDialog is visible");
            return;
        }

        if (bottomGiftPanel == null) {
            bottomGiftPanel = new BottomGiftPanel();
            if (viewModel.giftPanelLiveData == null) {
                viewModel.giftPanelLiveData = new MutableLiveData<>();
            }
            MutableLiveData<GiftPanelBean> panelLiveData = viewModel.giftPanelLiveData;
            if (panelLiveData != null) {
                bottomGiftPanel.panelLiveData = panelLiveData;
                // Takes a snapshot of the current value; later values reach the panel through
                // panelLiveData.
                bottomGiftPanel.panelBean = panelLiveData.getValue();
            }
            bottomGiftPanel.roomGiftCallback = new ChatRoomGiftCallback(this);
            String roomId = viewModel.roomId;
            // micInfoLiveData and roomId are assigned only when the room id is non-empty.
            if (TextUtils.isEmpty(roomId)) {
                Log.e("BottomGiftPanel", "targetUserId is null");
            } else {
                bottomGiftPanel.micInfoLiveData = viewModel.micInfoLiveData;
                bottomGiftPanel.roomId = roomId;
            }
        }

        if (!TextUtils.isEmpty(targetId)) {
            // Target and mode are changed only for a non-empty target.
            bottomGiftPanel.isSingleTarget = singleTarget;
            bottomGiftPanel.targetUserId = targetId;
        }
        bottomGiftPanel.show(getChildFragmentManager(), ChatRoomFragment.class.getSimpleName());
    }

    @Override
    public void onCountChanged(int total, int onlineCount) {
    }

    public void setMaskVisible(boolean visible) {
        // GONE also removes the mask from the layout.
        binding.maskLayer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onMessageReceived(final MessageBean messageBean) {
        // 进场特效
        if (10012 == messageBean.getMessageType()) {
            requireActivity().runOnUiThread(() -> handleJoinRoomEffect(messageBean));
        }

        messageAdapter.addMessage(messageBean);
        binding.messageFloodArea.smoothScrollToPosition(messageAdapter.getItemCount() - 1);
    }

    @Override
    public void onUserJoined(@Nullable MessageUserBean targetBean) {
        // Also reached from onMicLongClicked. Opening the @-input needs a non-empty userId and
        // nickName; otherwise nothing changes.
        Log.d(tag, "onAtUserAction: " + JsonUtils.gsonString(targetBean));

        if (targetBean == null) {
            return;
        }

        if (TextUtils.isEmpty(targetBean.userId)) {
            return;
        }

        if (!TextUtils.isEmpty(targetBean.nickName)) {
            requireActivity().runOnUiThread(() -> {
                Log.d(tag, "onAtUserAction setAtTargetBean: " + JsonUtils.gsonString(targetBean));
                binding.messageInputBar.setAtTargetBean(targetBean);
                MessageInputBar inputBar = binding.messageInputBar;
                Log.d("MessageInputBar", "call MessageInputView show...............");
                inputBar.setInputVisible(true);
            });
        }
    }

    @Override
    public void onBeanResult(@Nullable BaseBean responseBean, boolean isSuccess) {
        Log.d(tag, "onTriggerRtmCallBack ....... responseBean: " + JsonUtils.gsonString(responseBean));

        // Only failures that carry a bean show its message. Successes and null beans pass without
        // a toast.
        if (!isSuccess && responseBean != null) {
            ToastUtils.showFailed(responseBean.getMessage());
        }
    }

    @Override
    public void onMessageSent(MessageBean bean) {
        // Dispatches on message type. Types with no case are only logged. The early returns act
        // like break, because nothing follows the switch.
        switch (bean.getMessageType()) {
            case 3003:
                viewModel.handleMessage(bean);
                break;

            case 1029:
                // 弹幕消息
                MessageDataDto danmaku = JsonConverter.fromJson(bean, MessageDataDto.class);
                binding.barrageLayout.post(new BarrageAddTask(this, danmaku));
                break;

            case 1005:
                // 礼物消息
                requireActivity().runOnUiThread(new GiftMessageTask(this, bean));
                break;

            case 1026:
                exitKtvMode();
                break;

            case 3000:
            case 3001:
                MessageKTVBean messageKTVBean = JsonConverter.fromJson(bean, MessageKTVBean.class);
                if (messageKTVBean == null) {
                    return;
                }

                // A KTV status message without a song model is ignored.
                if (messageKTVBean.songModel != null) {
                    requireActivity().runOnUiThread(new MusicStatusTask(messageKTVBean));
                }
                break;

            case 1002:
                MessageDataDto receiverInfoBean = JsonConverter.fromJson(bean, MessageDataDto.class);
                if (receiverInfoBean != null && receiverInfoBean.toUser != null) {
                    // The song is switched only when KTV is playing, the current user is the
                    // receiver, and the receiver is the singer that KtvFragment holds.
                    // getCurrentUserId must not be null, because equals is called on it.
                    if (GamfunUtils.getCurrentUserId().equals(receiverInfoBean.toUser.userId) && KtvManager.isKtvPlay) {
                        if (receiverInfoBean.toUser.userId.equals(KtvFragment.getKtvFragment().getSongUserBean().userId)) {
                            KtvRoomSongInfoBean ktvRoomSongInfoBean = KtvFragment.getKtvFragment().getSingKtvRoomSongBean();
                            KtvManager.Instance().switchKtvRoomSong(ktvRoomSongInfoBean);
                        }
                    }
                }
                break;

            case 1025:
                UpdateRoomSongBean updateRoomSongBean = JsonConverter.fromJson(bean, UpdateRoomSongBean.class);
                if (updateRoomSongBean == null) {
                    return;
                }
                requireActivity().runOnUiThread(new UpdateSongNumTask(this, updateRoomSongBean));
                break;

            default:
                Log.w(tag, "收到 Activity 转发消息未处理 : " + JsonUtils.formatJsonString(bean));
                break;
        }
    }

    @Override
    public void onMessageRead(MessageBean bean) {
        // Point-to-point messages are only logged.
        Log.w(tag, "收到点对点消息" + JsonUtils.gsonString(bean));
    }

    @Override
    public void onListUpdated(@NonNull ArrayList volumes) {
        // An empty volume list returns at once.
        if (volumes.size() == DEFAULT_ZERO) {
            return;
        }

        MicListManager micListManager = viewModel.micRoomModel;
        for (MicEffectBean item : (ArrayList<MicEffectBean>) volumes) {
            // The threshold is strict: volume 35 on an unmuted seat starts a wave, while volume 20
            // does not. A seat with isMute other than 0, a locally muted seat, or a user without a
            // seat gets no wave.
            if (item.volume > 20) {
                MicPointCacheBean cacheBean = micListManager.findMicByUserId(item.userId);
                if (cacheBean != null && cacheBean.isMute == 0 && !cacheBean.isLocalMuted()) {
                    cacheBean.playWaveEffect = true;
                    micListManager.notifyMicChanged(cacheBean);
                }
            }
        }
    }

    /**
     * 处理进房特效
     */
    private void handleJoinRoomEffect(MessageBean messageBean) {
        if (messageBean == null) {
            return;
        }

        // Parsed again into RtmInOutBean; a null at any level of the chain ends the effect
        // quietly.
        RtmInOutBean inOutBean = (RtmInOutBean) JsonConverter.fromJson(messageBean, RtmInOutBean.class);
        if (inOutBean == null) {
            return;
        }

        MessageUserBean userBean = inOutBean.user;
        if (userBean == null) {
            return;
        }
        ResourceEntity resourceEntity = userBean.resourceEntity;
        if (resourceEntity == null) {
            return;
        }

        // A non-empty carId looks up the "rider" config file. If the file is missing, only a log
        // is written. If it exists, VideoQueueTask receives the file's parent directory, not the
        // file path.
        if (!TextUtils.isEmpty(resourceEntity.carId)) {
            // 播放mp4
            File mp4File = MediaFiles
                    .getGameConfigFile("rider", resourceEntity.carId);
            if (mp4File == null || !mp4File.exists()) {
                Log.e(tag, "handleJoinRoomEffect mp4File不存在: mp4File = " + resourceEntity.carId);
            } else {
                String mp4Path = mp4File.getParent();

                if (mp4Path != null) {
                    Log.d(tag, "playMp4 开始全屏播放......");
                    binding.alphaVideoLayer.post(new VideoQueueTask(this, true, mp4Path));
                }
            }
        }

        // Independent of the video branch, so one message can produce both the video and the
        // ribbon. The ribbon enters 500 ms later.
        if (!TextUtils.isEmpty(resourceEntity.carUrl)) {
            RibbonLayout ribbonLayout = binding.rideRibbonLayout;
            MessageUserBean riderBean = inOutBean.user;
            if (riderBean != null) {
                RiderRibbonItemView itemView = new RiderRibbonItemView(ribbonLayout.getContext());
                itemView.setItemData(riderBean);
                ribbonLayout.postDelayed(new RibbonEnterRunnable(ribbonLayout, itemView), 500L);
            }
        }
    }

    @Override
    public void onBasicInfoLoaded(@Nullable ChatRoomBasicInfoViewModel basicInfoViewModel) {
        // A null info is ignored and leaves all views unchanged.
        if (basicInfoViewModel == null) {
            return;
        }

        // 标题
        binding.roomName.setText(basicInfoViewModel.roomName);

        // 房间 ID
        binding.roomIdView.setText(getString(R.string.room_id_string, basicInfoViewModel.roomId));

        binding.roomCoverLayout.setData(basicInfoViewModel.cover);

        // Room settings are offered only to the anchor.
        binding.messageBarFunButton.setVisibility(basicInfoViewModel.isAnchorman ? View.VISIBLE : View.GONE);

        binding.sideTipLayout.setVisibility(basicInfoViewModel.isShowSideTip ? View.VISIBLE : View.GONE);
        binding.sideTipLayout.setDataToView(basicInfoViewModel.tipViewModel);

        if (basicInfoViewModel.isAnchorman) {
            // The anchor sees the local profile avatar file if it exists; everyone else always
            // sees the network room avatar.
            File profileAvatarFile = MediaFiles.getProfileAvatarFile();
            if (profileAvatarFile.exists()) {
                ImageLoader.loadAvatar(requireContext(), profileAvatarFile, binding.ownerAvatar);
            } else {
                // 加载网络图
                ImageLoader.loadAvatarUrl(requireContext(), basicInfoViewModel.roomAvatar, binding.ownerAvatar);
            }
        } else {
            ImageLoader.loadAvatarUrl(requireContext(), basicInfoViewModel.roomAvatar, binding.ownerAvatar);
        }
        //判断当前房间类型是否为ktv
        int roomType = basicInfoViewModel.roomType;
        // roomType 1 asks the server for the KTV room, and roomType 0 leaves KTV mode. Any other
        // value leaves the current mode as it is.
        if (roomType == 1) {
            ChatRoomModel chatRoomModel = (ChatRoomModel) viewModel.getModel();
            // roomDetailId comes from viewModel.basicInfo and roomId from the model, not from the
            // argument.
            String roomDetailId = viewModel.basicInfo.roomDetailId;
            CreateKtvRoomResultCallback resultCallback = new CreateKtvRoomResultCallback(viewModel);
            HashMap<String, Object> params = new HashMap<>();
            params.put("roomId", chatRoomModel.roomId);
            params.put("roomDetailId", roomDetailId);
            android.support.v4.media.RequestSteps.ioToMain(RetrofitFactory.createService(ktvApi.class).getKtvRoom(params))
                    .subscribe(new GetKtvRoomInfoCallback(resultCallback));
        } else if (roomType == 0) {
            exitKtvMode();
        }
    }

    /**
     * Undoes what the KTV entry does: it restores the five-column seat grid, hides the song button
     * and frame, detaches the shared KtvFragment at once, closes the lyric sheet and dismisses an
     * open song dialog.
     */
    public void exitKtvMode() {
        binding.micPositionArea.setLayoutManager(new GridLayoutManager(requireContext(), 5));
        binding.relativeSong.setVisibility(View.GONE);
        binding.ktvContentFrame.setVisibility(View.GONE);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.remove(KtvFragment.getKtvFragment());
        transaction.commitAllowingStateLoss();
        getChildFragmentManager().executePendingTransactions();
        MusicLrcSheetDialogFragment.getMusicLrcSheetDialogFragment().closeDialog();
        // Checks the dialog held in RoomChooseSongDialog's static field, which is separate from
        // this fragment's roomChooseSongDialog.
        if (RoomChooseSongDialog.roomChooseSongDialog != null && RoomChooseSongDialog.roomChooseSongDialog.getDialog() != null
                && RoomChooseSongDialog.roomChooseSongDialog.getDialog().isShowing()) {
            RoomChooseSongDialog.roomChooseSongDialog.dismiss();
        }
    }

    @Override
    public void onCustomViewHidden(BaseCustomViewModel item) {
        // The model has to be a MicListCacheBean. A null mic list keeps the current seats.
        MicListCacheBean cacheBean = (MicListCacheBean) item;
        if (cacheBean.getMicList() != null) {
            micPositionAdapter.setList(cacheBean.getMicList());
        }
    }

    @Override
    public void onCustomViewRemoved(BaseCustomViewModel model) {
        // A null model or a null user list is ignored, so the strip and the counter are refreshed
        // only together.
        RoomTopUserListModel item = (RoomTopUserListModel) model;
        if (item == null) {
            return;
        }

        if (item.onLineUserList == null) {
            return;
        }

        onlineListTopAdapter.setList(item.onLineUserList);
        binding.onlineUserCounter.setText(NumberFormatUtils.formatCount(item.onlineCount));
    }

    @Override
    public void onCustomViewAdded(BaseCustomViewModel model) {
        // Redraws just the one seat at its position; this pairs with the disabled item animator.
        MicPointCacheBean item = (MicPointCacheBean) model;
        if (item != null) {
            micPositionAdapter.notifyItemChanged(item.getPosition());
        }
    }

    @Override
    public void onCustomViewClosed(@Nullable BaseCustomViewModel item) {

    }

    @Override
    public void onCustomViewShown(@Nullable BaseCustomViewModel item) {
        // The counter is updated from onLineCounter, formatted by NumberFormatUtils.
        RoomOnlineListModel listModel = (RoomOnlineListModel) item;
        if (listModel == null) {
            return;
        }
        binding.onlineUserCounter.setText(NumberFormatUtils.formatCount(listModel.onLineCounter));
    }

    /**
     * An empty seat is asked for (the server seats the user, or queues the request when the room's seats are
     * applied for); a taken seat opens its user's profile.
     */
    @Override
    public void onMicClicked(MicPointCacheBean seat) {
        if (seat.isEmpty()) {
            // The join request carries the room id and the seat's mikeId and is tracked as
            // "mic_apply". A taken seat opens the profile only when eventProvider is present.
            viewModel.getKtvRoomModel().joinMike2(viewModel.roomId, seat.mikeId);
            AnalyticsHelper.trackEventWithProperties("mic_apply", new RoomStatusParams(this));
        } else if (eventProvider != null) {
            eventProvider.getListener().onResourceUpdated(seat.userId, seat.avatarUrl, seat.frameUrl, seat.resourceEntity);
        }
    }

    /**
     * A long press on a taken seat @-mentions its user.
     */
    @Override
    public void onMicLongClicked(MicPointCacheBean seat) {
        // Goes through onUserJoined, so the seat's user needs a non-empty id and nickname for the
        // @-input to open.
        if (!seat.isEmpty()) {
            onUserJoined(seat.toMessageUserBean());
        }
    }

    /**
     * The room's emoji panel: a chosen emoji is sent as the user's action (EmojiPanelViewItemClickListener).
     */
    public static final class EmojiListener implements EmojiPanelView.OnEmojiClickListener {
        /**
         * A static nested class has no implicit outer reference, so it keeps the fragment in this
         * explicit field.
         */
        public final ChatRoomFragment fragment;

        public EmojiListener(ChatRoomFragment fragment) {
            this.fragment = fragment;
        }
    }

    /**
     * The room behind the "more" menu (TopMoreDialog).
     */
    public static final class RoomActionListener implements hb.ChatRoomListener {
        /**
         * Holds the fragment explicitly, in the same way as EmojiListener.
         */
        public final ChatRoomFragment chatRoomFragment;

        public RoomActionListener(ChatRoomFragment chatRoomFragment) {
            this.chatRoomFragment = chatRoomFragment;
        }
    }
}
