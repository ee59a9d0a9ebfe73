/*
 * Hosts a chat room screen that can switch between a chat fragment and a game fragment. On
 * creation it shows a loading dialog, builds both fragments, and subscribes itself to the
 * ChatRoomViewModel LiveData; onNetworkResponded then sorts results by runtime type and forwards
 * them to chatRoomDataProvider's callback and the game providers. initListener registers the
 * activity on the RTC and RTM managers and on the chatroom and game event providers, so incoming
 * channel and peer messages reach onChannelMessage and onPeerMessage. Those methods switch on
 * msgType and pass each message to the view model, the mic list manager or the game provider.
 * Outgoing user actions build a MessageBean, apply it locally, record analytics and broadcast it
 * as JSON. Leaving goes through exitRoom, then finish, which leaves both channels and detaches the
 * RTM client listener.
 */
package com.jalvomex.module_chatroom.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvomex.lib_common.arouter.rtm.IRtmProviderListener;
import com.jalvomex.lib_common.bean.game.GameDetailBean;
import com.jalvomex.lib_common.bean.gift.GiftPanelBean;
import com.jalvomex.lib_common.bean.room.MicEffectBean;
import com.jalvomex.lib_common.bean.room.MicListCacheBean;
import com.jalvomex.lib_common.bean.room.MicPointCacheBean;
import com.jalvomex.lib_common.bean.room.MikeEntityListBean;
import com.jalvomex.lib_common.bean.room.RoomCoverBean;
import com.jalvomex.lib_common.bean.rtm.MessageBean;
import com.jalvomex.lib_common.bean.rtm.MessageDataDto;
import com.jalvomex.lib_common.bean.rtm.MessageEmojiDto;
import com.jalvomex.lib_common.bean.rtm.MessageGameDto;
import com.jalvomex.lib_common.bean.rtm.MessageUserBean;
import com.jalvomex.lib_common.bean.rtm.RtmInOutBean;
import com.jalvomex.lib_common.bean.rtm.RtmMicBaseBean;
import com.jalvomex.lib_common.bean.rtm.RtmMicLockBean;
import com.jalvomex.lib_common.bean.rtm.RtmMicRequestBean;
import com.jalvomex.lib_common.bean.rtm.RtmRoomInfoBean;
import com.jalvomex.lib_common.bean.rtm.RtmSwitchRoomDto;
import com.jalvomex.lib_common.dialog.BaseMiniProfileDialog;
import com.jalvomex.lib_common.dialog.BottomRechargeDialog;
import com.jalvomex.lib_common.dialog.CommonChoiceDialog;
import com.jalvomex.lib_common.dialog.CommonNoTitleDialog;
import com.jalvomex.lib_common.dialog.ShareToMenuDialog;
import com.jalvomex.lib_common.viewmodel.chatroom.ChatRoomBasicInfoViewModel;
import com.jalvomex.lib_common.viewmodel.chatroom.ChatRoomInfoViewModel;
import com.jalvomex.lib_common.viewmodel.chatroom.RoomMicInfoModel;
import com.jalvomex.lib_common.viewmodel.chatroom.RoomOnlineListModel;
import com.jalvomex.lib_common.viewmodel.chatroom.RoomTopUserListModel;
import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.api.ChatRoomApi;
import com.jalvomex.module_chatroom.bean.ChatRoomCoverInfoBean;
import com.jalvomex.module_chatroom.bean.ChatRoomMessageBean;
import com.jalvomex.module_chatroom.dialog.JoinRoomGiftDialog;
import com.jalvomex.module_chatroom.dialog.MiniProfileDialogFragment;
import com.jalvomex.module_chatroom.dialog.OnlineListDialog;
import com.jalvomex.module_chatroom.fragment.ChatRoomFragment;
import com.jalvomex.module_chatroom.ktv.ktvUtil.KtvManager;
import com.jalvomex.module_chatroom.model.AgreeMikeInviteCallback;
import com.jalvomex.module_chatroom.model.ChatRoomModel;
import com.jalvomex.module_chatroom.model.EmptyCallback;
import com.jalvomex.module_chatroom.model.UpdateRoomInfoCallback;
import com.jalvomex.module_chatroom.model.MicListManager;
import com.jalvomex.module_chatroom.model.MikeRequestCallback;
import com.jalvomex.module_chatroom.model.RoomMicRequestModel;
import com.jalvomex.module_chatroom.model.LeaveMikeCallback;
import com.jalvomex.module_chatroom.viewmodel.ChatRoomViewModel;
import com.jalvomex.module_chatroom.viewmodel.GameDetailState;
import com.jalvomex.module_chatroom.viewmodel.ForceExitViewModel;
import com.jalvomex.module_chatroom.viewmodel.ResultViewModel;
import com.jalvomex.module_game.GameRoomFragment;
import com.jalvomex.module_game.bean.RoomTypeChangeNoticeBean;
import com.jalvomex.module_game.bean.SynMainUserBean;
import com.jalvomex.module_game.dialog.GameListDialog;
import com.jalvomex.module_game.provider.GameDataProviderImpl;
import com.jalvomex.module_game.provider.GameEventProviderImpl;
import com.jalvomex.module_game.provider.GameListCallbackImpl;
import com.jalvomex.module_game.viewmodel.game.CommonGameViewModel_V2;
import com.welretra.lib_base.bean.user_bean.ResourceEntity;
import com.welretra.lib_base.mvvm.activity.BaseMvvmActivity;
import com.welretra.lib_base.mvvm.customview.BaseCustomViewModel;
import com.welretra.lib_base.mvvm.viewmodel.BaseMvvmViewModel;
import com.welretra.lib_base.utils.ActivityManager;
import com.welretra.lib_base.utils.GamfunUtils;
import com.welretra.lib_base.utils.JsonUtils;
import com.welretra.lib_base.utils.ToastUtils;

import app.image.AnalyticsHelper;
import app.chat.callback.ChatRoomCallback;
import app.chat.callback.MessageCallback;
import app.chat.callback.RoomInfoCallback;
import app.chat.callback.UserActionCallback;
import provider.ChatRoomDataProvider;
import provider.ChatRoomEventProvider;
import provider.ChatRoomRtmEventProvider;
import provider.RtmReceivedProvider;
import game.GameController;
import json.JsonConverter;
import gamebridge.GameBaseViewModel;
import gamebridge.GameRoomView;
import gameroom.GameRoomModel;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtm.RtmMessage;
import app.network.RetrofitFactory;
import rtc.RtcEventListener;
import rtc.RtcManager;
import rtm.RtmChannelManager;
import rtm.RtmClientManager;
import rtm.RtmEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * ARouter opens this activity under this path; the extras "roomId" and "roomType" supplied with
 * that navigation are what fill the two fields below.
 */
@Route(path = "/chat/chatroom_activity")
public class ChatRoomActivity extends BaseMvvmActivity implements RtcEventListener, RtmEventListener, MessageCallback, UserActionCallback, GameController, RoomInfoCallback {

    public static final int DEFAULT_LOG_CODE = 0;
    /**
     * getViewModel passes this id to the ChatRoomViewModel factory. When the extra is absent, the
     * field keeps its current value, which is null on a new instance.
     */
    @Autowired
    public String roomId;

    /**
     * This comes from the "roomType" Intent extra, defaulting to the field's current value, which
     * is 0 on a new instance. The room type checked at runtime is read from the view model's
     * basicInfo, not from this field.
     */
    @Autowired
    public int roomType;

    /**
     * onViewCreated and onResume both check isLoggedIn on this provider and call onDisconnected
     * when it reports false.
     */
    @Autowired(name = "/chatroom/init_rtm_provider")
    public IRtmProviderListener rtmInitProvider;

    /**
     * Its messageCallback receives every channel or peer message whose msgType is not handled
     * here, along with the connection-state counts from onCountChanged. finish sets the field to
     * null.
     */
    @Autowired(name = "/chatroom/chatroom_rtm_received_provider")
    public RtmReceivedProvider rtmReceivedProvider;

    @Autowired(name = "/chatroom/chatroom_rtm_event_provider")
    public ChatRoomRtmEventProvider rtmEventProvider;

    /**
     * initListener makes this activity the provider's listener. finish sets the field to null.
     */
    @Autowired(name = "/chatroom/chatroom_event_provider")
    public ChatRoomEventProvider chatRoomEventProvider;

