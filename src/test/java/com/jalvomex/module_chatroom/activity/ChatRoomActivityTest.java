/*
 * Drives the voice room screen as an owner enters it after creating a room, against the fake
 * backend and an in-process RTM server. createAndEnterScreen signs the owner in through
 * MainActivityTest, creates the room on the create screen and builds ChatRoomActivity from the
 * intent that screen started. Other people in the room are RemoteUser objects that call the
 * backend's API and can join the RTM channel named by the room id. The tests watch the owner's
 * screen react to them. chatShows and onSeat read the fragment's adapters to check what the screen
 * shows.
 */
package com.jalvomex.module_chatroom.activity;

import static com.jalvomex.gamfun.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.util.Map;

import com.jalvomex.module_home.activity.MainActivityTest;
import com.jalvomex.gamfun.TestSupport;
import com.jalvomex.gamfun.TestApp;
import com.jalvomex.lib_common.bean.room.MicPointCacheBean;
import com.jalvomex.module_chatroom.fragment.ChatRoomFragment;

import com.welretra.lib_base.utils.JsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;
import backend.RemoteUser;
import backend.Goods;
import io.agora.rtm.RtmServer;

/** The voice room screen, entered as the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomActivityTest {

    /**
     * Builds the owner from a name through MainActivityTest.user, then creates and enters that
     * owner's room.
     */
    public static ChatRoomActivity createAndEnter(String name) {
        return createAndEnter(MainActivityTest.user(name));
    }

    /** The owner starts the app and creates a room on the create screen, which opens the room. */
    public static ChatRoomActivity createAndEnter(backend.User me) {
        return createAndEnterScreen(me).get();
    }

    /** As createAndEnter, with the room screen's controller, to re-create it. */
    public static ActivityController<ChatRoomActivity> createAndEnterScreen(backend.User me) {
        String name = me.nickName;
        // A cover goods priced 0 is added so the create screen's cover list is not empty;
        // openCreate waits for that list before returning.
        Goods free = TestApp.backend().store.newGoods(1, "Blue");
        free.addPrice(7, 0);
        // The nickname also names the room as "<name>'s room", which tests wait to see as the room
        // title.
        me.headUrl = "https://cdn.example/" + name + ".png";
        MainActivityTest.openFromTheStart(me);
        CreateChatRoomActivity create = CreateChatRoomActivityTest.openCreate();
        create.binding.editText.setText(name + "'s room");
        CreateChatRoomActivityTest.tap(create.binding.textView);
        waitFor("the room to be created", create::isFinishing);
        Application app = RuntimeEnvironment.getApplication();
        // Creating the room finishes the create screen and starts the room screen; its intent is
        // read off the shadow application and built here with setup().
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatRoomActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ChatRoomActivity.class, intent).setup();
    }

    @Test
    public void theOwnerEntersTheRoomTheyCreated() {
        ChatRoomActivity room = createAndEnter("owner");
        ChatRoomFragment fragment = room.chatRoomFragment;
        waitFor("the room's name", () -> fragment.binding.roomName.getText().toString().equals("owner's room"));
        // One member in the room's RTM channel means only the owner has joined it so far.
        waitFor("the RTM channel", () -> RtmServer.channelMembers(room.roomId).size() == 1);
        assertTrue(fragment.micPositionAdapter.getData().size() > 0);
    }

    /**
     * Serializes all chat messages to JSON and searches the whole text, so a match can come from a
     * name, a content field or a raw field such as "\"msgType\":1002".
     */
    public static boolean chatShows(ChatRoomFragment fragment, String text) {
        return JsonUtils.gsonString(fragment.messageAdapter.getData()).contains(text);
    }

    @Test
    public void aGuestEnteringAndLeavingIsSeenAndTheyChat() {
        ChatRoomActivity room = createAndEnter("host");
        ChatRoomFragment fragment = room.chatRoomFragment;
        waitFor("the host in the RTM channel", () -> RtmServer.channelMembers(room.roomId).size() == 1);
        // The guest joins the RTM channel before the join call, which lets it receive the
        // channel's messages, such as the owner's later "hello guest".
        RemoteUser guest = new RemoteUser(TestApp.backend(), "guest").joinRtm(room.roomId);
        guest.call("chatroom/live-room-join", Map.of("roomId", room.roomId));
        waitFor("the guest's arrival in the chat", () -> chatShows(fragment, "guest"));
        // The online count is read from the counter's text: "2" for owner and guest.
        waitFor("two online", () -> "2".contentEquals(fragment.binding.onlineUserCounter.getText()));

        TestSupport.tap(fragment.binding.messageInputButton);
        assertTrue(fragment.binding.messageInputBar.isShown());
        fragment.binding.messageInputBar.binding.messageInputEdit.setText("hello guest");
        fragment.binding.messageInputBar.binding.messageSendButton.performClick();
        waitFor("the guest to get the message", () -> guest.hasReceived("hello guest"));
        assertTrue(chatShows(fragment, "hello guest"));

        // The guest posts a raw channel message carrying its own userId and nickname and the
        // content "hi host"; the owner's chat must show that content.
        guest.sendToChannel("{\"msgType\":1000,\"data\":{\"user\":{\"userId\":\"" + guest.user.userId
                + "\",\"nickName\":\"guest\"},\"content\":\"hi host\"}}");
        waitFor("the guest's reply in the chat", () -> chatShows(fragment, "hi host"));

        guest.call("chatroom/live-room-quit", Map.of("roomId", room.roomId));
        waitFor("the guest's leaving in the chat", () -> chatShows(fragment, "\"msgType\":1002"));
        waitFor("one online", () -> "1".contentEquals(fragment.binding.onlineUserCounter.getText()));
    }

    @Test
    public void theOwnerClosesTheRoomOnBack() {
        ChatRoomActivity room = createAndEnter("closer");
        waitFor("the room's name", () -> room.chatRoomFragment.binding.roomName.getText().length() > 0);
        // Back only asks first: the looper is idled so the dialog shows, and confirming it
        // finishes the screen.
        room.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(room.noTitleDialog.isShowing());
        room.noTitleDialog.binding.confirmButton.performClick();
        assertTrue(room.isFinishing());
        RemoteUser late = new RemoteUser(TestApp.backend(), "late");
        // Closing reaches the backend asynchronously, so a fresh user keeps trying to join until
        // the join fails with code 5561; a successful join or another error code keeps the wait
        // going.
        waitFor("the room to close", () -> {
            try {
                late.call("chatroom/live-room-join", Map.of("roomId", room.roomId));
                return false;
            } catch (BackendServer.ApiError closed) {
                return closed.code == 5561;
            }
        });
    }

    /**
     * True only when one seat holds both this user and this mike id; the adapter's items are cast
     * to MicPointCacheBean one by one.
     */
    public static boolean onSeat(ChatRoomFragment fragment, String userId, String mikeId) {
        for (Object item : fragment.micPositionAdapter.getData()) {
            MicPointCacheBean seat = (MicPointCacheBean) item;
            if (mikeId.equals(seat.mikeId) && userId.equals(seat.userId)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aGuestTakingAndLeavingASeatShowsOnTheOwnersSeats() {
        ChatRoomActivity room = createAndEnter("seats");
        ChatRoomFragment fragment = room.chatRoomFragment;
        waitFor("the host in the RTM channel", () -> RtmServer.channelMembers(room.roomId).size() == 1);
        RemoteUser guest = new RemoteUser(TestApp.backend(), "singer").joinRtm(room.roomId);
        guest.call("chatroom/live-room-join", Map.of("roomId", room.roomId));
        // The guest joins the room and then seat "3"; leaving the seat is called with only the
        // room id.
        guest.call("chatroom/live-room-join-mike", Map.of("roomId", room.roomId, "mikeId", "3"));
        waitFor("the singer on seat 3", () -> onSeat(fragment, guest.user.userId, "3"));
        guest.call("chatroom/live-room-mike-off", Map.of("roomId", room.roomId));
        waitFor("seat 3 free again", () -> !onSeat(fragment, guest.user.userId, "3"));
    }
}
