/*
 * Robolectric tests of the mini profile card that a tap on a taken seat opens. guestOnSeat3 waits
 * for the host alone in the room's RTM channel, then adds a RemoteUser who joins the room and seat
 * "3", and waits until the room's seat list shows them there. tapSeat3 lays out the seat list and
 * taps the mic point at adapter position 3. The card is looked up in the activity's fragment
 * manager by the guest's userId as its tag. One test checks follow, unfollow and a gift against
 * backend users; the other checks that the card is gone after the activity is recreated.
 */
package com.jalvomex.module_chatroom.activity;

import static com.jalvomex.gamfun.TestSupport.tap;
import static com.jalvomex.gamfun.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import com.jalvomex.gamfun.TestApp;
import com.jalvomex.module_home.activity.MainActivityTest;
import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.dialog.MiniProfileDialogFragment;
import com.jalvomex.module_chatroom.fragment.ChatRoomFragment;
import com.welretra.lib_base.utils.GamfunUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.RemoteUser;
import backend.User;
import io.agora.rtm.RtmServer;

/** The mini profile card, as the room opens it from a taken seat. */
@RunWith(RobolectricTestRunner.class)
public class MiniProfileTest {

    @Test
    public void theOwnerFollowsAndUnfollowsASeatedGuestAndSendsAHotGift() {
        ChatRoomActivity room = ChatRoomActivityTest.createAndEnter("host");
        // The backend's record of the signed-in user; setting 100 gold coins gives a known balance
        // to check the gift against.
        User me = TestApp.backend().store.user(GamfunUtils.getCurrentUserId());
        me.goldCoin = 100;
        RemoteUser guest = guestOnSeat3(room);

        tapSeat3(room.chatRoomFragment);
        MiniProfileDialogFragment card = (MiniProfileDialogFragment) room.getSupportFragmentManager().findFragmentByTag(guest.user.userId);
        // The card binds late, so the wait holds until its binding exists and its id text shows
        // the guest's name.
        waitFor("the guest's card", () -> card.binding != null && "guest".contentEquals(card.binding.idText.getText()));

        // infoLayout is the follow toggle; its activated state follows the backend's follow state.
        tap(card.binding.infoLayout);
        waitFor("the follow", () -> card.binding.infoLayout.isActivated());
        // After one follow, the first entry of the backend's following set must be the guest;
        // iterator().next() would throw on an empty set.
        assertEquals(guest.user.userId, me.following.iterator().next());
        tap(card.binding.infoLayout);
        waitFor("the unfollow", () -> !card.binding.infoLayout.isActivated());
        // Unfollowing must empty the following set.
        assertEquals(0, me.following.size());

        // the first hot gift (a rose for 10 coins) is chosen by itself
        waitFor("the hot gifts", () -> card.selectedGift != null && card.binding.fansText.isActivated());
        // Tapping fansText sends the preselected gift.
        tap(card.binding.fansText);
        // Worked numbers: the guest gains 10 diamonds and the sender's coins go from 100 to 90.
        waitFor("the gift", () -> guest.user.diamond == 10);
        assertEquals(90, me.goldCoin);
    }
    @Test
    public void aSeatedGuestsCardClosesWhenTheRoomIsRecreated() {
        // The controller form is used so the test can recreate the activity later.
        ActivityController<ChatRoomActivity> screen = ChatRoomActivityTest.createAndEnterScreen(MainActivityTest.user("host"));
        ChatRoomActivity room = screen.get();
        RemoteUser guest = guestOnSeat3(room);
        tapSeat3(room.chatRoomFragment);
        MiniProfileDialogFragment card = (MiniProfileDialogFragment) room.getSupportFragmentManager().findFragmentByTag(guest.user.userId);
        // Waits until the card has loaded its hot gifts, so it is fully set up before the
        // recreation.
        waitFor("the hot gifts", () -> card.binding != null && card.selectedGift != null);

        screen.recreate();
        // Looks in the new activity's fragment manager, through screen.get(), for a card under the
        // guest's tag.
        waitFor("the card closed", () -> screen.get().getSupportFragmentManager().findFragmentByTag(guest.user.userId) == null);
    }

    /** A guest who joins the room and takes seat 3. */
    private static RemoteUser guestOnSeat3(ChatRoomActivity room) {
        // Waiting for the host alone first means the guest joining is the only change to the
        // channel.
        waitFor("the host in the RTM channel", () -> RtmServer.channelMembers(room.roomId).size() == 1);
        RemoteUser guest = new RemoteUser(TestApp.backend(), "guest").joinRtm(room.roomId);
        guest.call("chatroom/live-room-join", Map.of("roomId", room.roomId));
        // Passing mikeId "3" asks for that exact seat.
        guest.call("chatroom/live-room-join-mike", Map.of("roomId", room.roomId, "mikeId", "3"));
        waitFor("the guest on seat 3", () -> ChatRoomActivityTest.onSeat(room.chatRoomFragment, guest.user.userId, "3"));
        return guest;
    }

    /** Taps seat 3's mic point, once the seats have laid out. */
    private static void tapSeat3(ChatRoomFragment fragment) {
        RecyclerView seats = fragment.binding.micPositionArea;
        // Manual measure and layout, since Robolectric gives the list no layout pass and view
        // holders would be null.
        seats.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        seats.layout(0, 0, 1080, 1920);
        // The tap relies on adapter position 3 holding seat "3", where the guest was seated.
        tap(seats.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.mic_point_view));
    }
}