    /**
     * Its chatRoomCallback is the target of most dispatches in onNetworkResponded and of the
     * volume list in onVolumeIndication. Every use checks the callback for null first.
     */
    @Autowired(name = "/chatroom/chatroom_data_provider")
    public ChatRoomDataProvider chatRoomDataProvider;

    /**
     * initListener sets this activity as the provider's GameController callback, and onViewCreated
     * hands it the FragmentManager. The provider also caches the game list dialog and the game
     * view model that onChannelMessage reads.
     */
    @Autowired(name = "/game/game_event_provider")
    public GameEventProviderImpl gameEventProvider;

    /**
     * onNetworkResponded caches the mic info, online list and top-user list in this provider, and
     * showGameFragment stores the chosen game detail here.
     */
    @Autowired(name = "/game/game_data_provider")
    public GameDataProviderImpl gameDataProvider;

    /**
     * chatRoomFragment and gameFragment are the two fragments that switchFragment toggles inside
     * R.id.frame_layout. Once added, a fragment is only hidden, never removed.
     */
    public ChatRoomFragment chatRoomFragment;

    public Fragment gameFragment;

    /**
     * This starts as a placeholder Fragment that is never added. The first switchFragment call
     * therefore sees a different target and goes ahead, hiding the placeholder.
     */
    public Fragment currentFragment = new Fragment(); // 当前显示的fragment

    /**
     * This one dialog instance is shared by the close-room prompt in exitRoom and the token-renew
     * failure in onNetworkResponded. Each use sets its own message and confirm listener, and
     * finish sets the field to null.
     */
    public CommonNoTitleDialog noTitleDialog;

    /**
     * The mic invite prompt reuses this dialog. MicInviteRunnable creates it again if it is null.
     */
    public CommonChoiceDialog choiceDialog;

    /**
     * 加载资源等待弹框
     */
    public JoinRoomGiftDialog joinRoomGiftDialog;

    /**
     * 底部充值弹框
     */
    public BottomRechargeDialog rechargeDialog;

    @Override
    public final boolean isImmersionBar() {
        return true;
    }

    @Override
    public final boolean isBindARouterInjectServices() {
        return true;
    }

    /**
     * Five of these slots are plain field assignments, which replace whatever listener was there
     * before. The only one cleared again is RtmClientManager's listener, which finish clears when
     * it still points at this activity.
     */
    @Override
    public final void initListener() {
        chatRoomEventProvider.listener = this;
        rtmEventProvider.listener = this;
        gameEventProvider.callback = this;
        RtcManager.getInstance().setEventListener(this);
        RtmClientManager.getInstance().listener = this;
        RtmChannelManager.getInstance().listener = this;
    }

    /**
     * Step order matters here. The loading dialog is shown first, and the first onNetworkResponded
     * call dismisses it. The fragments are then built and the chat fragment is shown. Next, the
     * LiveData observers are attached with this activity as owner and observer. Finally the hot
     * gift list is requested.
     */
    @Override
    public final void onViewCreated() {
        joinRoomGiftDialog = new JoinRoomGiftDialog();
        joinRoomGiftDialog.show(getSupportFragmentManager(), "JoinRoomGiftDialog");
        noTitleDialog = new CommonNoTitleDialog(this);
        choiceDialog = new CommonChoiceDialog(this);
        chatRoomFragment = new ChatRoomFragment();
        gameFragment = getFragment("/game/game_page");
        switchFragment(chatRoomFragment);
        // When RTM is not logged in, the provider's onDisconnected is invoked; onResume repeats
        // the same check every time the activity returns to the foreground.
        if (!rtmInitProvider.isLoggedIn()) {
            rtmInitProvider.onDisconnected();
        }

        ((ChatRoomViewModel) viewModel).basicInfoLiveData.observe(this, this);
        ((ChatRoomViewModel) viewModel).micPointLiveData.observe(this, this);
        ((ChatRoomViewModel) viewModel).micListLiveData.observe(this, this);
        ((ChatRoomViewModel) viewModel).micInfoLiveData.observe(this, this);
        ((ChatRoomViewModel) viewModel).messageLiveData.observe(this, this);
        ((ChatRoomViewModel) viewModel).onlineListLiveData.observe(this, this);
        ((ChatRoomViewModel) viewModel).customEventLiveData.observe(this, this);

        ((ChatRoomViewModel) viewModel).requestHotGiftList();

        // showGameList shows the cached game list dialog with this FragmentManager, so
        // showGameList needs this assignment to have run first.
        gameEventProvider.fragmentManager = getSupportFragmentManager();
    }

    /**
     * 初始化 RTC 引擎
     */
    @Override
    public final void initialize(Bundle savedInstanceState) {
        RtcManager.getInstance().initEngine();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_chat_room;
    }

    @Override
    public final BaseMvvmViewModel getViewModel() {
        // ViewModelProvider returns the same ChatRoomViewModel for this activity while it is
        // retained. The factory, and the roomId passed to it, only matter when the view model is
        // first created.
        return new ViewModelProvider(this, new ChatRoomViewModel.ChatRoomViewModelFactory(roomId)).get(ChatRoomViewModel.class);
    }

