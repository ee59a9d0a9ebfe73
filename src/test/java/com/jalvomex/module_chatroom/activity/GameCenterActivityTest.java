/*
 * Robolectric tests of the game center, reached from the home feed. openFromTheFeed offers a game
 * through GameRoomFragmentTest, signs the user in through MainActivityTest, finds the first feed
 * row of itemType 3 and taps the first item of that row's inner list. It then builds the
 * GameCenterActivity from the intent the tap started and waits until the game page fragment is
 * added and has a bridge. The tests call that bridge the way the page would, and idle the main
 * looper so the app's posted reactions run. They check the results on RtcServer, on a remote
 * player's RTM messages, on the page's recorded calls and on whether the activity is finishing.
 */
package com.jalvomex.module_chatroom.activity;

import static com.jalvomex.gamfun.TestSupport.waitFor;
import static com.jalvomex.module_game.GameRoomFragmentTest.bridge;
import static com.jalvomex.module_game.GameRoomFragmentTest.lastCall;
import static com.jalvomex.module_game.GameRoomFragmentTest.web;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.gamfun.TestApp;
import com.jalvomex.gamfun.TestSupport;
import com.jalvomex.lib_common.dialog.CommonNoTitleDialog;
import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_game.GameRoomFragment;
import com.jalvomex.module_game.GameRoomFragmentTest;
import com.jalvomex.module_game.RecordingWebView;
import com.jalvomex.module_home.activity.MainActivity;
import com.jalvomex.module_home.activity.MainActivityTest;
import com.jalvomex.module_home.fragment.HomeFragment;
import com.jalvomex.module_user.UserTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.RemoteUser;
import backend.User;
import io.agora.rtc2.RtcServer;

/** The game center: a game of the home feed played outside a room, matched with other players. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingWebView.class)
public class GameCenterActivityTest {

    /** This device's user taps the game card of the home feed: the game center opens on the game's page. */
    static GameCenterActivity openFromTheFeed(User me) {
        // The offered game's gameType is set to "3", the same value as the itemType the feed row
        // is waited for and searched for below.
        GameRoomFragmentTest.offerGame("1.0.0").put("gameType", "3");
        MainActivity main = MainActivityTest.openFromTheStart(me);
        HomeFragment home = (HomeFragment) main.viewModel.fragments.get(0);
        waitFor("the feed's games", () -> home.roomListAdapter.getData().stream().anyMatch(row -> row.itemType == 3));
        // Grants every permission the home fragment reports needing, so the tap below is not held
        // back by a permission check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(home.getPermissions());
        RecyclerView feed = home.binding.recycle;
        // Under Robolectric a RecyclerView gets no layout pass from a window, so it is measured
        // and laid out at 1080x1920 by hand; without this, findViewHolderForAdapterPosition
        // returns null for the row.
        feed.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        feed.layout(0, 0, 1080, 1920);
        // Linear scan for the first row of itemType 3; the waitFor above guarantees one exists, so
        // get never runs past the end of the list.
        int row = 0;
        while (home.roomListAdapter.getData().get(row).itemType != 3) {
            row++;
        }
        // The game row holds its own nested list (id recyclerView), and the tap goes to its item
        // 0, not to the outer row.
        TestSupport.tapListItem(feed.findViewHolderForAdapterPosition(row).itemView.findViewById(com.jalvomex.module_home.R.id.recyclerView), 0);
        // Robolectric does not launch activities itself; it records the started intent, which is
        // taken here and checked before the screen is built from it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GameCenterActivity.class.getName(), intent.getComponent().getClassName());
        GameCenterActivity screen = Robolectric.buildActivity(GameCenterActivity.class, intent).setup().get();
        // Both conditions are needed because the tests call the bridge right after this returns,
        // and the bridge exists only once the fragment is added.
        waitFor("the game page", () -> screen.gamePageFragment.isAdded() && bridge((GameRoomFragment) screen.gamePageFragment) != null);
        return screen;
    }

    @Test
    public void aGameOfTheHomeFeedIsPlayedMatchedWithOthers() {
        User me = MainActivityTest.user("Sam");
        GameCenterActivity screen = openFromTheFeed(me);
        GameRoomFragment page = (GameRoomFragment) screen.gamePageFragment;
        // The first URL the recording WebView loaded must be the game's URL.
        assertEquals(GameRoomFragmentTest.GAME_URL, web(page).loaded.get(0));

        // the page finds a match: the app joins its voice and message channels, where the players hear each other's game
        RemoteUser other = new RemoteUser(TestApp.backend(), "Bob").joinRtm("match-1");
        // The JSON payload names the match channel "match-1" and a token "t"; the app is expected
        // to join that RTC channel under the user's numeric id.
        bridge(page).gameCenterStartMatching("{\"Data\":{\"channelName\":\"match-1\",\"token\":\"t\"}}");
        // The join is posted to the main looper, so it is idled before the channel membership is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(RtcServer.channelMembers("match-1").contains(Integer.parseInt(me.userId)));
        // the voice channel's token runs out: the app fetches a new one from the server
        RtcServer.tokenWillExpire(Integer.parseInt(me.userId));
        // The page's token was "t", which does not start with "rtc-", so this wait passes only
        // once the app has put a different token in place.
        waitFor("a new voice token", () -> RtcServer.token("match-1", Integer.parseInt(me.userId)).startsWith("rtc-"));
        // A game event (gameEventId 6) broadcast by the page must reach the other player as a
        // channel message containing msgType 2211.
        bridge(page).broadcastMsg("{\"gameEventId\":6,\"content\":\"move\"}");
        waitFor("the move", () -> other.hasReceived("\"msgType\":2211"));
        // The reverse direction: a msgType 2105 message from the other player must be handed to
        // the page as an onNotifyServerMsg call.
        other.sendToChannel("{\"msgType\":2105,\"data\":{\"gameEventId\":5,\"content\":\"go\"}}");
        waitFor("the start", () -> lastCall(page, "onNotifyServerMsg") != null);
        // The gameEventId arrives unchanged: 5 was sent, 5 is read back.
        assertEquals(5, lastCall(page, "onNotifyServerMsg").get("gameEventId").getAsInt());

        // exitGame with type "1" must make the activity finish once the looper has run.
        bridge(page).exitGame("{\"Data\":{\"type\":\"1\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aLostConnectionClosesTheGameCenter() {
        // Sets the app's language before the dialog text is compared with the string resource.
        UserTestSupport.english();
        User me = MainActivityTest.user("Sam");
        GameCenterActivity screen = openFromTheFeed(me);
        // Matching on "match-2" puts the user in an RTC channel, so there is a connection to lose.
        bridge((GameRoomFragment) screen.gamePageFragment).gameCenterStartMatching("{\"Data\":{\"channelName\":\"match-2\",\"token\":\"t\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        RtcServer.loseConnection(Integer.parseInt(me.userId));
        shadowOf(Looper.getMainLooper()).idle();
        // The newest dialog is expected to be the app's no-title dialog; the cast fails the test
        // otherwise.
        CommonNoTitleDialog dialog = (CommonNoTitleDialog) ShadowDialog.getLatestDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.network_lost_room_will_closed), dialog.binding.messageText.getText().toString());
        // Confirming the dialog must close the game center at once, with no further looper idling.
        dialog.binding.confirmButton.performClick();
        assertTrue(screen.isFinishing());
    }
}
