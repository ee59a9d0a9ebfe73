/*
 * Robolectric tests of a web game played inside a voice room, run with RecordingWebView as the
 * WebView shadow so the URLs and javascript calls made into the page are recorded and read back
 * through web and lastCall. Every test offers a game in the backend store, signs a user in and
 * enters a room through the same ARouter route the app uses; most then open the game from the game
 * list sheet. The page's script is played by calling the JsOperationV2 bridge directly, and the
 * room side by RemoteUser instances calling the backend and RTM. signIn and enter set the static
 * me and roomScreen, which later helpers and asserts read, so signIn runs before enter.
 */
package com.jalvomex.module_game;

import static com.jalvomex.gamfun.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvomex.module_home.activity.MainActivityTest;
import com.jalvomex.gamfun.TestApp;
import com.jalvomex.gamfun.TestSupport;
import com.jalvomex.lib_common.bean.game.LocalGameInfoBean;
import com.jalvomex.lib_common.bean.room.MicEffectBean;
import com.jalvomex.lib_common.bean.room.MicPointCacheBean;
import com.jalvomex.lib_common.bean.rtm.MessageBean;
import com.jalvomex.lib_common.bean.rtm.MessageUserBean;
import com.jalvomex.lib_common.dialog.BottomSilverCoinExchangeDialog;
import com.jalvomex.lib_common.dialog.ShareToMenuDialog;
import com.jalvomex.lib_common.databinding.CommonDialogBottomSilverCoinExchangeBinding;
import com.jalvomex.lib_common.viewmodel.chatroom.RoomMicInfoModel;
import com.jalvomex.lib_common.viewmodel.chatroom.RoomOnlineListModel;
import com.jalvomex.lib_common.CommonTestSupport;
import com.jalvomex.module_chatroom.activity.ChatRoomActivity;
import com.jalvomex.module_chatroom.dialog.MiniProfileDialogFragment;
import com.jalvomex.module_chatroom.dialog.OnlineListDialog;
import com.jalvomex.module_chatroom.dialog.RoomTypeDialog;
import com.jalvomex.module_game.databinding.GameFragmentGameRoomBinding;
import com.jalvomex.module_game.dialog.GameListDialog;
import com.jalvomex.module_game.dialog.GameUpdateDialog;
import com.jalvomex.module_game.dialog.LiveRoomPlayerListDialog;
import com.jalvomex.module_game.provider.GameEventProviderImpl;
import com.jalvomex.module_game.provider.GameListCallbackImpl;
import com.jalvomex.module_game.view.GameHeadListView;
import com.jalvomex.module_user.UserTestSupport;
import com.welretra.lib_base.utils.JsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.game.js.JsOperationV2;
import app.image.MediaFiles;
import backend.Goods;
import backend.RemoteUser;
import io.agora.rtm.RtmServer;
import util.AppComponents;

