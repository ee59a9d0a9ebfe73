/*
 * Runs a matched game session from the game center. It registers itself for RTC audio events and
 * for RTM peer and channel messages. Game message types go to the injected game event provider,
 * and other types go to the chat room received provider. Through the GameController methods,
 * showGameFragment caches the game detail and shows the game page, and startGame joins the RTC and
 * RTM channels under one channel name and reads that cached detail. finish tears down RTC and
 * unwinds to the main activity, and onDestroy releases the RTM channel and clears the listener
 * registrations.
 */
package com.jalvomex.module_chatroom.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvomex.lib_common.arouter.game.IGameEventProvider;
import com.jalvomex.lib_common.arouter.rtm.IRtmProviderListener;
import com.jalvomex.lib_common.bean.game.GameDetailBean;
import com.jalvomex.lib_common.bean.room.MicEffectBean;
import com.jalvomex.lib_common.bean.rtm.MessageBean;
import com.jalvomex.lib_common.bean.rtm.MessageDataDto;
import com.jalvomex.lib_common.bean.rtm.MessageUserBean;
import com.jalvomex.lib_common.dialog.CommonNoTitleDialog;
import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.databinding.ActivityChatRoomBinding;
import com.jalvomex.module_chatroom.ktv.ktvUtil.KtvManager;
import com.jalvomex.module_chatroom.model.GameRoomModel;
import com.jalvomex.module_chatroom.viewmodel.GameRoomViewModel;
import com.jalvomex.module_game.provider.GameDataProviderImpl;
import com.welretra.lib_base.mvvm.activity.BaseBindActivity;
import com.welretra.lib_base.utils.ActivityManager;
import com.welretra.lib_base.utils.GamfunUtils;
import com.welretra.lib_base.utils.JsonUtils;

import logging.LogUtil;

import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtm.RtmMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.chat.callback.ChatRoomCallback;
import app.chat.callback.MessageCallback;
import app.chat.callback.UserActionCallback;
import app.image.AnalyticsHelper;
import game.GameController;
import json.JsonConverter;
import provider.ChatRoomDataProvider;
import provider.ChatRoomRtmEventProvider;
import provider.RtmReceivedProvider;
import rtc.RtcEventListener;
import rtc.RtcManager;
import rtm.RtmChannelManager;
import rtm.RtmClientManager;
import rtm.RtmEventListener;

@Route(path = "/chat/game_center")
public class GameCenterActivity extends BaseBindActivity<ActivityChatRoomBinding> implements RtcEventListener, RtmEventListener, MessageCallback, UserActionCallback, GameController {

    /**
     * Constant 0 read by the RTM result callback classes in this package.
     */
    public static final int LOG_DEFAULT_CODE = 0;

    //设置接收外部参数
    @Autowired
    public String gameId;//游戏id

    //------------------------------请求服务------------------------------

    //Rtm请求服务
    @Autowired(name = "/chatroom/init_rtm_provider")
    public IRtmProviderListener rtmProviderListener;//初始化Rtm服务

    //接收Rtm消息服务
    @Autowired(name = "/chatroom/chatroom_rtm_received_provider")
    public RtmReceivedProvider chatRoomRtmReceivedProvider;//聊天室rtm通知返回服务

    //Rtm状态服务
    @Autowired(name = "/chatroom/chatroom_rtm_event_provider")
    public ChatRoomRtmEventProvider chatRoomRtmEventProvider;//聊天室rtm通知状态服务

    //Data数据服务
    @Autowired(name = "/chatroom/chatroom_data_provider")
    public ChatRoomDataProvider chatRoomDataProvider;//聊天室数据服务

    @Autowired(name = "/game/game_event_provider")
    public IGameEventProvider gameEventProvider;//游戏数据服务

    /**
     * Holds the game detail between showGameFragment, which stores it, and startGame, which reads
     * it for analytics.
     */
    @Autowired(name = "/game/game_data_provider")
    public GameDataProviderImpl gameDataProvider;//游戏数据服务


    //游戏页
    public Fragment gamePageFragment;//游戏页

