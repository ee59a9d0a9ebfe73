/*
 * Declares the ARouter provider contract for in-app games. Callers hand it a GameController to
 * show, a GameListBean to refresh the game list, and MessageBean game messages. Those messages can
 * be sent to a peer ID or received as invites, starts, results and ends. The provider also reports
 * game events and exposes the current game and room IDs.
 */
package com.jalvomex.lib_common.arouter.game;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.jalvomex.lib_common.bean.game.GameListBean;
import com.jalvomex.lib_common.bean.rtm.MessageBean;

import game.GameController;

public interface IGameEventProvider extends IProvider {
    //展示游戏
    void showGame(GameController gameController);

    //游戏数据更新
    void updateGameList(GameListBean gameListBean);

    //处理接收到的游戏消息
    void handleGameMessage(MessageBean messageBean);

    //获取当前游戏ID
    String getGameId();

    //打开游戏中心
    void showGameCenter(FragmentManager fragmentManager);

    //发送游戏消息
    void sendGameMessage(MessageBean messageBean, String peerId);

    //有人邀请游戏
    void onGameInvite(MessageBean gameInvite);

    //游戏开始
    void onGameStart(MessageBean gameStart);

    //报告游戏事件
    void reportGameEvent(String container, String referType, String eventType, String typeId);

    //获取当前游戏房间ID
    String getRoomId();

    //游戏结果
    void onGameResult(MessageBean messageBean);

    //游戏结束
    void onGameEnd(MessageBean messageBean);
}
