/*
 * Runs an HTML game in a WebView as part of a chat room screen, with a head list, a message input
 * bar and a tap-to-dismiss mask layer around it. ARouter injects the chat and game providers. The
 * game detail in gameDataProvider decides whether a CommonGameViewModel_V2 is built. Once it
 * exists, onViewCreated publishes it through gameEventProvider, adds the JavaScript bridge, and
 * loads either a verified local game package or the online URL. Later lifecycle and key events
 * reach the page through that shared view model and its model's view. Chat callbacks can arrive on
 * other threads, so each UI change is posted to the activity's UI thread.
 */
package com.jalvomex.module_game;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvomex.lib_common.arouter.ICommonProvider;
import com.jalvomex.lib_common.bean.game.GameDetailBean;
import com.jalvomex.lib_common.bean.game.LocalGameInfoBean;
import com.jalvomex.lib_common.bean.rtm.MessageBean;
import com.jalvomex.lib_common.bean.rtm.MessageUserBean;
import com.jalvomex.lib_common.databinding.LayoutMessageInputFrameBinding;
import com.jalvomex.lib_common.dialog.BottomRechargeDialog;
import com.jalvomex.lib_common.view.MessageInputBar;
import com.jalvomex.lib_common.viewmodel.chatroom.ChatRoomBasicInfoViewModel;
import com.jalvomex.lib_common.viewmodel.chatroom.RoomMicInfoModel;
import com.jalvomex.lib_common.viewmodel.chatroom.RoomOnlineListModel;
import com.jalvomex.lib_common.viewmodel.chatroom.RoomTopUserListModel;
import com.jalvomex.module_game.databinding.GameFragmentGameRoomBinding;
import com.jalvomex.module_game.provider.GameDataProviderImpl;
import com.jalvomex.module_game.provider.GameEventProviderImpl;
import com.jalvomex.module_game.view.GameHeadListView;
import com.jalvomex.module_game.viewmodel.game.CommonGameViewModel_V2;
import com.welretra.lib_base.BaseApplication;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.customview.BaseCustomViewModel;
import com.welretra.lib_base.mvvm.fragment.BaseMvvmFragment;
import com.welretra.lib_base.mvvm.viewmodel.BaseMvvmViewModel;
import com.welretra.lib_base.utils.GamfunUtils;
import com.welretra.lib_base.utils.JsonUtils;
import com.welretra.lib_base.utils.ToastUtils;

import app.chat.callback.ChatRoomCallback;
import app.chat.callback.MessageCallback;
import app.chat.callback.RoomInfoCallback;
import app.chat.callback.UserActionCallback;
import com.blankj.utilcode.util.FileUtils;
import util.KeyboardUtils;
import gamebridge.GameRoomView;
import gameroom.GameRoomModel;
import app.image.AnalyticsHelper;
import app.image.GameCacheUtil;
import app.image.MediaFiles;
import app.game.js.JsOperationV2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Registers the fragment under this path so ARouter can create it by route.
 */
@Route(path = "/game/game_page")
public class GameRoomFragment extends BaseMvvmFragment implements MessageCallback, ChatRoomCallback, GameRoomView, GameHeadListView.OnHeadButtonListener, MessageInputBar.EventActionListener {

    public static final int NONE = 0;
    public static final int DEFAULT_TYPE = NONE;

    /**
     * Set by ARouter injection; initListener registers this fragment as its MessageCallback
     * listener.
     */
    @Autowired(name = "/chatroom/chatroom_rtm_received_provider")
    public ICommonProvider<MessageCallback> rtmReceivedProvider;

    /**
     * Its listener receives outgoing text actions, mic and audio toggles, and the enableClientRole
     * call made after game setup.
     */
    @Autowired(name = "/chatroom/chatroom_rtm_event_provider")
    public ICommonProvider<UserActionCallback> rtmEventProvider;

    /**
     * Its listener is told to dismiss the room when the game asks to exit.
     */
    @Autowired(name = "/chatroom/chatroom_event_provider")
    public ICommonProvider<RoomInfoCallback> chatRoomEventProvider;

    @Autowired(name = "/chatroom/chatroom_data_provider")
    public ICommonProvider<ChatRoomCallback> chatRoomDataProvider;

    /**
     * Shared holder for the game view model, assigned in onViewCreated. Lifecycle and key handlers
     * check its viewModel for null because the field is filled only after the posted setup
     * runnable has run. Its roomId and roomType are also sent with load-failure events.
     */
    @Autowired(name = "/game/game_event_provider")
    public GameEventProviderImpl gameEventProvider;

