/*
 * Robolectric tests of this device as a guest in a room another user owns. enterAsGuest has a
 * RemoteUser create a room, join it and its RTM channel, then signs this device in and opens the
 * room through ARouter. It builds ChatRoomActivity from the recorded intent and returns the
 * controller, so the tests can run the screen's lifecycle themselves. online asks the backend for
 * the room's online total. Both tests make the guest leave, one from the more menu and one by a
 * kick, destroy the screen and expect only one user still counted online.
 */
package com.jalvomex.module_chatroom.activity;

import static com.jalvomex.gamfun.TestSupport.tap;
import static com.jalvomex.gamfun.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;


import java.util.Map;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvomex.module_home.activity.MainActivityTest;
import com.jalvomex.gamfun.TestApp;
import com.jalvomex.module_chatroom.dialog.TopMoreDialog;
import com.welretra.lib_base.utils.GamfunUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.Goods;
import backend.RemoteUser;
import io.agora.rtm.RtmServer;

/** This device as a guest in another user's room. */
@RunWith(RobolectricTestRunner.class)
public class GuestInRoomTest {

    /** Another user's open room, which this device enters as the room list opens it. */
    static ActivityController<ChatRoomActivity> enterAsGuest(RemoteUser owner, String name) {
        // Room creation takes a coverId, so a goods item is created first to serve as the cover.
        Goods free = TestApp.backend().store.newGoods(1, "Blue");
        free.addPrice(7, 0);
        // The backend call returns an untyped map, from which roomId is read.
        Map<?, ?> created = (Map<?, ?>) owner.call("chatroom/live-room-create", Map.of("roomName", "Open house", "coverId", free.goodsId));
        String roomId = (String) created.get("roomId");
        // The owner joins the room and its RTM channel before this device enters, so the channel
        // count reaches 2 only when the guest arrives.
        owner.call("chatroom/live-room-join", Map.of("roomId", roomId));
        owner.joinRtm(roomId);
        MainActivityTest.openFromTheStart(MainActivityTest.user(name));
        Application app = RuntimeEnvironment.getApplication();
        // Opens the chat room by its ARouter path with roomType 0, as the room list does; the
        // started intent is picked up from the application's shadow below.
        ARouter.getInstance().build("/chat/chatroom_activity").withString("roomId", roomId).withInt("roomType", 0).navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<ChatRoomActivity> room = Robolectric.buildActivity(ChatRoomActivity.class, intent).setup();
        // Two members means the owner plus this device's guest.
        waitFor("the guest in the RTM channel", () -> RtmServer.channelMembers(roomId).size() == 2);
        return room;
    }

    static int online(RemoteUser owner, String roomId) {
        // The total is read through Number so any numeric type the backend map holds gives an int.
        return ((Number) ((Map<?, ?>) owner.call("chatroom/live-room-online-fifteen", Map.of("roomId", roomId))).get("totalElements")).intValue();
    }

    @Test
    public void aGuestLeavesFromTheMoreMenuWhileTheRoomTalks() {
        RemoteUser owner = new RemoteUser(TestApp.backend(), "talker");
        ActivityController<ChatRoomActivity> screen = enterAsGuest(owner, "quiet");
        ChatRoomActivity room = screen.get();
        tap(room.chatRoomFragment.binding.moreButton);
        // The more menu is a dialog fragment in the room fragment's child fragment manager, under
        // the tag "TopMoreDialog".
        TopMoreDialog more = (TopMoreDialog) room.chatRoomFragment.getChildFragmentManager().findFragmentByTag("TopMoreDialog");
        tap(more.mBinding.leaveRoom);
        // Leaving finishes the activity at once, though it is not yet destroyed.
        assertTrue(room.isFinishing());
        // the room goes on talking until the screen is gone
        owner.sendToChannel("{\"msgType\":1000,\"data\":{\"user\":{\"userId\":\"" + owner.user.userId + "\"},\"content\":\"bye\"}}");
        // The owner's chat message arrives while the screen is finishing; idling delivers it to
        // the still-live screen.
        shadowOf(Looper.getMainLooper()).idle();
        screen.pause().stop().destroy();
        // After the guest's screen is destroyed, only one user is counted online.
        assertEquals(1, online(owner, room.roomId));
        // and the app goes on when someone writes to the user afterwards
        io.agora.rtm.RtmMessage peer = owner.rtm.createMessage();
        peer.setText("{\"msgType\":1000,\"data\":{\"content\":\"are you there\"}}");
        // A peer message to this device's user after the room screen is gone; the test passes if
        // idling the looper below throws nothing.
        owner.rtm.sendMessageToPeer(GamfunUtils.getCurrentUserId(), peer, null, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aKickedGuestLeavesTheRoom() {
        RemoteUser owner = new RemoteUser(TestApp.backend(), "boss");
        ActivityController<ChatRoomActivity> screen = enterAsGuest(owner, "noisy");
        ChatRoomActivity room = screen.get();
        // No tap here: the owner's kick-out call alone must make the guest's room finish.
        owner.call("/chatroom/live-room-kick-out", Map.of("roomId", room.roomId, "userId", GamfunUtils.getCurrentUserId()));
        waitFor("the room closed on the kicked guest", room::isFinishing);
        screen.pause().stop().destroy();
        // As in the leave test, the online total drops to one after the kicked guest's screen is
        // destroyed.
        assertEquals(1, online(owner, room.roomId));
    }
}