    /**
     * Created in initView through GameRoomViewModelFactory. Its model renews the RTC token when
     * asked by onTokenPrivilegeWillExpire.
     */
    public GameRoomViewModel viewModel;//游戏房间ViewModel

    /**
     * Placeholder that is never added to the layout. It gives the first switch in showGameFragment
     * something to hide, and after that it tracks the page that is shown.
     */
    public Fragment currentFragment = new Fragment();

    /**
     * Set by startGame and reused when the RTC token is about to expire.
     */
    public String channelName;//频道名

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_room;
    }

    @Override
    public boolean isImmersionBar() {
        return true;
    }

    @Override
    public boolean isBindARouterInjectServices() {
        return true;
    }

    @Override
    public void initView() {
        new CommonNoTitleDialog(this);

        gamePageFragment = null;
        // Looked up by route. showGameFragment adds and shows this instance.
        gamePageFragment = getFragment("/game/game_page");
        // Reports a missing RTM login to the RTM provider. onResume repeats the same check each
        // time the activity returns.
        if (!rtmProviderListener.isLoggedIn()) {
            rtmProviderListener.onDisconnected();
        }
        GameRoomViewModel.GameRoomViewModelFactory factory = new GameRoomViewModel.GameRoomViewModelFactory();
        viewModel = new ViewModelProvider(this, factory).get(GameRoomViewModel.class);
    }

    @Override
    public void initialize(Bundle savedInstanceState) {
        // The RTC engine created here is the one startGame joins a channel on and finish destroys.
        RtcManager.getInstance().initEngine();

    }

    @Override
    public void initListener() {
        // Registers this activity for RTM connection state, RTC events, peer messages and channel
        // messages. onDestroy clears the RTM registrations only while they still point here.
        chatRoomRtmEventProvider.listener = this;

        // Hands this activity to the game provider as its GameController.
        gameEventProvider.showGame(this);

        RtcManager.getInstance().setEventListener(this);

        RtmClientManager.getInstance().listener = this;//设置 游戏点对点（P2P）消息 传递

        RtmChannelManager.getInstance().listener = this;//设置 游戏频道消息 传递

        // Reports a matching event for gameId from the game center.
        gameEventProvider.reportGameEvent(gameId, "1", "game_center", "matching");


    }

    @Override
    public void onRtcStats(IRtcEngineEventHandler.RtcStats stats) {

    }

    @Override
    public void onJoinChannelSuccess(int uid, int elapsed, String channel) {
    }

    @Override
    public void onVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers) {
        // While KTV playback is active, volume reports are ignored here.
        if (KtvManager.isKtvPlay) {
            return;
        }
        if (speakers != null) {
            ArrayList<MicEffectBean> speakerBeanList = new ArrayList<>();
            for (IRtcEngineEventHandler.AudioVolumeInfo info : speakers) {
                // Only speakers louder than 20 are kept. For example, volumes 12 and 45 give a
                // one-item list.
                if (info.volume > 20) {
                    MicEffectBean speakerBean = new MicEffectBean(info.uid, info.volume, info.vad, info.voicePitch);
                    if (info.uid == 0) {
                        //本地音量info.uid==0
                        speakerBean.userId = GamfunUtils.getCurrentUserId();
                    }
                    speakerBeanList.add(speakerBean);
                }
            }
            // A report with no speaker above the threshold is not forwarded.
            if (speakerBeanList.size() == 0) return;
            // Forwarded only if the chat room data provider has a callback registered.
            ChatRoomCallback dataListener = chatRoomDataProvider.chatRoomCallback;
            if (dataListener != null) {
                dataListener.onListUpdated(speakerBeanList);
            }
        }
    }

    @Override
    public void onTokenPrivilegeWillExpire(String token) {
        Log.e("GameCenterActivity", " onTokenPrivilegeWillExpire ...token = " + "***");
        ((GameRoomModel) viewModel.getModel()).renewToken(channelName);
    }

    @Override
    public void onUserMuteAudio(String uid, boolean muted) {
        Log.d("GameCenterActivity", "onRemoteUserMuteAudio userId = " + uid + ", 静音状态 = " + muted);
    }

    @Override
    public void onEnabledChanged(boolean isLockAll) {
        RtcManager rtcManager = RtcManager.getInstance();
        Log.d("GamfunRtcManager", "远端音频流发送切换： muteAllRemoteAudioStreams muted = " + isLockAll);
        // true mutes every remote audio stream, and false unmutes them.
        rtcManager.getEngine().muteAllRemoteAudioStreams(isLockAll);
    }

    @Override
    public void onToggled(boolean isOpen) {
        RtcManager rtcManager = RtcManager.getInstance();
        Log.d("GamfunRtcManager", "本地Mic切换: enableLocalAudio enable = " + isOpen);
        // Turns local audio capture on or off.
        rtcManager.getEngine().enableLocalAudio(isOpen);
    }

    @Override
    public void enableClientRole() {
        RtcManager.getInstance().setClientRole2(true);
    }

    @Override
    public void showGameFragment(GameDetailBean gameDetail) {

        // 缓存游戏详情病更新类型
        gameDataProvider.gameDetail = gameDetail;
        // The detail is cached by reference, so this mark is also visible through
        // gameDataProvider.gameDetail.
        gameDetail.gameCenter = "1";


        // 切换到显示游戏页面
        Fragment toFragment = gamePageFragment;
        // No transaction is made when the game page is already current, so repeated calls change
        // nothing.
        if (currentFragment != toFragment) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.hide(currentFragment);
            currentFragment = toFragment;
            // The first call adds the fragment into frame_layout, and later calls only show it.
            // commitAllowingStateLoss lets the commit run even after the activity state is saved,
            // in which case the change may not survive a restore.
            if (!toFragment.isAdded()) {
                ft.add(R.id.frame_layout, toFragment).show(toFragment).commitAllowingStateLoss();
            } else {
                ft.show(toFragment).commitAllowingStateLoss();
            }
        }
    }


    @Override
    public void onTextChanged(String message) {
        // Null or empty text is dropped before it reaches RTM.
        if (TextUtils.isEmpty(message)) return;

        // 发送频道消息
        RtmChannelManager.getInstance().sendChannelMessageWithCallback(message, new ChannelMessageCallback());
    }

    @Override
    public void sendPeerMessage(String peerId, String text) {
        // The callback keeps peerId and text for its success log.
        RtmClientManager.getInstance().sendToPeerMessage(peerId, text, new PeerMessageCallback(peerId, text));
    }

    @Override
    public void onCountChanged(int state, int reason) {
        Log.d("GameCenterActivity", "onRtmConnectionStateChanged: state = " + state + ", reason = " + reason);
        // Connection state changes are forwarded only while the received provider exists, because
        // finish sets it to null.
        RtmReceivedProvider rtmReceivedProvider = chatRoomRtmReceivedProvider;
        if (rtmReceivedProvider != null && rtmReceivedProvider.messageCallback != null) {
            rtmReceivedProvider.messageCallback.onCountChanged(state, reason);
        }
    }

    @Override
    public void onConnectionLost() {
        //网络连接失败，关闭房间
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CommonNoTitleDialog alertDialog = new CommonNoTitleDialog(GameCenterActivity.this);
                alertDialog.setMessage(R.string.network_lost_room_will_closed);
                alertDialog.confirmListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Calling finish here runs the overridden cleanup below: leaving RTC and
                        // returning to the main activity.
                        finish();
                    }
                };
                alertDialog.show();
            }
        });
    }

    @Override
    public void onMessageRead(MessageBean message) {
        Log.d("游戏", "收到点对点消息 " + JsonUtils.gsonString(message));

    }

    @Override
    public void onMessageSent(MessageBean message) {
        Log.d("游戏", "收到频道消息 " + JsonUtils.gsonString(message));


    }

    @Override
    public void onUserAction(int actionType, String param, MessageUserBean userBean) {
        // The current user is used as both sender and receiver of the built message.
        MessageUserBean user = new MessageUserBean(GamfunUtils.getUserBean());
        MessageBean<MessageDataDto> messageBean = new MessageBean<>(actionType);

        switch (actionType) {
            // Type 1000 is handed to the game provider locally first, and is then broadcast to the
            // channel after the switch.
            case 1000: // 文本弹幕
                MessageDataDto dataDto = new MessageDataDto();
                dataDto.user = user;
                dataDto.toUser = user;
                dataDto.content = param;
                // The channel field holds the game id from the provider, not channelName.
                dataDto.channel = gameEventProvider.getGameId();
                messageBean.data = dataDto;

                gameEventProvider.onGameResult(messageBean);
                break;
            default: // 未知类型
                break;
        }

        // Any bean whose msgType is not 0 is serialized and sent through onTextChanged, even when
        // the switch set no data.
        if (messageBean.msgType == 0) {
            return;
        }

        // 转换为 JSON 字符串
        String jsonString = JsonConverter.toJson(messageBean);
        // 发送频道消息
        onTextChanged(jsonString);


    }


    @Override
    public void showChatRoomFragment() {
        // Going back to the chat room closes this activity through the overridden finish.
        finish();
    }


    @Override
    public void onResume() {
        super.onResume();
        if (!rtmProviderListener.isLoggedIn()) {
            //断开了重新连接
            rtmProviderListener.onDisconnected();
        }
        //屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }

    @Override
    public void onPause() {
        super.onPause();
        //恢复默认
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onPeerMessage(RtmMessage message, String peerId) {
        // Peer text is parsed into a raw MessageBean, and a null result is dropped without
        // logging.
        MessageBean<?> messageBean = JsonUtils.gsonToBean(message.getText(), MessageBean.class);
        if (messageBean == null) {
            return;
        }

        // 打印基本信息（Tag统一，方便过滤）
        String logTag = "V2 Act";
        String deviceInfo = "onP2PMessageReceived 收到点对点消息：";
        String infoMsg = "msgType = " + messageBean.msgType;
        String infoPeerId = "account = " + peerId;
        String infoMessage = "message = " + JsonUtils.gsonString(messageBean);

        LogUtil.log(logTag, deviceInfo, infoMsg, infoPeerId, infoMessage);
        // For peer messages, 2200, 2204 and 2210 go only to the game provider. 2211 goes to the
        // game provider and then falls through to default, so the chat room also gets it. Every
        // other type goes to onMessageRead.
        switch (messageBean.msgType) {
            case 2200:
                // Only 2200 is passed along with the sender's peer id.
                gameEventProvider.sendGameMessage(messageBean, peerId);
                break;
            case 2204:
                gameEventProvider.onGameInvite(messageBean);
                break;
            case 2210:
                gameEventProvider.onGameEnd(messageBean);
                break;
            case 2211:
                gameEventProvider.handleGameMessage(messageBean);
                // 继续交给聊天室处理
            default://非游戏消息
                // Skipped after finish, which nulls the received provider.
                if (this.chatRoomRtmReceivedProvider != null && this.chatRoomRtmReceivedProvider.messageCallback != null) {
                    this.chatRoomRtmReceivedProvider.messageCallback.onMessageRead(messageBean);
                }
                break;
        }
    }

    @Override
    public void onChannelMessage(@NonNull RtmMessage message, String channel) {

        // Channel text is parsed by JsonConverter, unlike peer text, which goes through JsonUtils.
        MessageBean<?> messageBean = JsonConverter.parseMessage(message.getText());
        if (messageBean == null) {
            return;
        }
        // Type 2003 messages are left out of this log.
        if (messageBean.msgType != 2003) {
            // 打印基本信息（Tag统一，方便过滤）
            String logTag = "V2 Act";
            String deviceInfo = "onRtmChannelMessageReceived 收到频道消息：";
            String infoMsg = "msgType = " + messageBean.msgType;
            String extraInfo = (messageBean.msgType == 2003) ? (" , PlayUserId = " + (gameEventProvider.getRoomId())) : "";
            String infoAccount = "account = " + channel + extraInfo;

            String infoMessage = "message = " + JsonUtils.gsonString(messageBean);

            LogUtil.log(logTag, deviceInfo, infoMsg, infoAccount, infoMessage);
        }


        switch (messageBean.msgType) {
            case 1000:
                Log.d("GameCenterActivity", "收到 文本弹幕 消息" + JsonUtils.gsonString(messageBean));
                gameEventProvider.onGameResult(messageBean);
                break;
            case 1003:
                Log.d("GameCenterActivity", "收到 @弹幕 消息" + JsonUtils.gsonString(messageBean));
                gameEventProvider.onGameResult(messageBean);
                break;
            case 2003:
                // 2003 is acted on only when the channel name equals the provider's room id. For
                // example, room id "r1" with channel "r2" is ignored.
                if (gameEventProvider.getRoomId().equals(channel)) {
                    gameEventProvider.onGameInvite(messageBean);
                }
                break;
            case 2105:
                gameEventProvider.onGameStart(messageBean);
                break;
            case 2210:
                gameEventProvider.onGameEnd(messageBean);
                break;
            case 2211:
                gameEventProvider.handleGameMessage(messageBean);
                break;

            // Unmatched channel types reach the chat room through onMessageSent, while unmatched
            // peer types use onMessageRead.
            default:
                if (this.chatRoomRtmReceivedProvider != null && this.chatRoomRtmReceivedProvider.messageCallback != null) {
                    this.chatRoomRtmReceivedProvider.messageCallback.onMessageSent(messageBean);
                }
                break;
        }
    }

    @Override
    public void onCloseClicked() {
        finish();
    }

    @Override
    public void finish() {
        // The RTC channel is left before the engine is destroyed. The received provider is then
        // dropped so later RTM messages stop reaching the chat room, and the stack is unwound to
        // the main activity before the normal finish.
        RtcManager.getInstance().leaveChannel();
        RtcManager.getInstance().destroy();
        chatRoomRtmReceivedProvider = null;
        ActivityManager.getInstance().finishToMainActivity(mActivity);
        super.finish();

    }

    @Override
    public void onDestroy() {

        // The RTM channel is released here rather than in finish, so it stays joined until the
        // activity is destroyed.
        RtmChannelManager.getInstance().leaveAndReleaseChannel();

        // Each listener is cleared only if it still points at this activity, so a listener set by
        // another screen is kept.
        if (chatRoomRtmEventProvider != null && chatRoomRtmEventProvider.listener == this) {
            chatRoomRtmEventProvider.listener = null;
        }
        if (RtmClientManager.getInstance().listener == this) {
            RtmClientManager.getInstance().listener = null;
        }
        if (RtmChannelManager.getInstance().listener == this) {
            RtmChannelManager.getInstance().listener = null;
        }

        super.onDestroy();
    }

    @Override
    public void releaseGameResources() {
        // Releases only the RTM channel, and RTC stays joined until finish.
        RtmChannelManager.getInstance().leaveAndReleaseChannel();
    }

    @Override
    public void startGame(String channelName, String token) {
        // Stored before joining so that token renewal can name the channel.
        this.channelName = channelName;
        // The current user id must be a decimal integer string, or Integer.parseInt throws
        // NumberFormatException. For example, "10234" joins as uid 10234.
        RtcManager.getInstance().joinChannel2(Integer.parseInt(GamfunUtils.getCurrentUserId()), token, channelName);

        // 创建并加入 RTM 频道
        RtmChannelManager.getInstance().createChannelAndJoin(channelName, new ChannelJoinCallback());



        // Reads the detail cached by showGameFragment, so gameDetail and its gameInfo must be set
        // by this point. The double-brace map is an anonymous HashMap subclass filled in its
        // initializer.
        AnalyticsHelper.trackEventWithProperties("game_build",
                new HashMap<String, Object>() {{
                    put("game_name", gameDataProvider.gameDetail.gameInfo.getGameName());
                    put("game_id", gameDataProvider.gameDetail.gameInfo.gameId);
                    put("place", "game_center");
                    put("room_type", "matching");
                }});
    }
}
