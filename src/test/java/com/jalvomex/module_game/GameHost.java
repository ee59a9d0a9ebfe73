package com.jalvomex.module_game;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvomex.lib_common.bean.game.GameDetailBean;
import com.jalvomex.lib_common.bean.rtm.MessageUserBean;
import com.jalvomex.lib_common.viewmodel.chatroom.ChatRoomBasicInfoViewModel;
import com.jalvomex.lib_common.viewmodel.chatroom.ChatRoomInfoViewModel;
import com.jalvomex.module_game.provider.GameDataProviderImpl;
import com.jalvomex.module_game.provider.GameEventProviderImpl;
import com.welretra.lib_base.bean.user_bean.ResourceEntity;

import java.util.ArrayList;
import java.util.List;

import app.chat.callback.RoomInfoCallback;
import app.chat.callback.UserActionCallback;
import game.GameController;
import provider.ChatRoomEventProvider;
import provider.ChatRoomRtmEventProvider;

/**
 * Where the voice room's screen stands for the game page (ChatRoomActivity, not in the build yet): it registers with
 * the room providers and the game provider as the room screen does, shows the page of a chosen game as it does
 * (gameCenter "0"), and keeps what the page asks of the room.
 */
public class GameHost extends FragmentActivity implements GameController, UserActionCallback, RoomInfoCallback {
    public final List<String> sent = new ArrayList<>();
    public final ChatRoomBasicInfoViewModel basicInfo = new ChatRoomBasicInfoViewModel();
    public GameEventProviderImpl gameEventProvider;
    public GameDataProviderImpl gameDataProvider;
    public Fragment gamePage;
    public boolean backInRoom, closed;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout frame = new FrameLayout(this);
        frame.setId(R.id.frame_layout);
        setContentView(frame);
        ((ChatRoomRtmEventProvider) ARouter.getInstance().build("/chatroom/chatroom_rtm_event_provider").navigation()).listener = this;
        ((ChatRoomEventProvider) ARouter.getInstance().build("/chatroom/chatroom_event_provider").navigation()).listener = this;
        gameEventProvider = (GameEventProviderImpl) ARouter.getInstance().build("/game/game_event_provider").navigation();
        gameDataProvider = (GameDataProviderImpl) ARouter.getInstance().build("/game/game_data_provider").navigation();
        gameEventProvider.showGame(this);
        gameEventProvider.showGameCenter(getSupportFragmentManager());
        gameEventProvider.chatRoomViewModel = basicInfo;
    }

    @Override
    public void showGameFragment(GameDetailBean gameDetail) {
        gameDataProvider.gameDetail = gameDetail;
        gameDetail.gameCenter = "0";
        gamePage = (Fragment) ARouter.getInstance().build("/game/game_page").navigation();
        getSupportFragmentManager().beginTransaction().add(R.id.frame_layout, gamePage).commitAllowingStateLoss();
    }

    @Override
    public void showChatRoomFragment() {
        backInRoom = true;
    }

    @Override
    public void onCloseClicked() {
        closed = true;
    }

    @Override
    public void releaseGameResources() {
        sent.add("release");
    }

    @Override
    public void startGame(String channelName, String token) {
        sent.add("match " + channelName);
    }

    @Override
    public void onToggled(boolean isCheck) {
        sent.add("mic " + isCheck);
    }

    @Override
    public void enableClientRole() {
        sent.add("broadcaster");
    }

    @Override
    public void onTextChanged(String text) {
        sent.add("channel " + text);
    }

    @Override
    public void sendPeerMessage(String peerId, String message) {
        sent.add("peer " + peerId + " " + message);
    }

    @Override
    public void onUserAction(int action, String source, MessageUserBean userBean) {
        sent.add("action " + action + " " + source + (userBean == null ? "" : " @" + userBean.userId));
    }

    @Override
    public void onEnabledChanged(boolean enabled) {
        sent.add("remote muted " + enabled);
    }

    @Override
    public ChatRoomBasicInfoViewModel getBasicInfo() {
        return basicInfo;
    }

    @Override
    public void leaveMic(String mikeId) {
    }

    @Override
    public void onInfoChanged(ChatRoomInfoViewModel viewModel) {
    }

    @Override
    public void updateInfo(@Nullable String roomId, @Nullable String mikeId) {
        sent.add("take seat " + mikeId);
    }

    @Override
    public void onReset() {
        sent.add("online list");
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void showShareDialog(String content) {
    }

    @Override
    public void showGameList() {
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void kickOutUser(String roomId, String userId) {
    }

    @Override
    public void showRechargeDialog() {
    }

    @Override
    public void onResourceUpdated(String userId, String headUrl, String frameUrl, @Nullable ResourceEntity resourceEntity) {
        sent.add("profile " + userId);
    }
}
