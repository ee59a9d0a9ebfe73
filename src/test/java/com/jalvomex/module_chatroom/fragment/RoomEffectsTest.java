/*
 * Robolectric tests for what a room shows of gifts, animated gift effects, riders' entrances and
 * paid barrages. They cover gifts sent from this device's gift panel and gifts that guests send
 * through the backend. Guests join through RTM and the backend; gift senders get gold coins set
 * directly on their backend users, and the tests then check coin and diamond balances. Animation
 * players expose a started list of the files they played, and the tests match those files to the
 * gift that should play. Several tests advance the main looper's clock, because tracks, ribbons
 * and sends take effect after a delay.
 */
package com.jalvomex.module_chatroom.fragment;

import static com.jalvomex.gamfun.TestSupport.tap;
import static com.jalvomex.gamfun.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.Map;

import com.jalvomex.gamfun.TestApp;
import androidx.recyclerview.widget.RecyclerView;

import app.image.MediaFiles;
import com.jalvomex.lib_common.bean.room.MicPointCacheBean;
import com.jalvomex.lib_common.bean.rtm.MessageBean;
import com.jalvomex.lib_common.dialog.BottomGiftPanel;
import com.jalvomex.lib_common.service.DownloadGiftService;
import com.jalvomex.lib_common.service.ResourceDownloadTest;
import com.jalvomex.module_chatroom.view.MicPointView;
import com.ss.ugc.android.alpha_player.controller.PlayerController;
import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.activity.ChatRoomActivity;
import com.jalvomex.module_chatroom.activity.ChatRoomActivityTest;
import com.jalvomex.module_chatroom.barrage.BarrageItemView;
import com.jalvomex.module_im.PrivateChatTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import backend.RemoteUser;
import io.agora.rtm.RtmServer;

/** What the room shows of gifts, riders and barrages, sent from this device or by others in the room. */
@RunWith(RobolectricTestRunner.class)
public class RoomEffectsTest {

    /** The owner in their new room, with a guest in it (on the seat, when one is given). */
    static RemoteUser guestIn(ChatRoomActivity room, String name, String seat) {
        // This uses at least one member rather than exactly one, because tests call it several
        // times per room and later guests find earlier ones already in the channel.
        waitFor("the host in the RTM channel", () -> RtmServer.channelMembers(room.roomId).size() >= 1);
        RemoteUser guest = new RemoteUser(TestApp.backend(), name).joinRtm(room.roomId);
        guest.call("chatroom/live-room-join", Map.of("roomId", room.roomId));
        // A null seat leaves the guest in the audience. Otherwise the test waits until the room
        // shows the guest on the requested seat.
        if (seat != null) {
            guest.call("chatroom/live-room-join-mike", Map.of("roomId", room.roomId, "mikeId", seat));
            waitFor("the guest on seat " + seat, () -> ChatRoomActivityTest.onSeat(room.chatRoomFragment, guest.user.userId, seat));
        }
        return guest;
    }

    /** The room's gift panel, once it shows its gifts and the seated users. */
    static BottomGiftPanel giftPanel(ChatRoomFragment fragment, int seated) {
        tap(fragment.binding.messageBarSendGiftButton);
        BottomGiftPanel panel = fragment.bottomGiftPanel;
        // The panel is ready once the gift cell at index 3 exists and its receiver list holds
        // exactly the given number of seated users.
        waitFor("the panel's gifts and seats", () -> PrivateChatTest.giftCell(panel.binding.getRoot(), 3) != null
                && panel.micListAdapter.getData().size() == seated);
        return panel;
    }

    /** The seat the user sits on, as the room shows it. */
    static MicPointCacheBean seatOf(ChatRoomFragment fragment, String userId) {
        // The search is linear through the seat adapter's data. It returns null when the user
        // holds no seat.
        for (Object seat : fragment.micPositionAdapter.getData()) {
            if (userId.equals(((MicPointCacheBean) seat).userId)) {
                return (MicPointCacheBean) seat;
            }
        }
        return null;
    }

    @Test
    public void aGiftToASeatIsPaidAndShownToTheRoom() {
        ChatRoomActivity room = ChatRoomActivityTest.createAndEnter("giver");
        ChatRoomFragment fragment = room.chatRoomFragment;
        RemoteUser guest = guestIn(room, "taker", "1");
        backend.User me = TestApp.backend().store.user(com.welretra.lib_base.utils.GamfunUtils.getCurrentUserId());
        // The single gift costs the sender 10 coins (100 to 90) and gives the receiver 10
        // diamonds.
        me.goldCoin = 100;

        BottomGiftPanel panel = giftPanel(fragment, 1);
        PrivateChatTest.giftCell(panel.binding.getRoot()).performClick();
        panel.binding.sendButtonArea.performClick();

        waitFor("the gift on the guest's device", () -> guest.hasReceived("\"msgType\":1005"));
        assertEquals(90, me.goldCoin);
        assertEquals(10, guest.user.diamond);
        waitFor("the gift's track in the room", () -> fragment.binding.giftTrackLayout.getChildCount() == 1);
    }