    /**
     * The argument is cast to BaseCustomViewModel before any type check, so every value delivered
     * here must be one.
     */
    @Override
    public final void onNetworkResponded(Object dataViewModel, boolean success) {
        BaseCustomViewModel viewModel = (BaseCustomViewModel) dataViewModel;
        // The loading dialog is dismissed on the first response of any kind, success or failure.
        // It is only dismissed if it is actually showing.
        if (joinRoomGiftDialog != null && joinRoomGiftDialog.getDialog() != null && joinRoomGiftDialog.getDialog().isShowing()) {
            Log.d("ChatRoomActivity", "关闭join room 动画");
            joinRoomGiftDialog.dismiss();
        }
        // A failed response stops here, so none of the branches below run for it, including the
        // close-page handling in the final else.
        if (!success) {
            return;
        }
        // Dispatch is by runtime type, and the first matching instanceof wins. Any
        // BaseCustomViewModel that matches none of the listed types falls into the final else,
        // which looks at isClosePage and code.
        if (viewModel instanceof MicPointCacheBean) {
            ChatRoomCallback chatRoomCallback = chatRoomDataProvider.chatRoomCallback;
            if (chatRoomCallback != null) {
                chatRoomCallback.onCustomViewAdded(viewModel);
            }
        } else if (viewModel instanceof ChatRoomBasicInfoViewModel) {
            //房间基本信息
            Log.d("ChatRoomActivity", "RoomBasicInfoData: onNetworkResponded 返回房间基本信息数据 dataViewModels ..... ");
            ChatRoomBasicInfoViewModel chatRoomBasicInfoViewModel = (ChatRoomBasicInfoViewModel) viewModel;
            // The game event provider keeps this basic info as its chatRoomViewModel, and the same
            // object is then passed to the chat callback.
            gameEventProvider.chatRoomViewModel = chatRoomBasicInfoViewModel;
            ChatRoomCallback chatRoomCallback = chatRoomDataProvider.chatRoomCallback;
            if (chatRoomCallback != null) {
                chatRoomCallback.onBasicInfoLoaded(chatRoomBasicInfoViewModel);
            }
        } else if (viewModel instanceof MicListCacheBean) {
            //初始化麦位信息
            Log.d("ChatRoomActivity", "onNetworkResponded 初始化麦位信息 调用 onMicListUpdate.....");
            ChatRoomCallback chatRoomCallback = chatRoomDataProvider.chatRoomCallback;
            if (chatRoomCallback != null) {
                chatRoomCallback.onCustomViewHidden(viewModel);
            }
        } else if (viewModel instanceof RoomMicInfoModel) {
            ChatRoomCallback chatRoomCallback = chatRoomDataProvider.chatRoomCallback;
            if (chatRoomCallback != null) {
                chatRoomCallback.onCustomViewClosed(viewModel);
            }
            // In this branch and the online-list and top-user branches, gameDataProvider keeps the
            // latest model, so game code can read the same data the chat callback received.
            if (gameDataProvider != null) {
                gameDataProvider.micInfoModel = (RoomMicInfoModel) viewModel;
            }
        } else if (viewModel instanceof GameDetailState) {
            // Game detail is forwarded only while basicInfo.roomType is 2. That is the value
            // showGameFragment sets through updateRoomType(2, ...), so outside game mode these
            // responses are ignored.
            if (((ChatRoomViewModel) this.viewModel).basicInfo.roomType == 2) {
                gameEventProvider.dispatchGameDetail(((GameDetailState) viewModel).gameDetail);
            }
        } else if (viewModel instanceof RoomOnlineListModel) {
            //房间在线列表
            ChatRoomCallback chatRoomCallback = chatRoomDataProvider.chatRoomCallback;
            if (chatRoomCallback != null) {
                chatRoomCallback.onCustomViewShown(viewModel);
            }
            if (gameDataProvider != null) {
                gameDataProvider.onlineListModel = (RoomOnlineListModel) viewModel;
            }
        } else if (viewModel instanceof RoomTopUserListModel) {
            //房间热门用户列表
            ChatRoomCallback chatRoomCallback = chatRoomDataProvider.chatRoomCallback;
            if (chatRoomCallback != null) {
                chatRoomCallback.onCustomViewRemoved(viewModel);
            }
            if (gameDataProvider != null) {
                gameDataProvider.topUserListModel = (RoomTopUserListModel) viewModel;
            }
        } else if (viewModel instanceof ChatRoomMessageBean) {
            //接收消息
            ChatRoomMessageBean dataHolder = (ChatRoomMessageBean) viewModel;
            ChatRoomCallback chatRoomCallback = chatRoomDataProvider.chatRoomCallback;
            if (chatRoomCallback != null) {
                chatRoomCallback.onMessageReceived(dataHolder.messageBean);
            }
        } else if (viewModel instanceof ResultViewModel) {
            ResultViewModel entityViewModel = (ResultViewModel) viewModel;
            ChatRoomCallback chatRoomCallback = chatRoomDataProvider.chatRoomCallback;
            if (chatRoomCallback != null) {
                chatRoomCallback.onBeanResult(entityViewModel.responseBean, entityViewModel.isSuccess);
            }
        } else if (viewModel instanceof ForceExitViewModel) {
            ForceExitViewModel forceExitViewModel = (ForceExitViewModel) viewModel;
            // Only a forced exit whose code is 310001 opens the blocking dialog with the
            // rtc_token_renew_failed text. Every other ForceExitViewModel, forced or not, just
            // shows its message as a failure toast.
            if (forceExitViewModel.forceExit && forceExitViewModel.code == 310001) {
                // The shared dialog is reused. If it is already showing, this response is dropped
                // rather than overwriting the current message and listener.
                if (noTitleDialog != null && !noTitleDialog.isShowing()) {
                    noTitleDialog.hideCloseButton = true;
                    noTitleDialog.setMessage(R.string.rtc_token_renew_failed);
                    noTitleDialog.confirmListener = new ChatRoomDismissClickListener(this);
                    noTitleDialog.show();
                }
            } else {
                ToastUtils.showFailed(forceExitViewModel.message);
            }
        } else {
            Log.d("ChatRoomActivity", "onNetworkResponded dataViewModels onDataChanged = " + JsonUtils.gsonString(viewModel));
            // For close-page responses, the dialog is chosen by code. Every dialog built in this
            // switch hides its close button, so confirming is the only way out, and the confirm
            // listener decides what happens next.
            if (viewModel.isClosePage) {
                Log.e("ChatRoomActivity", "收到关闭房间信号");
                switch (viewModel.code) {
                    // Codes 5596 and 5597 show the server's returnMessage, and confirming runs
                    // ChatRoomCloseClickListener.
                    case 5596:
                    case 5597: {
                        CommonNoTitleDialog dialog = new CommonNoTitleDialog(this);
                        dialog.hideCloseButton = true;
                        dialog.setMessage(viewModel.returnMessage);
                        dialog.confirmListener = new ChatRoomCloseClickListener(this);
                        dialog.show();
                        break;
                    }
                    // 800404 ignores returnMessage and shows the fixed network_busy_try_again_pls
                    // string, and confirming runs ChatRoomCancelClickListener.
                    case 800404: {
                        CommonNoTitleDialog dialog = new CommonNoTitleDialog(this);
                        dialog.hideCloseButton = true;
                        dialog.setMessage(R.string.network_busy_try_again_pls);
                        dialog.confirmListener = new ChatRoomCancelClickListener(this);
                        dialog.show();

                        break;
                    }

                    // Any other close code shows returnMessage when it is non-empty. Otherwise it
                    // calls exitRoom(false), so a host's room is closed at once and other users
                    // send the exit request, both without any prompt.
                    default:
                        if (!TextUtils.isEmpty(viewModel.returnMessage)) {
                            CommonNoTitleDialog dialog = new CommonNoTitleDialog(this);
                            dialog.hideCloseButton = true;
                            dialog.setMessage(viewModel.returnMessage);
                            dialog.confirmListener = new ChatRoomHideClickListener(this);
                            dialog.show();
                        } else {
                            exitRoom(false);
                        }
                        break;
                }
            } else {
                // Non-closing responses are only logged. The codes 800200 and 900200 get their own
                // log lines, and no state changes.
                Log.d("ChatRoomActivity", "Rtc is connected, code: RTC_INIT_CONNECTED ..... ");
                switch (viewModel.code) {
                    case 800200:
                        Log.d("ChatRoomActivity", "Rtc is connected, code: RTC_INIT_CONNECTED ..... ");
                        break;
                    case 900200:
                        Log.d("ChatRoomActivity", "Rtm join channel succeeds, code: RTC_INIT_CONNECTED ..... ");
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Closing through the UI passes isDialog = true, so a host is asked for confirmation before
     * the room is closed.
     */
    @Override
    public final void onCloseClicked() {
        exitRoom(true);
    }

    @Override
    public final void onMessageSent(MessageBean messageBean) {
        Log.d("ChatRoomActivity", "收到频道消息 " + JsonUtils.gsonString(messageBean));
    }

    @Override
    public final void onMessageRead(MessageBean messageBean) {
        Log.d("ChatRoomActivity", "收到点对点消息 " + JsonUtils.gsonString(messageBean));
    }

    /**
     * The send result is only logged by P2pSendCallback, which is given peerId and message for
     * that purpose; failures are not retried or reported to the caller.
     */
    @Override
    public final void sendPeerMessage(String peerId, String message) {
        RtmClientManager.getInstance().sendToPeerMessage(peerId, message, new P2pSendCallback(peerId, message));
    }

    /**
     * Leaves the RTC channel and releases the RTM channel before the activity finishes. onDestroy
     * also calls leaveAndReleaseChannel.
     */
    @Override
    public final void finish() {
        RtcManager.getInstance().leaveChannel();
        RtmChannelManager.getInstance().leaveAndReleaseChannel();
        // The client manager's listener is cleared only while it still refers to this activity, so
        // a listener that another component registered later stays in place.
        if (RtmClientManager.getInstance().listener == this) {
            RtmClientManager.getInstance().listener = null;
        }
        rtmReceivedProvider = null;
        chatRoomEventProvider = null;
        noTitleDialog = null;
        ActivityManager.getInstance().finishToMainActivity(mActivity);
        super.finish();
    }

    /**
     * A host (isAnchorman) closes the room through ChatRoomModel.closeRoom. With isDialog true,
     * the host is asked first in noTitleDialog; when that dialog is null or already showing, the
     * room closes immediately. A non-host has any showing dialog dismissed, sends an exit request
     * for the model's roomId, and finishes without waiting for the reply.
     */
    public final void exitRoom(boolean isDialog) {
        if (((ChatRoomViewModel) viewModel).isAnchorman()) {
            if (isDialog) {
                if (noTitleDialog != null && !noTitleDialog.isShowing()) {
                    noTitleDialog.setMessage(R.string.do_you_want_to_close_room);
                    // This listener replaces whatever the shared dialog held before, such as the
                    // token-failure listener set in onNetworkResponded.
                    noTitleDialog.confirmListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            noTitleDialog.dismiss();
                            ((ChatRoomModel) ((ChatRoomViewModel) viewModel).getModel()).closeRoom();
                            finish();
                        }
                    };
                    noTitleDialog.show();
                } else {
                    ((ChatRoomModel) ((ChatRoomViewModel) viewModel).getModel()).closeRoom();
                    finish();
                }
            } else {
                ((ChatRoomModel) ((ChatRoomViewModel) viewModel).getModel()).closeRoom();
                finish();
            }
        } else {
            if (noTitleDialog != null && noTitleDialog.isShowing()) {
                noTitleDialog.dismiss();
            }
            ChatRoomModel chatRoomModel = (ChatRoomModel) ((ChatRoomViewModel) viewModel).getModel();
            HashMap<String, Object> map = new HashMap<>();
            map.put("roomId", chatRoomModel.roomId);
            // The exit request is subscribed with EmptyCallback, and finish runs on the next line,
            // so the reply has no effect on leaving.
            android.support.v4.media.RequestSteps.ioToMain(RetrofitFactory.createService(ChatRoomApi.class).exitsChatRoom(map)).subscribe(new EmptyCallback());
            finish();
        }
    }

    @Override
    public final void startGame(String channelName, String token) {

    }

    /**
     * Hides the current fragment and shows the target, adding it to R.id.frame_layout the first
     * time. Calling with the fragment already current does nothing. commitAllowingStateLoss does
     * not throw after onSaveInstanceState, but a change committed then may not survive a state
     * restore.
     */
    public final void switchFragment(Fragment to) {
        if (currentFragment != to) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.hide(currentFragment);
            currentFragment = to;
            if (!to.isAdded()) {
                ft.add(R.id.frame_layout, to).show(to).commitAllowingStateLoss();
            } else {
                ft.show(to).commitAllowingStateLoss();
            }
        }
    }

    /**
     * The chosen detail is stored in gameDataProvider and its gameCenter is set to "0" before the
     * room type changes to 2 with the game's name. That roomType 2 is the condition
     * onNetworkResponded uses to forward GameDetailState.
     */
    @Override
    public final void showGameFragment(GameDetailBean gameDetail) {
        gameDataProvider.gameDetail = gameDetail;
        gameDetail.gameCenter = "0";
        ((ChatRoomViewModel) viewModel).updateRoomType(2, gameDetail.gameInfo.getGameName());
        switchFragment(gameFragment);
    }

    /**
     * 更新房间信息
     *
     * @param bean
     */
    @Override
    public final void onInfoChanged(ChatRoomInfoViewModel bean) {
        ChatRoomModel chatRoomModel = (ChatRoomModel) ((ChatRoomViewModel) viewModel).getModel();
        HashMap<String, Object> map = new HashMap<>();
        map.put("roomId", bean.roomId);
        map.put("roomName", bean.roomName);
        map.put("roomLabel", bean.roomLabel);
        map.put("cameraWay", bean.cameraWay);
        map.put("introduction", bean.introduction);
        map.put("announcement", bean.announcement);
        map.put("password", bean.password);
        map.put("roomAvatar", bean.roomAvatar);
        map.put("roomType", bean.roomType);
        map.put("coverId", bean.goodsId);
        android.support.v4.media.RequestSteps.ioToMain(RetrofitFactory.createService(ChatRoomApi.class).updateRoomInfo(map)).subscribe(new UpdateRoomInfoCallback(chatRoomModel));
    }

    /**
     * 底部充值弹框
     */
    @Override
    public final void showRechargeDialog() {
        // Calling this while the recharge dialog is showing dismisses it instead of stacking a
        // second one, so repeated calls alternate between showing and hiding. Each show uses a
        // freshly created BottomRechargeDialog.
        if (rechargeDialog != null && rechargeDialog.getDialog() != null && rechargeDialog.getDialog().isShowing()) {
            rechargeDialog.dismiss();
            return;
        }
        rechargeDialog = new BottomRechargeDialog();
        rechargeDialog.title = "BALANCE_NOT_ENOUGH_TITLE";
        rechargeDialog.setViewSite(Gravity.BOTTOM);
        rechargeDialog.show(getSupportFragmentManager(), "ChatRoomActivity");
    }

    /**
     * 下麦
     */
    @Override
    public final void leaveMic(String mikeId) {
        // For the host, leaving the mic means leaving the room, with a confirmation prompt.
        // Everyone else sends a leaveMike request for the request model's roomId, and
        // LeaveMikeCallback handles the reply.
        if (((ChatRoomViewModel) viewModel).isAnchorman()) {
            exitRoom(true);
        } else {
            RoomMicRequestModel requestModel = ((ChatRoomViewModel) viewModel).getKtvRoomModel();
            String requestRoomId = requestModel.roomId;
            Log.d("RoomApiRequestOnly", "LeaveMike .................... chatRoomDataViewModel.roomId: " + requestRoomId);
            HashMap<String, Object> map = new HashMap<>();
            map.put("roomId", requestRoomId);
            // Null and empty mikeId both become "", so this key never holds null.
            map.put("mikeId", TextUtils.isEmpty(mikeId) ? "" : mikeId);
            android.support.v4.media.RequestSteps.ioToMain(RetrofitFactory.createService(ChatRoomApi.class).leaveMike(map)).subscribe(new LeaveMikeCallback(requestModel));
        }
    }

    @Override
    public final ChatRoomBasicInfoViewModel getBasicInfo() {
        return ((ChatRoomViewModel) viewModel).getBasicInfo();
    }

    /**
     * 上麦请求
     */
    @Override
    public final void updateInfo(@Nullable String micId, @Nullable String content) {
        ((ChatRoomViewModel) viewModel).getKtvRoomModel().joinMike2(micId, content);
    }

    /**
     * The dialog is built inside runOnUiThread so that it is shown on the main thread, whichever
     * thread delivers this callback. A new dialog is created on each call, and confirming it
     * finishes the activity.
     */
    @Override
    public final void onConnectionLost() {
        Log.e("ChatRoomActivity", "onConnectionLost .............网络连接中断..........................");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CommonNoTitleDialog commonNoTitleDialog = new CommonNoTitleDialog(ChatRoomActivity.this);
                commonNoTitleDialog.setMessage(R.string.network_lost_room_will_closed);
                commonNoTitleDialog.confirmListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                };
                commonNoTitleDialog.show();
            }
        });

    }

    /**
     * Asks ChatRoomModel to renew the token for the view model's roomId; the token passed in is
     * not used here.
     */
    @Override
    public final void onTokenPrivilegeWillExpire(String token) {
        ((ChatRoomModel) ((ChatRoomViewModel) viewModel).getModel()).renewToken(((ChatRoomViewModel) viewModel).roomId);
    }

    /**
     * 远端用户本地静音
     *
     * @param uuid
     * @param isMute
     */
    @Override
    public final void onUserMuteAudio(String uuid, boolean isMute) {
        Log.d("ChatRoomActivity", "onRemoteUserMuteAudio userId = " + uuid + ", " + "静音状态 = " + isMute);
        android.support.v4.media.ArouterServiceLocator.appendAndLog(new StringBuilder("muteSwitchByRtc 操作静音状态切换 : userId = ")
                .append(uuid).append(", isMute = "), isMute ? "静音" : "解除静音", "q");
    }

    /**
     * 说话者音量
     *
     * @param speakers
     */
    @Override
    public final void onVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers) {
        // While KtvManager.isKtvPlay is set, volume reports are ignored entirely and no mic
        // effects are sent.
        if (KtvManager.isKtvPlay) {
            return;
        }
        if (speakers != null) {
            ArrayList<MicEffectBean> bean = new ArrayList<>();
            for (IRtcEngineEventHandler.AudioVolumeInfo speaker : speakers) {
                // Only speakers louder than 20 are kept; for example, volumes 5, 30 and 21 keep
                // the last two. If none pass, the method returns without calling the callback.
                if (speaker.volume > 20) {
                    MicEffectBean effectBean = new MicEffectBean(speaker.uid, speaker.volume, speaker.vad, speaker.voicePitch);
                    // In the RTC volume report, uid 0 is the local user, so the effect is tagged
                    // with the current user's id instead.
                    if (speaker.uid == 0) {
                        effectBean.userId = GamfunUtils.getCurrentUserId();
                    }
                    bean.add(effectBean);
                }
            }
            if (bean.size() == 0) {
                return;
            }
            ChatRoomCallback chatRoomCallback = chatRoomDataProvider.chatRoomCallback;
            if (chatRoomCallback != null) {
                chatRoomCallback.onListUpdated(bean);
            }
        }
    }

    /**
     * 发送房内频道消息
     */
    @Override
    public final void onTextChanged(String payloadBuilder) {
        // Null or empty payloads are dropped. Anything else is sent as a channel message, and
        // ChannelSendCallback only logs a failure, so the caller is never told about it.
        if (TextUtils.isEmpty(payloadBuilder)) {
            return;
        }
        RtmChannelManager.getInstance().sendChannelMessageWithCallback(payloadBuilder, new ChannelSendCallback());
    }

    @Override
    public final void enableClientRole() {

    }

    @Override
    public final void onToggled(boolean s) {

    }

    @Override
    public final void onEnabledChanged(boolean s) {

    }

    /**
     * Builds a MessageBean of the given type, with the current user as sender, and fills in data
     * that depends on the type. It then applies the message locally with handleMessage, records an
     * analytics event and broadcasts it as JSON. Types outside the switch get no data but go
     * through the same steps, unless msgType ends up 0.
     */
    @Override
    public final void onUserAction(int type, String content, MessageUserBean userBean) {
        MessageBean messageBean = new MessageBean(type);
        MessageUserBean userBean1 = new MessageUserBean(GamfunUtils.getUserBean());
        String getUserId = null;
        switch (type) {
            case 1000:
            // For 1000 and 1029 the sender is also the target, and channel holds the current game
            // id. The game provider receives the message before it is handled locally and
            // broadcast.
            case 1029:
                MessageDataDto dto = new MessageDataDto();
                dto.user = userBean1;
                dto.toUser = userBean1;
                dto.content = content;
                dto.channel = gameEventProvider.getGameId();
                messageBean.data = dto;

                gameEventProvider.onGameResult(messageBean);
                break;
            case 1016:
                MessageEmojiDto dto2 = new MessageEmojiDto();
                dto2.user = userBean1;
                dto2.emojiName = content;
                String momId;
                // For 1016, mikeId is the current user's mic id from micInfoModel when present.
                // Otherwise it is the id found in the mic list for currentUserId, or null if no
                // mic matches. A user who is not on a mic sends "".
                if (((ChatRoomViewModel) viewModel).isCurrentUserOnMic()) {
                    MicListManager micListManager = ((ChatRoomViewModel) viewModel).micRoomModel;
                    if (micListManager.micInfoModel.getCurrentUserMicId() != null) {
                        momId = micListManager.micInfoModel.getCurrentUserMicId();
                    } else {
                        MikeEntityListBean bean = micListManager.findMicByUserId(micListManager.currentUserId);
                        momId = bean != null ? bean.mikeId : null;
                    }
                } else {
                    momId = "";
                }
                dto2.mikeId = momId;
                messageBean.data = dto2;
                break;
            case 1003:
                MessageDataDto dto3 = new MessageDataDto();
                dto3.user = userBean1;
                // For 1003 the target is the userBean given by the caller, which may be null. Its
                // userId, when present, is used only as tag_user_id in the analytics event.
                dto3.toUser = userBean;
                dto3.content = content;
                messageBean.data = dto3;
                if (userBean != null && userBean.userId != null) {
                    getUserId = userBean.userId;
                }
                break;
            // 3003 builds the same self-addressed data as 1000 but without a channel, and it also
            // goes to the game provider first.
            case 3003:
                MessageDataDto dto5 = new MessageDataDto();
                dto5.user = userBean1;
                dto5.toUser = userBean1;
                dto5.content = content;
                messageBean.data = dto5;
                gameEventProvider.onGameResult(messageBean);
                break;
            default:
                break;
        }
        // A msgType of 0 ends the call before local handling, tracking or sending.
        if (messageBean.msgType == 0) {
            return;
        }
        ((ChatRoomViewModel) this.viewModel).handleMessage(messageBean);


        // 1016 records emoji_send with the emoji name and whether the user is on a mic. Every
        // other type records msg_send with the target user id, which is null unless the type is
        // 1003 and a target was given.
        if (messageBean.getMessageType() == 1016) {
            //房间表情埋点
            AnalyticsHelper.trackEventWithProperties("emoji_send", new HashMap<String, Object>() {{
                put("room_id", ((ChatRoomViewModel) viewModel).roomId);
                // is_owner is recorded as the string "1" or "0", while is_mic on the next lines is
                // the integer 1 or 0.
                put("is_owner", ((ChatRoomViewModel) viewModel).isAnchorman() ? "1" : "0");
                put("room_status", ((ChatRoomViewModel) viewModel).getTagName());
                put("is_mic", ((ChatRoomViewModel) viewModel).isCurrentUserOnMic() ? 1 : 0);
                put("emoji_name", content);
            }});
        } else {
            // getUserId is copied into an effectively final local because the anonymous HashMap
            // subclass below can only capture such locals.
            String finalGetUserId = getUserId;
            //发送消息埋点
            AnalyticsHelper.trackEventWithProperties("msg_send", new HashMap<String, Object>() {{
                put("room_id", ((ChatRoomViewModel) viewModel).roomId);
                put("is_owner", ((ChatRoomViewModel) viewModel).isAnchorman() ? "1" : "0");
                put("room_status", ((ChatRoomViewModel) viewModel).getTagName());
                put("tag_user_id", finalGetUserId);
            }});
        }
        // Local handling runs before sending, so the sender sees the message even if the channel
        // send fails, since ChannelSendCallback only logs failures.
        onTextChanged(JsonConverter.toJson(messageBean));
    }

    @Override
    public final void onResourceUpdated(String resourceId, String resourceUrl, String resourceName, @Nullable ResourceEntity resourceEntity) {
        // The mini profile dialog is shown with resourceId as its fragment tag. It receives the
        // view model, and also the hot gift panel when that has already loaded.
        MiniProfileDialogFragment dialogFragment = new MiniProfileDialogFragment(resourceId, resourceUrl, resourceName, resourceEntity);
        if (viewModel != null) {
            ChatRoomViewModel chatRoomViewModel = (ChatRoomViewModel) viewModel;
            dialogFragment.roomViewModel = chatRoomViewModel;
            // The LiveData is created here if missing so that getValue can be read. With no value
            // posted yet, the dialog gets no gift panel.
            if (chatRoomViewModel.hotGiftPanelLiveData == null) {
                chatRoomViewModel.hotGiftPanelLiveData = new MutableLiveData<>();
            }
            GiftPanelBean giftPanelBean = chatRoomViewModel.hotGiftPanelLiveData.getValue();
            if (giftPanelBean != null) {
                dialogFragment.giftPanel = giftPanelBean;
            }
        }
        // The dialog reports back through ChatRoomHostWrapper, which is built around this
        // activity.
        dialogFragment.listener = new ChatRoomHostWrapper(this);
        dialogFragment.show(getSupportFragmentManager(), resourceId);
    }

    @Override
    public final void onReset() {
        // Opens the online list as a bottom dialog for the view model's roomId.
        OnlineListDialog onlineListDialog = new OnlineListDialog();
        onlineListDialog.roomId = ((ChatRoomViewModel) this.viewModel).roomId;
        onlineListDialog.setViewSite(Gravity.BOTTOM);
        onlineListDialog.show(getSupportFragmentManager(), "OnlineListDialog");
    }

    @Override
    public final void onRefresh() {
        //上报房间游戏消息
        gameEventProvider.reportGameEvent("5", "0", "floating_icon", "chatroom");
    }

    /**
     * 房间时长
     *
     * @param
     */
    @Override
    public final void onRtcStats(IRtcEngineEventHandler.RtcStats stats) {
        // totalDuration is stored in the view model's mode field and posted to intLiveData.
        // postValue is used because LiveData accepts it from threads other than the main one.
        ChatRoomViewModel chatRoomViewModel = (ChatRoomViewModel) viewModel;
        int totalDuration = chatRoomViewModel.mode = stats.totalDuration;
        chatRoomViewModel.intLiveData.postValue(totalDuration);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // FLAG_KEEP_SCREEN_ON is added in onResume and cleared here, so the screen stays on only
        // while the room is in the foreground.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This is the same RTM login check as in onViewCreated, repeated each time the activity
        // resumes.
        if (!rtmInitProvider.isLoggedIn()) {
            rtmInitProvider.onDisconnected();
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }

    @Override
    public final void onDismiss() {
        // Dismissal takes the confirming exit path, the same as the close button.
        exitRoom(true);
    }

    @Override
    public final void onDestroy() {
        // Also releases the RTM channel on destruction, in addition to the release in finish.
        RtmChannelManager.getInstance().leaveAndReleaseChannel();
        super.onDestroy();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded to every fragment the support FragmentManager holds, hidden ones
        // included. Both the chat and game fragments stay added once shown.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * 仅普通房间响应返回键
     */
    @Override
    public final void onBackPressed() {
        // Only when basicInfo.roomType is 0 does back start the exit flow. For other types the
        // press is consumed, because super.onBackPressed is never called.
        if (((ChatRoomViewModel) viewModel).basicInfo.roomType == 0) {
            exitRoom(true);
        }
    }

    /**
     * Parses the RTM text with JsonConverter.parseMessage and routes it by msgType, dropping text
     * that cannot be parsed. The early returns inside the branches only end this call. Types not
     * listed are handed to rtmReceivedProvider's messageCallback through onMessageSent.
     */
    @Override
    public final void onChannelMessage(@NonNull RtmMessage rtmMessage, String peerId) {
        MessageBean roomRtmMsg = JsonConverter.parseMessage(rtmMessage.getText());
        if (roomRtmMsg == null) {
            return;
        }
        switch (roomRtmMsg.msgType) {

            // 998 is rewritten to 1000 and then handled locally. Unlike a 1000 received directly,
            // it is not passed to the game provider.
            case 998:
                roomRtmMsg.msgType = 1000;
                ((ChatRoomViewModel) this.viewModel).handleMessage(roomRtmMsg);
                break;

            case 999:
            case 1002:
            case 1016:
                ((ChatRoomViewModel) this.viewModel).handleMessage(roomRtmMsg);
                break;

            case 1003:
                Log.d("ChatRoomActivity", "收到 @弹幕 消息" + JsonUtils.gsonString(roomRtmMsg));
                ((ChatRoomViewModel) this.viewModel).handleMessage(roomRtmMsg);
                gameEventProvider.onGameResult(roomRtmMsg);
                break;

            // 1004 only makes the model run removeUser for the current room id; the message
            // content is not read.
            case 1004:
                ((ChatRoomModel) ((ChatRoomViewModel) this.viewModel).getModel()).removeUser(((ChatRoomViewModel) this.viewModel).roomId);
                break;

            case 1000:
                Log.d("ChatRoomActivity", "收到 文本弹幕 消息" + JsonUtils.gsonString(roomRtmMsg));
                ((ChatRoomViewModel) this.viewModel).handleMessage(roomRtmMsg);
                gameEventProvider.onGameResult(roomRtmMsg);
                break;

            case 1014:
                Log.d("ChatRoomActivity", "收到 更改房间背景 消息" + JsonUtils.gsonString(roomRtmMsg));
                // The cover is replaced only when the new one has a non-empty goodsOriginalUrl.
                // basicInfoLiveData is posted whenever the bean parses, though, so observers
                // refresh even when the cover is unchanged.
                ChatRoomCoverInfoBean coverInfoBean = JsonConverter.fromJson(roomRtmMsg, ChatRoomCoverInfoBean.class);
                if (coverInfoBean != null) {
                    ChatRoomViewModel coverViewModel = (ChatRoomViewModel) this.viewModel;
                    RoomCoverBean cover = coverInfoBean.cover;
                    if (cover != null) {
                        if (!TextUtils.isEmpty(cover.goodsOriginalUrl)) {
                            coverViewModel.basicInfo.cover = cover;
                        }
                    }
                    coverViewModel.basicInfoLiveData.postValue(coverViewModel.basicInfo);
                }
                break;

            case 1018:
                Log.d("ChatRoomActivity", "收到主播邀请上麦消息" + JsonUtils.gsonString(roomRtmMsg));
                // An invite is ignored while the current user is already on a mic. Otherwise the
                // choice dialog opens only when toUser is the current user, and it is posted to
                // the UI thread.
                if (((ChatRoomViewModel) viewModel).isCurrentUserOnMic()) {
                    //已经在麦上了
                    return;
                }
                RtmMicBaseBean inviteBean = JsonConverter.fromJson(roomRtmMsg, RtmMicBaseBean.class);
                Log.d("ChatRoomActivity", "rtmMessage = " + JsonUtils.gsonString(inviteBean));
                if (inviteBean == null) {
                    return;
                }
                if (inviteBean.toUser == null) {
                    return;
                }
                if (GamfunUtils.getCurrentUserId().equals(inviteBean.toUser.userId)) {
                    runOnUiThread(new MicInviteRunnable());
                }
                break;
            case 1001:
                ((ChatRoomViewModel) this.viewModel).handleMessage(roomRtmMsg);
                gameEventProvider.onGameResult(roomRtmMsg);
                break;

            case 1006:
                Log.d("ChatRoomActivity", "收到进入排麦列表消息" + JsonUtils.gsonString(roomRtmMsg));
                RtmMicRequestBean requestBean = JsonConverter.fromJson(roomRtmMsg, RtmMicRequestBean.class);
                if (requestBean == null) {
                    return;
                }
                if (requestBean.toUser == null) {
                    return;
                }
                // The success toast for 1006 shows only for the user named in toUser; everyone
                // else ignores the message.
                if (GamfunUtils.getCurrentUserId().equals(requestBean.toUser.userId)) {
                    ToastUtils.showSucceed(getString(R.string.applied_successfully));
                }
                break;

            case 1022:
                //房间踢人
                Log.w("ChatRoomActivity", "收到 房主踢人 消息" + JsonUtils.gsonString(roomRtmMsg));
                RtmInOutBean inOutBean3 = JsonConverter.fromJson(roomRtmMsg, RtmInOutBean.class);
                if (inOutBean3 == null) {
                    return;
                }
                Log.e("ChatRoomActivity", "房主踢人 GamfunUtils.getCurrentUserId() = " + GamfunUtils.getCurrentUserId() + ", kickUserBean.toUser.userId = " + inOutBean3.toUser.userId);
                // When the current user is the target, they leave through exitRoom(true) and see a
                // kicked-out toast. Everyone else runs the model's removeUser and handles the
                // message locally. room_leave is tracked in both cases, with owner_id set to the
                // current user's id.
                if (GamfunUtils.getCurrentUserId().equals(inOutBean3.toUser.userId)) {
                    exitRoom(true);
                    ToastUtils.showFailed(getString(R.string.you_were_kicked_out_of_the_room));
                } else {
                    ((ChatRoomModel) ((ChatRoomViewModel) this.viewModel).getModel()).removeUser(((ChatRoomViewModel) this.viewModel).roomId);
                    ((ChatRoomViewModel) this.viewModel).handleMessage(roomRtmMsg);
                }

                //用户离开房间埋点
                AnalyticsHelper.trackEventWithProperties("room_leave", new HashMap<String, Object>() {{
                    put("owner_id", GamfunUtils.getCurrentUserId());
                    put("room_id", ((ChatRoomViewModel) viewModel).roomId);
                    put("is_room_owner", ((ChatRoomViewModel) viewModel).isAnchorman() ? "1" : "0");
                    put("is_success", "1");
                    put("room_status", ((ChatRoomViewModel) viewModel).getTagName());
                    put("source", "owner_kick");
                }});
                break;

            case 1007:
            case 1008:
                //同意上麦 / 用户下麦
                Log.d("ChatRoomActivity", "收到" + (1008 == roomRtmMsg.getMessageType() ? "同意上麦消息" : "用户下麦消息"));
                RtmMicBaseBean bean = JsonConverter.fromJson(roomRtmMsg, RtmMicBaseBean.class);
                if (bean == null) {
                    return;
                }
                ((ChatRoomViewModel) viewModel).micRoomModel.handleRoleSwitch(bean, 1008 == roomRtmMsg.getMessageType());
                // toUser is checked for null before its userId is read, and an empty content shows
                // no toast.
                if (roomRtmMsg.getMessageType() == 1008 && !TextUtils.isEmpty(bean.content)
                        && bean.toUser != null && bean.toUser.userId.equals(GamfunUtils.getCurrentUserId())) {
                    ToastUtils.showSucceed(bean.content);
                }
                if (roomRtmMsg.getMessageType() == 1008) {
                    //上麦埋点
                    AnalyticsHelper.trackEventWithProperties("mic_join", new HashMap<String, Object>() {{
                        put("room_id", ((ChatRoomViewModel) viewModel).roomId);
                    }});
                }
                break;

            case 1009:
                Log.d("ChatRoomActivity", "收到房主将用户踢下麦消息" + JsonUtils.gsonString(roomRtmMsg));
                // 1009 reuses handleRoleSwitch with the false flag, the same one 1007 passes.
                RtmMicBaseBean bean2 = JsonConverter.fromJson(roomRtmMsg, RtmMicBaseBean.class);
                ((ChatRoomViewModel) viewModel).micRoomModel.handleRoleSwitch(bean2, false);
                break;

            case 1010:
                Log.d("ChatRoomActivity", " 收到房主拒绝用户上麦消息" + JsonUtils.gsonString(roomRtmMsg));
                RtmMicBaseBean bean3 = JsonConverter.fromJson(roomRtmMsg, RtmMicBaseBean.class);
                if (bean3 != null) {
                    if (GamfunUtils.getCurrentUserId().equals(bean3.toUser.userId)) {
                        ToastUtils.showFailed(!TextUtils.isEmpty(bean3.content) ? bean3.content : getString(R.string.room_owner_reject_you_mic_request));
                    }
                }
                break;

            // 1011 and 1012 both go to handleMuteSwitch, with true and false respectively.
            case 1011:
                RtmMicBaseBean bean4 = JsonConverter.fromJson(roomRtmMsg, RtmMicBaseBean.class);
                ((ChatRoomViewModel) viewModel).micRoomModel.handleMuteSwitch(bean4, true);
                break;

            case 1012:
                RtmMicBaseBean bean5 = JsonConverter.fromJson(roomRtmMsg, RtmMicBaseBean.class);
                ((ChatRoomViewModel) viewModel).micRoomModel.handleMuteSwitch(bean5, false);
                break;

            case 1013:
                Log.d("ChatRoomActivity", "收到房主锁定麦位消息" + JsonUtils.gsonString(roomRtmMsg));
                MicListManager lockManager = ((ChatRoomViewModel) viewModel).micRoomModel;
                RtmMicLockBean bean6 = JsonConverter.fromJson(roomRtmMsg, RtmMicLockBean.class);
                if (bean6 == null) {
                    return;
                }
                Log.d("q", "lockSwitch 麦位锁定状态切换 : micId = " + bean6.mikeId + ", micStatus = " + bean6.mikeStatus);
                // The mic is found by mikeId, and unknown ids end the call. isLocked takes
                // mikeStatus as sent, then both the single mic and the whole list are notified so
                // both views refresh.
                MicPointCacheBean micPoint = lockManager.findMicById(bean6.mikeId);
                if (micPoint == null) {
                    return;
                }
                micPoint.isLocked = bean6.mikeStatus;
                lockManager.notifyMicChanged(micPoint);
                lockManager.notifyMicListChanged();
                break;

            case 1015:
                Log.e("ChatRoomActivity", "Rtm 房主离开房间消息 房间关闭..........................");
                // finish runs before the toast, and only non-hosts see the room-closed message.
                finish();
                if (!((ChatRoomViewModel) viewModel).isAnchorman()) {
                    ToastUtils.showSucceed(getString(R.string.room_has_closed_by_owner));
                }
                break;

            case 1028:
                Log.w("ChatRoomActivity", "收到 系统强制用户离开 消息" + JsonUtils.gsonString(roomRtmMsg));
                RtmInOutBean inOutBean1 = JsonConverter.fromJson(roomRtmMsg, RtmInOutBean.class);
                if (inOutBean1 == null) {
                    return;
                }
                if (inOutBean1.toUser == null) {
                    return;
                }
                Log.e("ChatRoomActivity", "系统强制用户离开 getCurrentUserId() = " + GamfunUtils.getCurrentUserId() + ", kickUserBean.toUser.userId = " + inOutBean1.toUser.userId);
                // A user targeted by 1028 finishes directly, without exitRoom, so no exit request
                // or confirmation happens. For everyone else the model runs removeUser.
                if (GamfunUtils.getCurrentUserId().equals(inOutBean1.toUser.userId)) {
                    finish();
                } else {
                    ((ChatRoomModel) ((ChatRoomViewModel) this.viewModel).getModel()).removeUser(((ChatRoomViewModel) this.viewModel).roomId);
                }
                break;

            case 1020:
                Log.d("ChatRoomActivity", "收到 更改房间名字/公告 消息" + JsonUtils.gsonString(roomRtmMsg));
                // 1020 parses a whole ChatRoomBasicInfoViewModel from the message and hands it to
                // updateBasicInfo.
                ChatRoomBasicInfoViewModel basicInfoModel = JsonConverter.fromJson(roomRtmMsg, ChatRoomBasicInfoViewModel.class);
                ((ChatRoomViewModel) viewModel).updateBasicInfo(basicInfoModel);
                break;

            case 1021:
                RtmRoomInfoBean roomInfoBean = JsonConverter.fromJson(roomRtmMsg, RtmRoomInfoBean.class);
                if (roomInfoBean == null) {
                    return;
                }
                // 1021 builds an empty ChatRoomBasicInfoViewModel with only cameraWay set before
                // updateBasicInfo. Every other field keeps its default.
                ChatRoomBasicInfoViewModel cameraModel = new ChatRoomBasicInfoViewModel();
                cameraModel.cameraWay = roomInfoBean.cameraWay;
                ((ChatRoomViewModel) viewModel).updateBasicInfo(cameraModel);
                break;

            case 1023:
                Log.d("ChatRoomActivity", "收到改变房间类型消息：" + JsonUtils.gsonString(roomRtmMsg));
                RtmSwitchRoomDto rtmBean = JsonConverter.fromJson(roomRtmMsg, RtmSwitchRoomDto.class);
                if (rtmBean == null) {
                    return;
                }
                // A 1023 message with roomType 2 is ignored here; any other room type is applied
                // through setRoomType.
                if (rtmBean.roomType == 2) {
                    return;
                } else {
                    ((ChatRoomViewModel) viewModel).setRoomType(rtmBean.roomType);
                }
                break;

            case 2100:
                RoomTypeChangeNoticeBean noticeBean = JsonConverter.fromJson(roomRtmMsg, RoomTypeChangeNoticeBean.class);
                if (noticeBean != null) {
                    GameDetailBean gameDetail = noticeBean.gameDetail;
                    // gameDetail.id is overwritten with gameDetailId before dispatch. The model's
                    // copy is made by a JSON round trip, so updateModel.gameDetail is a separate
                    // object from the one dispatched. syncGameDetail then receives the same JSON.
                    gameDetail.id = gameDetail.gameDetailId;
                    gameEventProvider.dispatchGameDetail(gameDetail);

                    GameEventProviderImpl provider = gameEventProvider;
                    GameBaseViewModel updateViewModel = provider.viewModel;
                    if (updateViewModel != null) {
                        GameRoomModel updateModel = (GameRoomModel) ((CommonGameViewModel_V2) updateViewModel).getModel();
                        String detailJson = JsonUtils.gsonString(gameDetail);
                        updateModel.gameDetail = JsonUtils.gsonToBean(detailJson, GameDetailBean.class);
                        ((GameRoomModel) ((CommonGameViewModel_V2) provider.viewModel).getModel()).syncGameDetail(JsonUtils.gsonString(gameDetail));
                    }
                }
                break;

            case 2101:
            case 2107:
                GameBaseViewModel teamViewModel = gameEventProvider.viewModel;
                if (teamViewModel != null) {
                    GameRoomModel gameRoomModel = (GameRoomModel) ((CommonGameViewModel_V2) teamViewModel).getModel();
                    // The message data is serialized to JSON and passed through escapeJsString
                    // before it goes into the single-quoted argument of synTeamInfo. Without that,
                    // a quote or backslash in the data would end the JavaScript string literal
                    // early.
                    String data = JsonUtils.gsonString(roomRtmMsg.data);
                    GameRoomView gameRoomView = gameRoomModel.view;
                    if (gameRoomView != null) {
                        String script = android.support.v4.media.StringSteps.concat("javascript:synTeamInfo('", escapeJsString(data), "')");
                        ((GameRoomFragment) gameRoomView).loadUrlOnUiThread(script);
                    }
                }
                break;

            case 2102:
            case 2103:
            case 2109:
                // The provider's callback is this activity, set in initListener, so these types
                // return the screen to the chat fragment with room type 0.
                GameController gameController = gameEventProvider.callback;
                if (gameController != null) {
                    gameController.showChatRoomFragment();
                }
                break;

            case 2110:
                GameBaseViewModel mainUserViewModel = gameEventProvider.viewModel;
                if (mainUserViewModel != null) {
                    CommonGameViewModel_V2 gameViewModel = (CommonGameViewModel_V2) mainUserViewModel;
                    // The content parsed from the message becomes a SynMainUserBean. Only a
                    // non-empty gameInitOk overwrites the model's gameDetail.gameInitOk.
                    SynMainUserBean mainUserBean = JsonUtils.gsonToBean(gameViewModel.parseMessageData(roomRtmMsg).content, SynMainUserBean.class);
                    GameRoomModel mainUserModel = (GameRoomModel) gameViewModel.getModel();
                    String gameInitOk = mainUserBean.gameInitOk;
                    if (!TextUtils.isEmpty(gameInitOk)) {
                        mainUserModel.gameDetail.gameInitOk = gameInitOk;
                    }
                }
                break;

            case 2106:
            case 2108:
                GameBaseViewModel itemViewModel = gameEventProvider.viewModel;
                // 2106 and 2108 are passed whole to the game view model's syncItemInfo, but only
                // while a game view model exists.
                if (itemViewModel != null) {
                    ((CommonGameViewModel_V2) itemViewModel).syncItemInfo(roomRtmMsg);
                }
                break;

            case 2209:
                GameBaseViewModel prizeViewModel = gameEventProvider.viewModel;
                if (prizeViewModel != null) {
                    CommonGameViewModel_V2 prizeGameViewModel = (CommonGameViewModel_V2) prizeViewModel;
                    // The prize pool is updated from the content of the parsed message data.
                    MessageDataDto dto = prizeGameViewModel.parseMessageData(roomRtmMsg);
                    ((GameRoomModel) prizeGameViewModel.getModel()).updatePrizePool2(dto.content);
                }
                break;

            case 2105:
                gameEventProvider.onGameStart(roomRtmMsg);
                break;

            case 2211:
                gameEventProvider.onGameEnd(roomRtmMsg);
                break;

            case 2003:
                // A 2003 invite from the current user's own id is skipped, so the sender does not
                // receive its own invite.
                if (!GamfunUtils.getCurrentUserId().equals(peerId)) {
                    gameEventProvider.onGameInvite(roomRtmMsg);
                }
                break;

            case 2210:
                GameEventProviderImpl reloadProvider = gameEventProvider;
                MessageGameDto gameDto = JsonUtils.gsonToBean(JsonUtils.gsonString(roomRtmMsg.data), MessageGameDto.class);
                // When the embedded roomType is 2, the game detail parsed from content is
                // dispatched; otherwise the chat fragment is shown. In both cases
                // handleGameMessage receives the message afterwards.
                if (gameDto.roomType == 2) {
                    reloadProvider.dispatchGameDetail(JsonUtils.gsonToBean(gameDto.content, GameDetailBean.class));
                } else {
                    GameController reloadController = reloadProvider.callback;
                    if (reloadController != null) {
                        reloadController.showChatRoomFragment();
                    }
                }
                gameEventProvider.handleGameMessage(roomRtmMsg);
                break;

            default:
                MessageCallback callback = rtmReceivedProvider.messageCallback;
                if (callback != null) {
                    callback.onMessageSent(roomRtmMsg);
                }
                break;
        }
    }

    @Override
    public final void onPeerMessage(RtmMessage rtmMessage, String peerId) {
        // Peer messages are parsed with JsonUtils.gsonToBean rather than
        // JsonConverter.parseMessage. 2204 and 2200 go to the game provider, 2200 together with
        // the sender's id. Everything else goes to messageCallback.onMessageRead.
        MessageBean messageBean = JsonUtils.gsonToBean(rtmMessage.getText(), MessageBean.class);
        if (messageBean == null) {
            return;
        }
        switch (messageBean.msgType) {
            case 2204:
                gameEventProvider.onGameInvite(messageBean);
                break;

            case 2200:
                gameEventProvider.sendGameMessage(messageBean, peerId);
                break;

            default:
                MessageCallback callback = rtmReceivedProvider.messageCallback;
                if (callback != null) {
                    callback.onMessageRead(messageBean);
                }
                break;
        }
    }

    @Override
    public final void onCountChanged(int i, int i1) {
        // The two ints are logged as RTM connection state and reason and forwarded unchanged to
        // messageCallback.
        Log.d("ChatRoomActivity", "onRtmConnectionStateChanged: state = " + i + ", reason = " + i1);
        MessageCallback callback = rtmReceivedProvider.messageCallback;
        if (callback != null) {
            callback.onCountChanged(i, i1);
        }
    }

    @Override
    public final void releaseGameResources() {

    }

    @Override
    public final void onJoinChannelSuccess(int code, int info, String roomId) {
        Log.d("ChatRoomActivity", "onJoinChannelSuccess callback channel = " + roomId + ", uid = " + code + ", elapsed =" + info);
    }

    @Override
    public final void kickOutUser(String kickRoomId, String userId) {
        // Sends a kick request for the given room and user, and MikeRequestCallback handles the
        // reply with the request model.
        RoomMicRequestModel requestModel = ((ChatRoomViewModel) viewModel).getKtvRoomModel();
        HashMap<String, Object> map = new HashMap<>();
        map.put("roomId", kickRoomId);
        map.put("userId", userId);
        android.support.v4.media.RequestSteps.ioToMain(RetrofitFactory.createService(ChatRoomApi.class).kickOutUserRequest(map)).subscribe(new MikeRequestCallback(requestModel));
    }

    @Override
    public final void showGameList() {
        // The game list dialog is cached on the provider and reused. It is shown with the
        // provider's fragmentManager, which onViewCreated assigns. On first creation the dialog
        // gets bottom placement, and its GameListCallbackImpl listener is attached after show.
        GameEventProviderImpl provider = this.gameEventProvider;
        GameListDialog gameListDialog = provider.gameListDialog;
        if (gameListDialog != null) {
            gameListDialog.show(provider.fragmentManager, gameListDialog.getTag());
        } else {
            (provider.gameListDialog = new GameListDialog()).setViewSite(Gravity.BOTTOM);
            GameListDialog newDialog = provider.gameListDialog;
            newDialog.show(provider.fragmentManager, newDialog.getTag());
            provider.gameListDialog.listener = new GameListCallbackImpl(provider);
        }
    }

    @Override
    public final void showShareDialog(String content) {
        // The share menu receives the room id, the content and the current basic info, with null
        // for its third argument, and opens as a bottom sheet.
        ChatRoomViewModel chatRoomViewModel = (ChatRoomViewModel) this.viewModel;
        new ShareToMenuDialog(chatRoomViewModel.roomId, content, null, chatRoomViewModel.getBasicInfo())
                .setViewSite(Gravity.BOTTOM).show(getSupportFragmentManager(), "ChatRoomActivity");
    }

    private static String escapeJsString(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\' || c == '\'' || c == '"' || c == '%' || c == '<' || c == '>'
                    || c < 0x20 || c == '\u2028' || c == '\u2029') {
                sb.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    @Override
    public final void showChatRoomFragment() {
        // gameFragment is replaced with a new lookup of the game page route before the room type
        // is set to 0 and the chat fragment is shown.
        gameFragment = getFragment("/game/game_page");
        ((ChatRoomViewModel) viewModel).setRoomType(0);
        switchFragment(chatRoomFragment);
    }

    /**
     * 麦位上邀请监听
     */
    public final class MicInviteListener implements CommonChoiceDialog.ChoiceListener {

        /**
         * Refusing does nothing: no request is sent and the dialog's own handling applies.
         */
        @Override
        public void onRefuse() {

        }

        /**
         * Confirming sends agreeMikeInvite with the view model's roomId, or the request model's
         * roomId when that is empty. AgreeMikeInviteCallback handles the reply.
         */
        @Override
        public void onConfirm() {
            RoomMicRequestModel requestModel = ((ChatRoomViewModel) viewModel).getKtvRoomModel();
            String inviteRoomId = ((ChatRoomViewModel) viewModel).roomId;
            Log.d("RoomApiRequestOnly", "agreeMikeInvite .................... mikeId: null");
            HashMap<String, Object> map = new HashMap<>();
            map.put("roomId", TextUtils.isEmpty(inviteRoomId) ? requestModel.roomId : inviteRoomId);
            android.support.v4.media.RequestSteps.ioToMain(RetrofitFactory.createService(ChatRoomApi.class).agreeMikeInvite(map)).subscribe(new AgreeMikeInviteCallback(requestModel));
        }
    }

    /**
     * 麦位->邀请 弹框
     */
    public final class MicInviteRunnable implements Runnable {
        /**
         * Runs on the UI thread through runOnUiThread. If choiceDialog is null it is created
         * again, and an invite arriving while it is showing is dropped. Otherwise the title,
         * refuse label and listener are set fresh before it is shown.
         */
        @Override
        public void run() {
            if (choiceDialog == null) {
                //初始化 底部 对话框
                choiceDialog = new CommonChoiceDialog(ChatRoomActivity.this);
            }
            if (choiceDialog.isShowing()) {
                return;
            }
            CommonChoiceDialog dialog = choiceDialog;
            dialog.binding.titleText.setText(R.string.host_invite_you_to_chat);
            dialog.binding.refuseButton.setText(R.string.button_refuse);
            dialog.listener = new MicInviteListener();
            choiceDialog.show();
        }
    }

}