    /**
     * Source of the game detail and of the head-list models read once when the view is created.
     */
    @Autowired(name = "/game/game_data_provider")
    public GameDataProviderImpl gameDataProvider;

    /**
     * When false, a back press is still consumed but the page is not asked to exit.
     */
    public boolean exitAllowed = true;
    public BottomRechargeDialog rechargeDialog;

    /**
     * Set by onBasicInfoLoaded.
     */
    public ChatRoomBasicInfoViewModel basicInfoViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.game_fragment_game_room;
    }

    @Override
    public BaseMvvmViewModel getViewModel() {
        // Returning null when there is no detail or no gameId means viewModel is not a
        // CommonGameViewModel_V2, so onViewCreated skips all game setup.
        GameDetailBean gameDetailBean = gameDataProvider.gameDetail;
        if (null == gameDetailBean || null == gameDetailBean.gameId) {
            return null;
        }
        return new ViewModelProvider(this, new CommonGameViewModel_V2.CommonViewModelFactory(this, gameDetailBean)).get(CommonGameViewModel_V2.class);
    }

    @Override
    public void initListener() {
        ((GameFragmentGameRoomBinding) mBinding).messageInputBar.setEventActionListener(this);
        ((GameFragmentGameRoomBinding) mBinding).headListView.setOnHeadButtonListener(this);
        // These listener registrations dereference injected providers, so they rely on the ARouter
        // injection enabled below.
        rtmReceivedProvider.setListener(this);
        chatRoomDataProvider.setListener(this);
    }

    @Override
    public boolean isBindARouterInjectServices() {
        // The @Autowired provider fields are used without null checks throughout, so this
        // injection must stay enabled.
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = requireActivity().getWindow();
        // Clears only the ADJUST_RESIZE bit and keeps the other soft-input flags, because the
        // resize is handled by the padding workaround below instead.
        window.setSoftInputMode(window.getAttributes().softInputMode & ~WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 软键盘弹出时调整内容区域的底部内边距
        com.blankj.utilcode.util.KeyboardUtils.fixAndroidBug5497(window);
        // Ensures the keyboard is closed when the game screen opens.
        KeyboardUtils.hideSoftInput(requireActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("游戏","onDestroy：");
    }

    /**
     * Tears down both WebViews before super.onDetach(). destroy() is the last call made on each
     * view, and nothing may touch customWebView or strategyWebView after it.
     */
    @Override
    public void onDetach() {
        ((GameFragmentGameRoomBinding) mBinding).customWebView.clearCache(true);
        ((GameFragmentGameRoomBinding) mBinding).customWebView.clearFormData();
        ((GameFragmentGameRoomBinding) mBinding).customWebView.getSettings().setJavaScriptEnabled(false);
        ((GameFragmentGameRoomBinding) mBinding).customWebView.clearHistory();
        ((GameFragmentGameRoomBinding) mBinding).customWebView.getSettings().setDatabaseEnabled(true);
        ((GameFragmentGameRoomBinding) mBinding).customWebView.getSettings().setDatabasePath(BaseApplication.instance.getApplicationContext().getCacheDir().getAbsolutePath() + "/webcache");
        ((GameFragmentGameRoomBinding) mBinding).customWebView.clearView();
        ((GameFragmentGameRoomBinding) mBinding).customWebView.removeAllViews();
        ((GameFragmentGameRoomBinding) mBinding).customWebView.destroy();

        ((GameFragmentGameRoomBinding) mBinding).strategyWebView.clearCache(true);
        ((GameFragmentGameRoomBinding) mBinding).strategyWebView.clearFormData();
        ((GameFragmentGameRoomBinding) mBinding).strategyWebView.getSettings().setJavaScriptEnabled(false);
        ((GameFragmentGameRoomBinding) mBinding).strategyWebView.clearHistory();
        ((GameFragmentGameRoomBinding) mBinding).strategyWebView.getSettings().setDatabaseEnabled(true);
        ((GameFragmentGameRoomBinding) mBinding).strategyWebView.getSettings().setDatabasePath(BaseApplication.instance.getApplicationContext().getCacheDir().getAbsolutePath() + "/webcache");
        ((GameFragmentGameRoomBinding) mBinding).strategyWebView.clearView();
        ((GameFragmentGameRoomBinding) mBinding).strategyWebView.removeAllViews();
        ((GameFragmentGameRoomBinding) mBinding).strategyWebView.destroy();
        super.onDetach();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding this fragment removes it entirely. commitAllowingStateLoss lets the removal go
        // through even after the activity has saved its state, and the getActivity check skips it
        // once detached.
        if (hidden && getActivity() != null) { // 隐藏状态
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(this);
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause reports "0" to the model's switchHost2; onResume reports "1". The WebView is then
        // paused as well.
        if (gameEventProvider.viewModel != null) {
            ((GameRoomModel) ((CommonGameViewModel_V2) gameEventProvider.viewModel).getModel()).switchHost2("0");
        }
        ((GameFragmentGameRoomBinding) mBinding).customWebView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides any mask left visible from text input before the app went to the background.
        setOverlayVisible(false);
        // A barrageIndex of 1 is reset to 0 before the page is notified, so this branch fires once
        // each time the model sets it. The map serialises to {"pause":"0"}, which gives
        // javascript:pauseGame('{"pause":"0"}').
        if (gameEventProvider.viewModel != null && ((GameRoomModel) ((CommonGameViewModel_V2) gameEventProvider.viewModel).getModel()).barrageIndex == 1) {
            ((GameRoomModel) ((CommonGameViewModel_V2) gameEventProvider.viewModel).getModel()).barrageIndex = 0;
            GameRoomModel gameRoomModel = (GameRoomModel) ((CommonGameViewModel_V2) gameEventProvider.viewModel).getModel();
            HashMap<String, String> params = new HashMap<>();
            params.put("pause", "0");
            // The model's view is cast to GameRoomFragment, so it must be this fragment type or
            // the cast throws.
            GameRoomView gameRoomView = gameRoomModel.view;
            if (gameRoomView != null) {
                ((GameRoomFragment) gameRoomView).loadUrlOnUiThread("javascript:pauseGame('" + JsonUtils.gsonString(params) + "')");
            }
        }
        // On resume the model is told showReconnecting2(0) and then switchHost2("1"), before the
        // WebView itself resumes.
        if (gameEventProvider.viewModel != null) {
            ((GameRoomModel) ((CommonGameViewModel_V2) gameEventProvider.viewModel).getModel()).showReconnecting2(0);
        }
        if (gameEventProvider.viewModel != null) {
            ((GameRoomModel) ((CommonGameViewModel_V2) gameEventProvider.viewModel).getModel()).switchHost2("1");
        }
        ((GameFragmentGameRoomBinding) mBinding).customWebView.onResume();
    }

    @Override
    public void onNetworkResponded(Object data, boolean success) {
        GameDetailBean gameDetailBean = (GameDetailBean) data;
    }

    @Override
    public void onViewCreated() {
        if (getView() == null) {
            return;
        }
        // Focus is needed so that the key listener below receives the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the back key's ACTION_DOWN is consumed. It first closes the strategy view
                // if it is visible; otherwise it asks the page to run onClickedExit. The fragment
                // never pops itself here, and other keys and events fall through by returning
                // false.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (((GameFragmentGameRoomBinding) mBinding).strategyWebView.getVisibility() == View.VISIBLE) {
                        ((GameFragmentGameRoomBinding) mBinding).strategyWebView.setVisibility(View.GONE);
                    } else {
                        if (exitAllowed) {
                            if (gameEventProvider.viewModel != null) {
                                GameRoomView gameRoomView = ((GameRoomModel) ((CommonGameViewModel_V2) gameEventProvider.viewModel).getModel()).view;
                                if (gameRoomView != null) {
                                    ((GameRoomFragment) gameRoomView).loadUrlOnUiThread("javascript:onClickedExit()");
                                }
                            }
                        }
                    }
                    return true;
                }
                return false;
            }
        });
        // True only when getViewModel found a game detail with a gameId.
        if (viewModel instanceof CommonGameViewModel_V2) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Exposes a JsOperationV2 wrapping the model to page scripts under the
                        // name androidWebkit; it must be added before the game URL loads.
                        GameRoomModel model = (GameRoomModel) ((CommonGameViewModel_V2) viewModel).getModel();
                        ((GameFragmentGameRoomBinding) mBinding).customWebView.addJavascriptInterface(new JsOperationV2(model), "androidWebkit");
                        //初始化Game
                        gameEventProvider.viewModel = (CommonGameViewModel_V2) viewModel;
                        // Other handlers reach the game through this shared view model from here
                        // on.
                        if (gameEventProvider.viewModel != null) {
                            GameRoomModel gameRoomModel = (GameRoomModel) ((CommonGameViewModel_V2) gameEventProvider.viewModel).getModel();
                            GameRoomView gameRoomView = gameRoomModel.view;
                            if (gameRoomView != null) {
                                String gameId = gameRoomModel.gameDetail.gameId;
                                switch (gameId) {
                                    case "3":
                                        break;
                                    case "4":
                                        break;
                                    default:
                                        break;
                                }
                                // 本地已下载且大小一致的游戏包优先加载
                                LocalGameInfoBean localGameInfo = GameCacheUtil.findLocalGameById(gameRoomModel.gameDetail.gameId);
                                // Stays empty unless the download record exists, its file exists,
                                // and its packSize equals the size of the file's folder. Any
                                // failed check falls back to the online URL.
                                String localGameUrl;
                                if (localGameInfo != null) {
                                    File gameFile = MediaFiles.getGameResourceFile(localGameInfo.gameId, localGameInfo.version, localGameInfo.downloadUrl, "game");
                                    if (FileUtils.isFileExists(gameFile)) {
                                        // Cuts the path at its last separator to get the parent
                                        // folder; for example, /data/g/main.html gives /data/g.
                                        String gameDir = gameFile.getAbsolutePath().substring(0, gameFile.getAbsolutePath().lastIndexOf(File.separator));
                                        if (localGameInfo.packSize == FileUtils.getLength(gameDir)) {
                                            localGameUrl = "file://" + gameFile.getAbsolutePath();
                                        } else {
                                            localGameUrl = "";
                                        }
                                    } else {
                                        localGameUrl = "";
                                    }
                                } else {
                                    localGameUrl = "";
                                }
                                // The chosen URL is posted together with a "local" or "online" tag
                                // inside a RoomUrlRunnable.
                                if (!localGameUrl.isEmpty()) {
                                    GameRoomFragment roomFragment = (GameRoomFragment) gameRoomView;
                                    if (roomFragment.getActivity() != null) {
                                        roomFragment.getActivity().runOnUiThread(new RoomUrlRunnable(roomFragment, "local", localGameUrl));
                                    }
                                } else {
                                    String webViewUrl = gameRoomModel.gameDetail.gameInfo.webViewUrl;
                                    GameRoomFragment roomFragment = (GameRoomFragment) gameRoomView;
                                    if (roomFragment.getActivity() != null) {
                                        roomFragment.getActivity().runOnUiThread(new RoomUrlRunnable(roomFragment, "online", webViewUrl));
                                    }
                                }
                            }
                        }
                        GameDetailBean gameDetail = gameDataProvider.gameDetail;
                        // Since && binds tighter than ||, this reads as gameDetail != null &&
                        // (status == 1 || status == 2).
                        if (gameDetail != null && gameDetail.status == 1 || gameDetail != null && gameDetail.status == 2) {
                            if (gameEventProvider.viewModel != null) {
                                GameRoomModel gameRoomModel = (GameRoomModel) ((CommonGameViewModel_V2) gameEventProvider.viewModel).getModel();
                                // The Gson round trip gives the model its own GameDetailBean
                                // rather than the provider's instance. The same JSON is then
                                // passed to syncGameDetail.
                                gameRoomModel.gameDetail = JsonUtils.gsonToBean(JsonUtils.gsonString(gameDetail), GameDetailBean.class);
                                ((GameRoomModel) ((CommonGameViewModel_V2) gameEventProvider.viewModel).getModel()).syncGameDetail(JsonUtils.gsonString(gameDetail));
                            }
                        }
                        // Runs after setup whatever the status value.
                        rtmEventProvider.getListener().enableClientRole();
                    }
                });
            }
        }

        ((GameFragmentGameRoomBinding) mBinding).maskLayer.setOnClickListener(new View.OnClickListener() {
            // A tap on the mask closes the input bar if it is shown, hides the mask and hides the
            // keyboard.
            @Override
            public void onClick(View v) {
                if (((GameFragmentGameRoomBinding) mBinding).messageInputBar.isShown()) {
                    ((GameFragmentGameRoomBinding) mBinding).messageInputBar.dismissInput();
                }
                setOverlayVisible(false);
                KeyboardUtils.hideSoftInput(requireActivity());
            }
        });

        //初始化数据
        GameDetailBean gameDetailBean = gameDataProvider.gameDetail;
        // Seeds the head list from models cached in gameDataProvider before this view existed.
        if (gameDetailBean != null) {
            ((GameFragmentGameRoomBinding) mBinding).headListView.setGameCenter(gameDetailBean.gameCenter);
        }

        RoomOnlineListModel onlineListModel = gameDataProvider.onlineListModel;
        if (onlineListModel != null && onlineListModel.onLineUserList != null) {
            GameHeadListView headListView = ((GameFragmentGameRoomBinding) mBinding).headListView;
            headListView.binding.tvGameUserNumber.setText(String.valueOf(onlineListModel.onLineCounter));
        }

        // Both blocks write tvGameUserNumber, so when both models are present the top-user
        // onlineCount, written second, is what shows.
        RoomTopUserListModel topUserListModel = gameDataProvider.topUserListModel;
        if (topUserListModel != null && topUserListModel.onLineUserList != null) {
            GameHeadListView headListView = ((GameFragmentGameRoomBinding) mBinding).headListView;
            headListView.binding.tvGameUserNumber.setText(String.valueOf(topUserListModel.onlineCount));
        }

        RoomMicInfoModel micInfoModel = gameDataProvider.micInfoModel;
        if (micInfoModel != null) {
            ((GameFragmentGameRoomBinding) mBinding).headListView.setData(micInfoModel);
        }

        ((GameFragmentGameRoomBinding) mBinding).customWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only main-frame failures blank the page and report game_load_fail; failed
                // sub-resources are ignored.
                if (request.isForMainFrame()) {
                    view.loadUrl("about:blank"); // 避免出现默认的错误界面
                    AnalyticsHelper.trackEventWithProperties("game_load_fail", new HashMap<String, Object>() {{
                        put("user_id", GamfunUtils.getCurrentUserId());
                        put("room_id", gameEventProvider.roomId);
                        put("room_type", gameEventProvider.roomType);
                        put("error_type", errorType);
                    }});
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // There is no main-frame check here, so a 404 or 500 on any resource the page
                // requests also blanks it. Other codes, such as 403, leave the page as it is.
                if (404 == errorResponse.getStatusCode() || 500 == errorResponse.getStatusCode()) {
                    view.loadUrl("about:blank");// 避免出现默认的错误界面
                    AnalyticsHelper.trackEventWithProperties("game_load_fail", new HashMap<String, Object>() {{
                        put("user_id", GamfunUtils.getCurrentUserId());
                        put("room_id", gameEventProvider.roomId);
                        put("room_type", gameEventProvider.roomType);
                        put("error_type", errorType);
                    }});
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String currentUrl = view.getUrl();
                if (request.isRedirect() || currentUrl == null) {
                    return false;
                }
                Uri target = request.getUrl();
                Uri current = Uri.parse(currentUrl);
                return !TextUtils.equals(target.getScheme(), current.getScheme()) || !TextUtils.equals(target.getHost(), current.getHost());
            }
        });
    }

    /**
     * Read by both load-failure handlers as the error_type property.
     */
    public String errorType = "";

    /**
     * These three message callbacks only log the message as JSON.
     */
    @Override
    public void onMessageSent(MessageBean messageBean) {
        Log.d("游戏","收到频道消息 " + JsonUtils.gsonString(messageBean));
    }

    @Override
    public void onMessageRead(MessageBean messageBean) {
        Log.d("游戏","收到点对点消息 " + JsonUtils.gsonString(messageBean));
    }

    @Override
    public void onMessageReceived(MessageBean messageBean) {
        Log.d("游戏","收到消息，发送弹幕: " + JsonUtils.gsonString(messageBean));
    }

    /**
     * Prepares the input bar to mention the given user and opens its text area with the emoji
     * panel and tabs hidden. The work is posted to the UI thread because the callback may come
     * from another thread.
     */
    @Override
    public void onUserJoined(MessageUserBean user) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((GameFragmentGameRoomBinding) mBinding).messageInputBar.setAtTargetBean(user);
                //弹出输入框
                MessageInputBar messageInputBar = ((GameFragmentGameRoomBinding) mBinding).messageInputBar;
                LayoutMessageInputFrameBinding inputBinding = messageInputBar.binding;
                inputBinding.emojiPanelLayout.setVisibility(View.GONE);
                inputBinding.tabLayout.setVisibility(View.GONE);
                inputBinding.barArea.setVisibility(View.VISIBLE);
                messageInputBar.setInputVisible(true);
            }
        });
    }

    /**
     * Both start enabled and are flipped by the toggle methods below.
     */
    public boolean audioEnabled = true;
    public boolean micEnabled = true;

    @Override
    public void onSendMessage(int action, String msg, @Nullable MessageUserBean targetUser) {
        Log.e("游戏", "onSendTextMessageAction");
        // Forwards the action, text and optional target unchanged to the RTM event listener.
        rtmEventProvider.getListener().onUserAction(action, msg, targetUser);
    }

    @Override
    public void onCountChanged(int onlineCount, int onLineCount1) {
        // Only the first count is passed on; onLineCount1 is ignored.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new HostUserLoader(this, onlineCount));
        }
    }

    @Override
    public void onListUpdated(@NonNull ArrayList hostUserList) {
        // An empty list leaves the current mic display untouched.
        if (hostUserList.size() == 0) {
            return;
        }
        if (getActivity() != null) {
            getActivity().runOnUiThread(new MicWaveRunnable(this, hostUserList));
        }
    }

    @Override
    public void onGameExitRequested() {
        // Closing the room is delegated to the chat room event listener.
        chatRoomEventProvider.getListener().onDismiss();
    }

    public void toggleMicStatus() {
        // Flips the flag, updates the head-list icon, then reports the new state.
        micEnabled = !micEnabled;
        ((GameFragmentGameRoomBinding) mBinding).headListView.setMicStatus(micEnabled);
        rtmEventProvider.getListener().onToggled(micEnabled);
    }

    public void toggleAudioStatus() {
        audioEnabled = !audioEnabled;
        ((GameFragmentGameRoomBinding) mBinding).headListView.setAudioStatus(audioEnabled);
        // The listener gets the inverse of audioEnabled: turning audio off (false) sends true.
        rtmEventProvider.getListener().onEnabledChanged(!audioEnabled);
    }

    @Override
    public void onCustomViewAdded(BaseCustomViewModel model) {

    }

    @Override
    public void onCustomViewShown(BaseCustomViewModel model) {
        // The model is cast without a check, so only a RoomOnlineListModel may arrive here.
        RoomOnlineListModel roomOnlineListModel = (RoomOnlineListModel) model;
        GameHeadListView headListView = ((GameFragmentGameRoomBinding) mBinding).headListView;
        headListView.binding.tvGameUserNumber.setText(String.valueOf(roomOnlineListModel.onLineCounter));
    }

    @Override
    public void onCustomViewHidden(BaseCustomViewModel model) {
    }

    @Override
    public void onCustomViewRemoved(BaseCustomViewModel model) {
        // This event refreshes the count from a RoomTopUserListModel and needs that exact type.
        RoomTopUserListModel roomTopUserListModel = (RoomTopUserListModel) model;
        GameHeadListView headListView = ((GameFragmentGameRoomBinding) mBinding).headListView;
        headListView.binding.tvGameUserNumber.setText(String.valueOf(roomTopUserListModel.onlineCount));
    }

    @Override
    public void onCustomViewClosed(BaseCustomViewModel model) {
        Log.d("游戏", "onMicPositionUpdate：" + JsonUtils.gsonString(model));
        // Models of any other type are only logged.
        if (model instanceof RoomMicInfoModel) {
            ((GameFragmentGameRoomBinding) mBinding).headListView.setData(((RoomMicInfoModel) model));
        }
    }

    @Override
    public void onBasicInfoLoaded(ChatRoomBasicInfoViewModel roomBasicInfoViewModel) {
        // Kept for later use; nothing else in this class reads it.
        this.basicInfoViewModel = roomBasicInfoViewModel;
    }

    @Override
    public void onInputVisibilityChanged(final View view, final boolean hasFocus) {
        // The mask follows input focus, and losing focus also closes the keyboard.
        setOverlayVisible(hasFocus);
        if (!hasFocus) {
            KeyboardUtils.hideSoftInput(view);
        }
    }

    public void setOverlayVisible(boolean shown) {
        ((GameFragmentGameRoomBinding) mBinding).maskLayer.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBeanResult(BaseBean baseBean, boolean isSuccess) {
        // Only failures are shown, as a toast of the result's message.
        if (!isSuccess) {
            ToastUtils.showFailed(baseBean.getMessage());
        }
    }

    /**
     * Posts loadUrl to the UI thread so that javascript: calls such as pauseGame and onClickedExit
     * can be made from any thread. Calls are dropped silently when the fragment has no activity.
     */
    public void loadUrlOnUiThread(String url) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((GameFragmentGameRoomBinding) mBinding).customWebView.loadUrl(url);
                }
            });
        }
    }

    @Override
    public void onExtraAction() {
    }
}