    @Test
    public void aGiftToEverySeatGoesToEachReceiverWithATrackAndAChatRowApiece() {
        ChatRoomActivity room = ChatRoomActivityTest.createAndEnter("patron");
        ChatRoomFragment fragment = room.chatRoomFragment;
        RemoteUser amy = guestIn(room, "amy", "1");
        RemoteUser ben = guestIn(room, "ben", "2");
        backend.User me = TestApp.backend().store.user(com.welretra.lib_base.utils.GamfunUtils.getCurrentUserId());
        me.goldCoin = 100;

        BottomGiftPanel panel = giftPanel(fragment, 2);
        PrivateChatTest.giftCell(panel.binding.getRoot()).performClick();
        // Select-all makes every seated user a receiver. With two receivers the sender pays 100 -
        // 80 = 20 coins, 10 per receiver.
        tap(panel.binding.selectAllButton);
        panel.binding.sendButtonArea.performClick();

        waitFor("the gift on both devices", () -> amy.hasReceived("\"msgType\":1005") && ben.hasReceived("\"msgType\":1005"));
        assertEquals(80, me.goldCoin);
        assertEquals(10, amy.user.diamond);
        assertEquals(10, ben.user.diamond);
        waitFor("a track for each receiver", () -> fragment.binding.giftTrackLayout.getChildCount() == 2);
        // a track leaves after four quiet seconds, and hands its gift to the chat and the seat
        waitFor("each seat's charm and chat row", () -> {
            // Each poll moves the clock 400 ms, so repeated polls reach the four seconds after
            // which tracks leave and hand over their gifts.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            // Each seat must gain 10 charm, and the chat must hold exactly two rows with msgType
            // 1005, one per receiver.
            return seatOf(fragment, amy.user.userId).loveliness == 10 && seatOf(fragment, ben.user.userId).loveliness == 10
                    && fragment.messageAdapter.getData().stream().filter(m -> ((MessageBean) m).msgType == 1005).count() == 2;
        });
    }

    @Test
    public void thePanelSendsNothingWithoutAReceiverNorADailyGiftToSeveral() {
        ChatRoomActivity room = ChatRoomActivityTest.createAndEnter("miser");
        ChatRoomFragment fragment = room.chatRoomFragment;
        RemoteUser amy = guestIn(room, "amy", "1");
        RemoteUser ben = guestIn(room, "ben", "2");
        backend.User me = TestApp.backend().store.user(com.welretra.lib_base.utils.GamfunUtils.getCurrentUserId());
        me.goldCoin = 100;
        BottomGiftPanel panel = giftPanel(fragment, 2);
        PrivateChatTest.giftCell(panel.binding.getRoot()).performClick();
        tap(panel.binding.selectAllButton);
        // A second tap clears select-all, leaving no receiver. Sending then only shows the
        // choose-one-person toast.
        tap(panel.binding.selectAllButton);
        panel.binding.sendButtonArea.performClick();
        assertEquals(panel.getString(com.jalvomex.lib_common.R.string.send_gift_error_pls_choose_one_person), ShadowToast.getTextOfLatestToast());

        // the once-a-day kiss goes to one person only
        PrivateChatTest.giftCell(panel.binding.getRoot(), 3).performClick();
        tap(panel.binding.selectAllButton);
        panel.binding.sendButtonArea.performClick();
        // The daily gift sent to everyone is refused with the not-enough-gifts toast.
        assertEquals(panel.getString(com.jalvomex.lib_common.R.string.not_enough_gifts), ShadowToast.getTextOfLatestToast());
        // The clock is advanced a second so that any pending send would have run. The balance
        // still reads 100 and neither guest received a gift message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(100, me.goldCoin);
        assertTrue(!amy.hasReceived("\"msgType\":1005") && !ben.hasReceived("\"msgType\":1005"));
    }