/** A web game played in a voice room: the game page, its top bar, and its script's bridge to the app. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingWebView.class)
public class GameRoomFragmentTest {
    /**
     * The web address the page loads when no whole downloaded package exists for the game.
     */
    public static final String GAME_URL = "https://games.example/racing/index.html";

    /** A game on offer, as the operators list it. */
    public static Map<String, Object> offerGame(String androidSysVersion) {
        // LinkedHashMap keeps the fields in insertion order; the map is returned so offerRoulette
        // can change it.
        Map<String, Object> game = new LinkedHashMap<>();
        game.put("gameId", "3");
        game.put("nameAr", "Racing");
        game.put("nameEn", "Racing");
        game.put("versions", "1");
        // With "9.0.0" the test expects an update dialog instead of the game, with "1.0.0" the
        // game opens.
        game.put("androidSysVersion", androidSysVersion);
        game.put("webViewUrl", GAME_URL);
        game.put("gameShareUrl", "https://games.example/share");
        TestApp.backend().store.games.add(game);
        return game;
    }

    /** This device's user (signed in), and the room screen. */
    static RemoteUser me;
    /**
     * Kept so a test can drive the activity's lifecycle, as the host test does with pause().
     */
    static ActivityController<ChatRoomActivity> roomScreen;

    /** This device's user opens the room they created, as the app opens a room from its lists. */
    static ChatRoomActivity room() {
        signIn("Sam");
        return enter(openRoom(me));
    }

    static void signIn(String name) {
        me = new RemoteUser(TestApp.backend(), name);
        // The head picture is set before the app starts, so this user is loaded with it.
        me.user.headUrl = "https://cdn.example/sam.png";
        MainActivityTest.openFromTheStart(me.user);
    }

    static String openRoom(RemoteUser owner) {
        // A room needs a cover: a new goods entry with a price, whose id is passed as coverId.
        Goods cover = TestApp.backend().store.newGoods(1, "Blue");
        cover.addPrice(7, 0);
        return (String) ((Map<?, ?>) owner.call("chatroom/live-room-create", body("roomName", "Fun", "coverId", cover.goodsId))).get("roomId");
    }

    static ChatRoomActivity enter(String roomId) {
        // Under Robolectric, navigation with the application context only records the start
        // intent; getNextStartedActivity takes it, and buildActivity(...).setup() runs create,
        // start and resume with it.
        ARouter.getInstance().build("/chat/chatroom_activity").withString("roomId", roomId).withInt("roomType", 0).navigation(RuntimeEnvironment.getApplication());
        roomScreen = Robolectric.buildActivity(ChatRoomActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        ChatRoomActivity room = roomScreen.get();
        // The room is ready once the view model is set and the RTM channel lists exactly one
        // member, this device; a room whose owner never joined RTM meets this too.
        waitFor("the room", () -> room.gameEventProvider.chatRoomViewModel != null && RtmServer.channelMembers(roomId).size() == 1);
        return room;
    }

    /** The owner's "fun" button, the game choice, then the game list sheet: its first game is picked. */
    static GameRoomFragment playFromGameList(ChatRoomActivity room) {
        pickTheGameType(room);
        GameListDialog sheet = room.gameEventProvider.gameListDialog;
        // Waits until the sheet lists at least one game, then taps row 0.
        waitFor("the game list", () -> sheet.adapter != null && sheet.adapter.getData().size() > 0);
        TestSupport.tapListItem(sheet.mBinding.recyclerView, 0);
        // Waiting for a non-null bridge ensures the page's binding and its javascript interface
        // exist before tests call it.
        waitFor("the game page", () -> page(room).isAdded() && bridge(page(room)) != null);
        return page(room);
    }

    static void pickTheGameType(ChatRoomActivity room) {
        TestSupport.tap(room.chatRoomFragment.binding.messageBarFunButton);
        RoomTypeDialog types = (RoomTypeDialog) room.chatRoomFragment.getChildFragmentManager().findFragmentByTag("RoomTypeDialog");
        TestSupport.tap(types.mBinding.llGameButton);
    }

    static GameRoomFragment page(ChatRoomActivity room) {
        return (GameRoomFragment) room.gameFragment;
    }

    static boolean backInRoom(ChatRoomActivity room) {
        // Back in the room means the chat fragment is the activity's current fragment again.
        return room.currentFragment == room.chatRoomFragment;
    }

    static GameFragmentGameRoomBinding views(GameRoomFragment page) {
        return (GameFragmentGameRoomBinding) page.mBinding;
    }

    public static RecordingWebView web(GameRoomFragment page) {
        // Shadow.extract returns the recording shadow behind the binding's custom web view.
        return Shadow.extract(views(page).customWebView);
    }

    public static JsOperationV2 bridge(GameRoomFragment page) {
        // Gives null until the binding exists, so waitFor can poll without throwing; the page
        // registers the bridge under "androidWebkit".
        return page.mBinding == null ? null : (JsOperationV2) web(page).getJavascriptInterface("androidWebkit");
    }

    public static JsonObject lastCall(GameRoomFragment page, String function) {
        // Parses the most recent argument recorded for that javascript function; null if the
        // function was never called, and an argument that is not a JSON object throws.
        String arg = web(page).lastCall(function);
        return arg == null ? null : JsonParser.parseString(arg).getAsJsonObject();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Map<String, Object> body(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        // Reads the pairs in key, value order; a repeated key keeps the later value, and an odd
        // count throws ArrayIndexOutOfBoundsException for the last key's missing value.
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    @Test
    public void playsAGameChosenFromTheRoomsGameList() {
        offerGame("1.0.0");
        ChatRoomActivity room = room();
        GameRoomFragment page = playFromGameList(room);
        // Without a local package the first URL loaded is the game's web address.
        assertEquals(GAME_URL, web(page).loaded.get(0));

        // the page's script has loaded: it is told who plays and where
        bridge(page).scriptLoaded("{}");
        idle();
        JsonObject loaded = lastCall(page, "onWebLoaded");
        assertEquals(me.user.userId, loaded.get("selfId").getAsString());
        // onWebLoaded's fields arrive as strings, this device being a player.
        assertEquals("0", loaded.get("gameCenter").getAsString());
        assertEquals("true", loaded.get("isPlayer").getAsString());

        // the page can host the game: the server makes this player the host, and the page is told
        bridge(page).notifyCanBeMainServer("{\"Data\":{\"gameDetailId\":\"race-1\",\"status\":\"1\"}}");
        waitFor("the host", () -> lastCall(page, "onSynMainUserId") != null);
        assertEquals(me.user.userId, lastCall(page, "onSynMainUserId").get("userId").getAsString());
        RemoteUser other = new RemoteUser(TestApp.backend(), "Bob");
        // The server's choice is checked from a second user through game/find-host, apart from
        // what the page was told.
        assertEquals(me.user.userId, ((Map<?, ?>) other.call("game/find-host", body("gameDetailId", "race-1"))).get("host"));

        // a request the page sends through the app comes back to it under its callback id
        bridge(page).sendServerRequest("{\"method\":1,\"url\":\"game/find-host\",\"body\":\"{\\\"gameDetailId\\\":\\\"race-1\\\"}\","
                + "\"callbackId\":\"7\",\"showToast\":\"0\"}");
        waitFor("the answer", () -> lastCall(page, "onServerResp") != null);
        JsonObject resp = lastCall(page, "onServerResp");
        assertEquals("7", resp.get("callbackID").getAsString());
        // resp is Base64 without line wraps of the UTF-8 JSON response, whose result carries the
        // host.
        JsonObject bean = JsonParser.parseString(new String(Base64.decode(resp.get("resp").getAsString(), Base64.NO_WRAP),
                StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals(me.user.userId, bean.getAsJsonObject("result").get("host").getAsString());

        // going to the background hands the game to the next player who can host it
        other.call("game/switch-host", body("gameDetailId", "race-1", "userId", other.user.userId, "type", "1"));
        roomScreen.pause();
        waitFor("the switch", () -> other.user.userId.equals(((Map<?, ?>) other.call("game/find-host", body("gameDetailId", "race-1"))).get("host")));

        // the game closes its page: back to the room
        bridge(page).exitGame("{\"Data\":{\"type\":\"1\"}}");
        idle();
        assertTrue(backInRoom(room));
    }

    @Test
    public void loadsTheDownloadedPackageOnlyWhenItIsWhole() throws Exception {
        offerGame("1.0.0");
        // The package path is the movies dir, then game_id_3/v_1/web-mobile/index.html for game 3
        // at version 1.
        File index = new File(MediaFiles.getMoviesDir(), "game_id_3/v_1/web-mobile/index.html");
        index.getParentFile().mkdirs();
        Files.write(index.toPath(), "<html>race</html>".getBytes(StandardCharsets.UTF_8));
        List<LocalGameInfoBean> local = new ArrayList<>();
        // The record holds game id, version, expected size and download address; the size equals
        // the file's 17 bytes, so the package counts as whole.
        local.add(new LocalGameInfoBean("3", "1", index.length(), "https://files.example/racing.zip"));
        // The record list is stored as JSON under local_game_info before the game list is opened.
        AppComponents.getInstance().putString("local_game_info", JsonUtils.gsonString(local));
        ChatRoomActivity room = room();
        GameRoomFragment page = playFromGameList(room);
        assertEquals("file://" + index.getAbsolutePath(), web(page).loaded.get(0));
        bridge(page).exitGame("{\"Data\":{\"type\":\"1\"}}");
        idle();

        // a package that is not whole (its size differs from the downloaded one) is not used: the web address is
        local.set(0, new LocalGameInfoBean("3", "1", index.length() + 1, "https://files.example/racing.zip"));
        AppComponents.getInstance().putString("local_game_info", JsonUtils.gsonString(local));
        // The game is opened a second time from the same room.
        GameRoomFragment second = playFromGameList(room);
        assertEquals(GAME_URL, web(second).loaded.get(0));
    }

    @Test
    public void findsTheHostAgainAfterReconnecting() {
        offerGame("1.0.0");
        ChatRoomActivity room = room();
        GameRoomFragment page = playFromGameList(room);
        bridge(page).notifyCanBeMainServer("{\"Data\":{\"gameDetailId\":\"race-2\",\"status\":\"1\"}}");
        waitFor("the host", () -> lastCall(page, "onSynMainUserId") != null);

        // while this device was away another player took over: reconnected, the page is told the new host
        RemoteUser other = new RemoteUser(TestApp.backend(), "Bob");
        // Bob registers with type "1" and this device with type "0", after which the server's host
        // is Bob; the page only learns this when it reconnects.
        other.call("game/switch-host", body("gameDetailId", "race-2", "userId", other.user.userId, "type", "1"));
        me.call("game/switch-host", body("gameDetailId", "race-2", "userId", me.user.userId, "type", "0"));
        // onCountChanged(4, 0) makes the page show reconnecting (show 1); onCountChanged(3, 0)
        // hides it (show 0) and the page reports the new host.
        page.onCountChanged(4, 0);
        idle();
        assertEquals(1, lastCall(page, "showReconnecting").get("show").getAsInt());
        page.onCountChanged(3, 0);
        waitFor("the new host", () -> other.user.userId.equals(lastCall(page, "onSynMainUserId").get("userId").getAsString()));
        assertEquals(0, lastCall(page, "showReconnecting").get("show").getAsInt());

        // a game the server no longer knows is closed: the user is told and is back in the room
        page.gameDataProvider.gameDetail.gameDetailId = "race-gone";
        ((gameroom.GameRoomModel) ((com.jalvomex.module_game.viewmodel.game.CommonGameViewModel_V2) page.gameEventProvider.viewModel)
                .getModel()).gameDetail.gameDetailId = "race-gone";
        page.onCountChanged(3, 0);
        waitFor("the closed game", () -> backInRoom(room));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.the_game_is_closed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theTopBarShowsSeatsSpeakersAndCountAndItsButtonsWork() {
        offerGame("1.0.0");
        ChatRoomActivity room = room();
        GameRoomFragment page = playFromGameList(room);
        GameHeadListView bar = views(page).headListView;
        assertEquals(View.VISIBLE, bar.binding.recyclerView.getVisibility());
        RemoteUser guest = new RemoteUser(TestApp.backend(), "Bob").joinRtm(room.roomId);

        // the room screen hands on its seats, who is speaking and how many are in the room
        RoomMicInfoModel seats = new RoomMicInfoModel();
        List<MicPointCacheBean> list = new ArrayList<>();
        MicPointCacheBean bob = new MicPointCacheBean(1);
        bob.userId = guest.user.userId;
        list.add(bob);
        list.add(new MicPointCacheBean(2));
        seats.setMicList(list);
        page.onCustomViewClosed(seats);
        // The effect is keyed by Bob's numeric user id; his seat then has playWaveEffect set.
        MicEffectBean speaking = new MicEffectBean(Integer.parseInt(guest.user.userId), 60, 1, 0);
        page.onListUpdated(new ArrayList<>(List.of(speaking)));
        // An online count of 5 shows as the text "5".
        page.onCustomViewShown(new RoomOnlineListModel(5));
        idle();
        assertEquals(2, bar.adapter.getData().size());
        assertTrue(((MicPointCacheBean) bar.adapter.getData().get(0)).playWaveEffect);
        assertEquals("5", bar.binding.tvGameUserNumber.getText().toString());

        // a taken seat opens its user, an empty one is taken, the count opens the online list
        TestSupport.tapListItem(bar.binding.recyclerView, 0);
        // The profile dialog for a taken seat is tagged with that seat's user id.
        assertTrue(room.getSupportFragmentManager().findFragmentByTag(guest.user.userId) instanceof MiniProfileDialogFragment);
        // This device leaves the mic on the server before tapping the empty seat 2.
        me.call("chatroom/live-room-mike-off", body("roomId", room.roomId));
        TestSupport.tapListItem(bar.binding.recyclerView, 1);
        // Taking the seat goes out to the room; the guest's received text is searched for that
        // message type.
        waitFor("Sam on seat 2", () -> guest.hasReceived("\"msgType\":1008"));
        TestSupport.tap(bar.binding.tvGameUserNumber);
        assertTrue(room.getSupportFragmentManager().findFragmentByTag("OnlineListDialog") instanceof OnlineListDialog);

        // mic and speaker switch; sound and close go to the game's page
        TestSupport.tap(bar.binding.ivSelectGameMic);
        assertTrue(bar.binding.ivSelectGameMic.isSelected());
        TestSupport.tap(bar.binding.ivSelectGameMusic);
        assertEquals("javascript:onClickSndBtn()", web(page).getLastLoadedUrl());
        TestSupport.tap(bar.binding.ivCloseGameButton);
        assertEquals("javascript:onClickedExit()", web(page).getLastLoadedUrl());

        // the page hides the close button while leaving is not allowed
        bridge(page).showExitBtn("{\"Data\":{\"show\":\"0\"}}");
        idle();
        assertEquals(View.GONE, bar.binding.ivCloseGameButton.getVisibility());
        assertFalse(page.exitAllowed);
    }

    @Test
    public void chatsAndMentionsWhilePlaying() {
        offerGame("1.0.0");
        ChatRoomActivity room = room();
        GameRoomFragment page = playFromGameList(room);
        RemoteUser guest = new RemoteUser(TestApp.backend(), "Bob").joinRtm(room.roomId);
        // The keyboard call's channel becomes the provider's game id, and the message input bar
        // shows.
        bridge(page).clickKeyboard("{\"Data\":{\"channel\":\"team-1\"}}");
        idle();
        assertEquals(View.VISIBLE, views(page).messageInputBar.getVisibility());
        assertEquals("team-1", room.gameEventProvider.getGameId());
        views(page).messageInputBar.binding.messageInputEdit.setText("go go");
        views(page).messageInputBar.binding.messageSendButton.performClick();
        waitFor("the room to get the message", () -> guest.hasReceived("go go"));

        // a user picked in the room is mentioned
        MessageUserBean bob = new MessageUserBean();
        bob.userId = guest.user.userId;
        bob.nickName = "Bob";
        // Bob, picked in the room, is handed to the page as a mention target; the next send goes
        // out under another message type, which the guest waits for.
        page.onUserJoined(bob);
        idle();
        views(page).messageInputBar.binding.messageInputEdit.append("hi");
        views(page).messageInputBar.binding.messageSendButton.performClick();
        waitFor("the mention", () -> guest.hasReceived("\"msgType\":1003"));
    }

    @Test
    public void invitesRoomMembersIntoTheTeam() {
        UserTestSupport.english();
        offerGame("1.0.0");
        ChatRoomActivity room = room();
        RemoteUser bob = new RemoteUser(TestApp.backend(), "Bob");
        // Bob and Carl join on the server, so the player sheet lists three members with Sam.
        bob.call("chatroom/live-room-join", body("roomId", room.roomId));
        new RemoteUser(TestApp.backend(), "Carl").call("chatroom/live-room-join", body("roomId", room.roomId));
        GameRoomFragment page = playFromGameList(room);

        // canAddNum 1 lets one player be added; exUsers is empty, and callbackId c1 comes back
        // with the answer.
        bridge(page).showPlayerList("{\"callbackId\":\"c1\",\"canAddNum\":1,\"exUsers\":\"[]\"}");
        idle();
        // The player sheet is taken as the page's first child fragment.
        LiveRoomPlayerListDialog sheet = (LiveRoomPlayerListDialog) page.getChildFragmentManager().getFragments().get(0);
        waitFor("the room's members", () -> sheet.playerAdapter != null && sheet.playerAdapter.getData().size() == 3);
        RecyclerView list = ((com.jalvomex.module_game.databinding.GameDialogPalyerListBinding) sheet.mBinding).recyclerView;
        // The list is laid out so holders exist for the taps below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // not oneself; one more player fits the team, a second one does not
        TestSupport.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_add));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_can_invite_yourself), ShadowToast.getTextOfLatestToast());
        TestSupport.tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.image_add));
        TestSupport.tap(list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.image_add));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.team_is_full), ShadowToast.getTextOfLatestToast());

        // Confirming answers the script through scriptCallbackEntry with callbackId c1 and only
        // Bob's id.
        TestSupport.tap(((com.jalvomex.module_game.databinding.GameDialogPalyerListBinding) sheet.mBinding).confirmButton);
        JsonObject answer = lastCall(page, "scriptCallbackEntry");
        assertEquals("c1", answer.get("callbackId").getAsString());
        assertEquals(bob.user.userId, answer.getAsJsonArray("players").get(0).getAsString());
        assertEquals(1, answer.getAsJsonArray("players").size());
    }

    @Test
    public void anExchangeInsideTheGameTellsThePage() {
        offerGame("1.0.0");
        ChatRoomActivity room = room();
        // With 10 gold coins the sheet's balance must read "10".
        me.user.goldCoin = 10;
        GameRoomFragment page = playFromGameList(room);
        // type "1" opens the silver coin exchange sheet on the page; type "0" below opens the
        // recharge dialog.
        bridge(page).jumpToStore("{\"Data\":{\"type\":\"1\"}}");
        idle();
        BottomSilverCoinExchangeDialog exchange = (BottomSilverCoinExchangeDialog) page.getChildFragmentManager()
                .findFragmentByTag("BottomSilverCoinExchangeDialog");
        CommonDialogBottomSilverCoinExchangeBinding views = (CommonDialogBottomSilverCoinExchangeBinding) exchange.mBinding;
        waitFor("the balance", () -> "10".equals(views.tvGoldCoin.getText().toString()));
        CommonTestSupport.laterTap();
        views.etExchange.setText("50");
        views.btnExchange.performClick();
        // The exchange asks for confirmation in a dialog, taken as the latest one; after it the
        // page is told through javascript:successfullyRecharged() and Sam holds 50 silver coins.
        ShadowDialog.getLatestDialog().findViewById(com.jalvomex.lib_common.R.id.button_confirm).performClick();
        waitFor("the page to be told", () -> web(page).loaded.contains("javascript:successfullyRecharged()"));
        assertEquals(50, me.user.silverCoin);

        // the store's recharge sheet opens for the page, and a second call closes it
        bridge(page).jumpToStore("{\"Data\":{\"type\":\"0\"}}");
        idle();
        assertTrue(page.rechargeDialog.getDialog().isShowing());
        // A second call with type "0" dismisses the dialog, after which getDialog returns null.
        bridge(page).jumpToStore("{\"Data\":{\"type\":\"0\"}}");
        idle();
        assertNull(page.rechargeDialog.getDialog());
    }

    @Test
    public void sharesTheGameAndOpensAWebPageOverIt() {
        offerGame("1.0.0");
        ChatRoomActivity room = room();
        GameRoomFragment page = playFromGameList(room);
        bridge(page).shareGame("{\"Data\":{\"type\":\"1\",\"gameId\":\"3\"}}");
        idle();
        Fragment share = room.getSupportFragmentManager().findFragmentByTag("ShareToMenuDialog");
        assertTrue(share instanceof ShareToMenuDialog);
        // The share address is gameShareUrl plus "/?locale=ar&gameId=3"; the locale is ar as this
        // test never switches to English.
        assertEquals("https://games.example/share/?locale=ar&gameId=3", ((gameroom.GameRoomModel) ((com.jalvomex.module_game.viewmodel.game.CommonGameViewModel_V2)
                page.gameEventProvider.viewModel).getModel()).shareDetails.gameShareUrl);

        bridge(page).jumpToWebPage("{\"Data\":{\"url\":\"https://games.example/rules?game=3\"}}");
        idle();
        assertEquals(View.VISIBLE, views(page).strategyWebView.getVisibility());
        // The rules address already has a query, so the locale is added with "&".
        assertEquals("https://games.example/rules?game=3&locale=ar",
                ((RecordingWebView) Shadow.extract(views(page).strategyWebView)).getLastLoadedUrl());

        // back closes the web page first, then asks the game to leave
        View root = page.getView();
        // The root is laid out and focused so the key events below reach the page's back handling.
        root.layout(0, 0, 1080, 1920);
        root.requestFocus();
        // The first back hides the rules web view; the second asks the game to leave through
        // javascript:onClickedExit().
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(View.GONE, views(page).strategyWebView.getVisibility());
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("javascript:onClickedExit()", web(page).getLastLoadedUrl());
    }

    @Test
    public void relaysRoomMessagesToTheGameAndBack() {
        offerGame("1.0.0");
        ChatRoomActivity room = room();
        GameRoomFragment page = playFromGameList(room);
        GameEventProviderImpl provider = room.gameEventProvider;
        RemoteUser host = new RemoteUser(TestApp.backend(), "Bob").joinRtm(room.roomId);
        String hostId = host.user.userId;

        // room → game, as the room screen hands on its RTM messages
        provider.sendGameMessage(message("{\"msgType\":2200,\"data\":{\"content\":\"hello\"}}"), "42");
        JsonObject p2p = lastCall(page, "receiveP2PMsg");
        assertEquals("hello", p2p.get("msg").getAsString());
        assertEquals("42", p2p.get("fromUser").getAsString());
        provider.onGameStart(message("{\"msgType\":2105,\"data\":{\"gameEventId\":5,\"content\":\"go\"}}"));
        JsonObject start = lastCall(page, "onNotifyServerMsg");
        assertEquals(5, start.get("gameEventId").getAsInt());
        // The content is JSON-encoded and then Base64: "go" is sent as "\"go\"".
        assertEquals("\"go\"", new String(Base64.decode(start.get("content").getAsString(), Base64.NO_WRAP), StandardCharsets.UTF_8));
        provider.onGameResult(message("{\"msgType\":1003,\"data\":{\"content\":\"hi\",\"channel\":\"c\","
                + "\"user\":{\"userId\":\"42\",\"headUrl\":\"a42\"},\"toUser\":{\"userId\":\"" + me.user.userId + "\",\"nickName\":\"Sam\"}}}"));
        JsonObject barrage = lastCall(page, "send_GameBarrage");
        // The barrage is "@", the target's nickName and the content: "@" + "Sam" + "hi" =
        // "@Samhi"; the head icon is the sender's headUrl.
        assertEquals("@Samhi", barrage.get("barrage").getAsString());
        assertEquals("a42", barrage.get("headIcon").getAsString());
        // The content is a JSON string naming playUserId and gameInitOk, which the page gets
        // through onSynMainUserId.
        provider.onGameEnd(message("{\"msgType\":2210,\"data\":{\"content\":\"{\\\"playUserId\\\":\\\"" + hostId + "\\\",\\\"gameInitOk\\\":\\\"1\\\"}\"}}"));
        assertEquals(hostId, lastCall(page, "onSynMainUserId").get("userId").getAsString());
        assertEquals("1", lastCall(page, "onSynMainUserId").get("gameInitOk").getAsString());
        assertEquals(hostId, provider.getRoomId());

        // a team invitation another member's game sends to the room reaches this page
        host.sendToChannel("{\"msgType\":2003,\"data\":{\"content\":\"team-up\"}}");
        waitFor("the invitation", () -> "team-up".equals(web(page).lastCall("receive_GameData")));

        // game → room: to everyone, or to the host, who now is another player
        bridge(page).broadcastMsg("{\"gameEventId\":6,\"content\":\"move\"}");
        bridge(page).send_GameData("state-1");
        bridge(page).sendP2PMsg("{\"toUser\":\"" + hostId + "\",\"msg\":\"hey\"}");
        // Each bridge call goes to the room over RTM; the host must see all three, in call order,
        // as types 2211, 2204 and 2200.
        waitFor("the host to get them", () -> relayed(host.received).size() == 3);
        assertEquals(List.of("2211 move", "2204 state-1", "2200 hey"), relayed(host.received));
    }

    /** The game's messages among those received: the message type and its content. */
    static List<String> relayed(List<String> received) {
        List<String> out = new ArrayList<>();
        // Holds the list's lock while reading, so additions made under the same lock wait until
        // the loop ends.
        synchronized (received) {
            for (String text : received) {
                JsonObject message = JsonParser.parseString(text).getAsJsonObject();
                int type = message.get("msgType").getAsInt();
                // Only types from 2200 up are kept: {"msgType":2211,"data":{"content":"move"}}
                // becomes "2211 move", while a 2003 message is skipped.
                if (type >= 2200) {
                    out.add(type + " " + message.getAsJsonObject("data").get("content").getAsString());
                }
            }
        }
        return out;
    }

    static MessageBean message(String json) {
        return JsonUtils.gsonToBean(json, MessageBean.class);
    }

    /** The roulette game offered as the room's quick entry, in the game list the app keeps from its start. */
    static void offerRoulette() {
        // offerGame stores game 3; the returned map is changed to id 5 and marked as quick entry,
        // then saved as the app's find_game_info list.
        Map<String, Object> roulette = offerGame("1.0.0");
        roulette.put("gameId", "5");
        roulette.put("quickEntry", "1");
        AppComponents.getInstance().putString("find_game_info", JsonUtils.gsonString(List.of(roulette)));
    }

    @Test
    public void theRouletteOpensItsGameForTheOwner() {
        offerRoulette();
        ChatRoomActivity room = room();
        // For the room's owner the roulette button shows, and tapping it loads the game page with
        // the game's web address.
        assertEquals(View.VISIBLE, room.chatRoomFragment.binding.ivRoulette.getVisibility());
        TestSupport.tap(room.chatRoomFragment.binding.ivRoulette);
        waitFor("the game page", () -> page(room).isAdded() && bridge(page(room)) != null);
        assertEquals(GAME_URL, web(page(room)).loaded.get(0));
    }

    @Test
    public void aGuestsRouletteAsksForTheOwner() {
        UserTestSupport.english();
        offerRoulette();
        // Another user owns the room, so Sam enters it as a guest.
        String roomId = openRoom(new RemoteUser(TestApp.backend(), "Owner"));
        signIn("Sam");
        ChatRoomActivity room = enter(roomId);
        TestSupport.tap(room.chatRoomFragment.binding.ivRoulette);
        assertEquals(RuntimeEnvironment.getApplication().getString(com.jalvomex.module_chatroom.R.string.please_contact_the_room_owner_to_start_the_game),
                ShadowToast.getTextOfLatestToast());
        // The game page is never added for a guest.
        assertFalse(page(room).isAdded());
    }

    @Test
    public void aGameNeedingANewerAppAsksForTheUpdate() {
        UserTestSupport.english();
        offerGame("9.0.0");
        ChatRoomActivity room = room();
        pickTheGameType(room);
        GameListDialog sheet = room.gameEventProvider.gameListDialog;
        waitFor("the game list", () -> sheet.adapter != null && sheet.adapter.getData().size() > 0);
        TestSupport.tapListItem(sheet.mBinding.recyclerView, 0);
        waitFor("the update dialog", () -> room.gameEventProvider.gameUpdateDialog != null
                && room.gameEventProvider.gameUpdateDialog.mBinding != null);
        assertFalse(page(room).isAdded());
        GameUpdateDialog dialog = room.gameEventProvider.gameUpdateDialog;
        // The tip names the game that needs the newer app.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.start_game_version_too_low_tip, "Racing"),
                dialog.mBinding.contentText.getText().toString());

        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        // Installing a package named com.android.vending gives the update button a store to aim
        // at.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        TestSupport.tap(dialog.mBinding.updateButton);
        Intent market = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=" + RuntimeEnvironment.getApplication().getPackageName(), market.getDataString());
        assertEquals("com.android.vending", market.getPackage());
    }
}
