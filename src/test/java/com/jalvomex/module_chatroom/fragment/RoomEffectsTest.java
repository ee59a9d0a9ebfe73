package com.jalvomex.module_chatroom.fragment;

import static com.jalvomex.gamfun.TestSupport.tap;
import static com.jalvomex.gamfun.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;
import java.util.Map;

import com.jalvomex.gamfun.TestApp;
import com.jalvomex.lib_common.dialog.BottomGiftPanel;
import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.activity.ChatRoomActivity;
import com.jalvomex.module_chatroom.activity.ChatRoomActivityTest;
import com.jalvomex.module_chatroom.barrage.BarrageItemView;
import com.jalvomex.module_im.PrivateChatTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.RemoteUser;
import io.agora.rtm.RtmServer;

/** What the room shows of gifts, riders and barrages, sent from this device or by others in the room. */
@RunWith(RobolectricTestRunner.class)
public class RoomEffectsTest {

    /** The owner in their new room, with a guest in it (on seat 1 when seated). */
    static RemoteUser guestIn(ChatRoomActivity room, String name, boolean seated) {
        waitFor("the host in the RTM channel", () -> RtmServer.channelMembers(room.roomId).size() == 1);
        RemoteUser guest = new RemoteUser(TestApp.backend(), name).joinRtm(room.roomId);
        guest.call("chatroom/live-room-join", Map.of("roomId", room.roomId));
        if (seated) {
            guest.call("chatroom/live-room-join-mike", Map.of("roomId", room.roomId, "mikeId", "1"));
            waitFor("the guest on seat 1", () -> ChatRoomActivityTest.onSeat(room.chatRoomFragment, guest.user.userId, "1"));
        }
        return guest;
    }

    @Test
    public void aGiftToASeatIsPaidAndShownToTheRoom() {
        ChatRoomActivity room = ChatRoomActivityTest.createAndEnter("giver");
        ChatRoomFragment fragment = room.chatRoomFragment;
        RemoteUser guest = guestIn(room, "taker", true);
        backend.User me = TestApp.backend().store.user(com.welretra.lib_base.utils.GamfunUtils.getCurrentUserId());
        me.goldCoin = 100;

        tap(fragment.binding.messageBarSendGiftButton);
        BottomGiftPanel panel = fragment.bottomGiftPanel;
        waitFor("the panel's gifts and the seat", () -> PrivateChatTest.giftCell(panel.binding.getRoot()) != null
                && panel.micListAdapter.getData().size() == 1);
        PrivateChatTest.giftCell(panel.binding.getRoot()).performClick();
        panel.binding.sendButtonArea.performClick();

        waitFor("the gift on the guest's device", () -> guest.hasReceived("\"msgType\":1005"));
        assertEquals(90, me.goldCoin);
        assertEquals(10, guest.user.diamond);
        waitFor("the gift's track in the room", () -> fragment.binding.giftTrackLayout.getChildCount() == 1);
    }

    @Test
    public void aUserWithARiderEntersWithItsRibbon() {
        ChatRoomActivity room = ChatRoomActivityTest.createAndEnter("host");
        ChatRoomFragment fragment = room.chatRoomFragment;
        waitFor("the host in the RTM channel", () -> RtmServer.channelMembers(room.roomId).size() == 1);
        RemoteUser rider = new RemoteUser(TestApp.backend(), "rider");
        rider.user.resourceEntity.put("carId", "car-1");
        rider.user.resourceEntity.put("car", "https://cdn.example/car.png");
        rider.joinRtm(room.roomId).call("chatroom/live-room-join", Map.of("roomId", room.roomId));

        waitFor("the rider's entrance", () -> ChatRoomActivityTest.chatShows(fragment, "car-1"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(1, fragment.binding.rideRibbonLayout.getChildCount());
    }

    @Test
    public void aPaidBarrageFliesAcrossTheRoom() {
        ChatRoomActivity room = ChatRoomActivityTest.createAndEnter("flyer");
        ChatRoomFragment fragment = room.chatRoomFragment;
        RemoteUser guest = guestIn(room, "watcher", false);
        backend.User me = TestApp.backend().store.user(com.welretra.lib_base.utils.GamfunUtils.getCurrentUserId());
        me.goldCoin = 25;

        tap(fragment.binding.messageInputButton);
        fragment.binding.messageInputBar.binding.tabBarrageLayout.performClick();
        fragment.binding.messageInputBar.binding.messageInputEdit.setText("to the moon");
        fragment.binding.messageInputBar.binding.messageSendButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();

        waitFor("the barrage on the guest's device", () -> guest.hasReceived("to the moon"));
        assertEquals(15, me.goldCoin);
        waitFor("the barrage flying", () -> !fragment.binding.barrageView.controller.items.isEmpty());
        BarrageItemView item = (BarrageItemView) fragment.binding.barrageView.controller.items.get(0).view;
        assertTrue(item.toString(), textOf(item).contains("to the moon"));
    }

    static String textOf(android.view.View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                all.append(textOf(((android.view.ViewGroup) view).getChildAt(i))).append(' ');
            }
        }
        return all.toString();
    }
}