    @Test
    public void anAnimatedGiftPlaysOverTheRoomAndAPrankOnTheReceiversSeat() {
        ChatRoomActivity room = ChatRoomActivityTest.createAndEnter("idol");
        ChatRoomFragment fragment = room.chatRoomFragment;
        // the gifts' animation packages, which the main screen fetches at the start
        ResourceDownloadTest.start(DownloadGiftService.class);
        // The animation files for gifts 3 and 6 must exist on the device before either gift is
        // sent.
        waitFor("the animations", () -> MediaFiles.getGameConfigFile("gift", "3") != null && MediaFiles.getGameConfigFile("gift", "6") != null);
        RemoteUser fan = guestIn(room, "fan", "1");
        RemoteUser prankster = guestIn(room, "prankster", null);
        fan.user.goldCoin = 1000;
        // The two senders get enough coins for gifts 3 and 6.
        prankster.user.goldCoin = 30;

        fan.call("/chatroom/give-gift", Map.of("giftId", "3", "userId", fragment.viewModel.getOwnerId(), "giftNum", "1", "roomId", room.roomId));
        // The room-wide animation player is a private field, so it is read by reflection.
        PlayerController screen = ReflectionHelpers.getField(fragment.binding.alphaVideoLayer, "mPlayerController");
        waitFor("the car over the room", () -> screen.started.size() == 1 && screen.started.get(0).endsWith("gift/3/effect.mp4"));

        prankster.call("/chatroom/give-gift", Map.of("giftId", "6", "userId", fan.user.userId, "giftNum", "1", "roomId", room.roomId));
        RecyclerView seats = fragment.binding.micPositionArea;
        // Measuring and laying out the seat list at 1080 x 1920 creates its view holders, which
        // findViewHolderForAdapterPosition needs.
        seats.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        seats.layout(0, 0, 1080, 1920);
        // The holder at position 1 is the one the test expects the fan's seat effect to play on.
        PlayerController seat = ((MicPointView) seats.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mic_point_view)).playerController;
        waitFor("the bomb on the fan's seat", () -> seat.started.size() == 1 && seat.started.get(0).endsWith("gift/6/effect.mp4"));
        // The prank gift plays only on the seat: the room-wide player still lists just the first
        // gift.
        assertEquals(1, screen.started.size());
    }

    @Test
    public void aUserWithARiderEntersWithItsRibbon() {
        ChatRoomActivity room = ChatRoomActivityTest.createAndEnter("host");
        ChatRoomFragment fragment = room.chatRoomFragment;
        waitFor("the host in the RTM channel", () -> RtmServer.channelMembers(room.roomId).size() == 1);
        RemoteUser rider = new RemoteUser(TestApp.backend(), "rider");
        // A carId and car image in the user's resources make the backend treat the user as
        // arriving with a rider.
        rider.user.resourceEntity.put("carId", "car-1");
        rider.user.resourceEntity.put("car", "https://cdn.example/car.png");
        rider.joinRtm(room.roomId).call("chatroom/live-room-join", Map.of("roomId", room.roomId));

        waitFor("the rider's entrance", () -> ChatRoomActivityTest.chatShows(fragment, "car-1"));
        // The ribbon appears after a delay, so the clock is advanced 600 ms before counting its
        // children.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(1, fragment.binding.rideRibbonLayout.getChildCount());
    }

    @Test
    public void aPaidBarrageFliesAcrossTheRoom() {
        ChatRoomActivity room = ChatRoomActivityTest.createAndEnter("flyer");
        ChatRoomFragment fragment = room.chatRoomFragment;
        RemoteUser guest = guestIn(room, "watcher", null);
        backend.User me = TestApp.backend().store.user(com.welretra.lib_base.utils.GamfunUtils.getCurrentUserId());
        me.goldCoin = 25;

        tap(fragment.binding.messageInputButton);
        // The barrage tab switches the input bar to barrage sending. The paid send then asks for
        // confirmation in a dialog.
        fragment.binding.messageInputBar.binding.tabBarrageLayout.performClick();
        fragment.binding.messageInputBar.binding.messageInputEdit.setText("to the moon");
        fragment.binding.messageInputBar.binding.messageSendButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();

        waitFor("the barrage on the guest's device", () -> guest.hasReceived("to the moon"));
        // The barrage costs 25 - 15 = 10 coins.
        assertEquals(15, me.goldCoin);
        waitFor("the barrage flying", () -> !fragment.binding.barrageView.controller.items.isEmpty());
        BarrageItemView item = (BarrageItemView) fragment.binding.barrageView.controller.items.get(0).view;
        assertTrue(item.toString(), textOf(item).contains("to the moon"));
    }

    /**
     * Collects a view's visible text for the assertion. A TextView gives its text, a ViewGroup
     * joins its children's text each followed by a space, and any other view gives an empty
     * string. For example, a group holding TextViews "a" and "b" gives "a b ".
     */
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
