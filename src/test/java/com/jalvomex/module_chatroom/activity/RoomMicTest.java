/*
 * Robolectric tests of the room's seats (mics) as the owner and guests use them. enterFromTheFeed
 * has a RemoteUser open a room, signs this device in, taps the room's row on the home feed and
 * builds ChatRoomActivity from the started intent. ownerWithGuest instead creates the room as this
 * device and adds a guest who joins without a seat. openMicPanel opens the seat panel on a chosen
 * page; tapInRow, later and seat let the tests tap list rows, advance the clock and read seat
 * state from the room's seat adapter. Results are checked on RemoteUser received messages,
 * RtcServer and RtmServer state, backend lists and the room's own views.
 */
package com.jalvomex.module_chatroom.activity;

import static com.jalvomex.gamfun.TestSupport.waitFor;
import static com.jalvomex.module_chatroom.activity.ChatRoomActivityTest.chatShows;
import static com.jalvomex.module_chatroom.activity.ChatRoomActivityTest.createAndEnter;
import static com.jalvomex.module_chatroom.activity.ChatRoomActivityTest.onSeat;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.gamfun.TestApp;
import com.jalvomex.gamfun.TestSupport;
import com.jalvomex.lib_common.databinding.CommonLayoutRecyclerViewBinding;
import com.jalvomex.lib_common.bean.room.MicPointCacheBean;
import com.jalvomex.lib_common.dialog.CommonNoTitleDialog;
import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.dialog.MicManagementDialog;
import com.jalvomex.module_chatroom.fragment.ChatRoomFragment;
import com.jalvomex.module_home.activity.MainActivityTest;
import com.jalvomex.module_home.fragment.HomeFragment;
import com.jalvomex.module_home.viewmodel.HomeItemViewModel;
import com.jalvomex.module_user.UserTestSupport;
import com.welretra.lib_base.utils.GamfunUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer;
import backend.Goods;
import backend.RemoteUser;
import backend.Rooms;
import backend.User;
import io.agora.rtc2.RtcServer;
import io.agora.rtm.RtmServer;

/** The room's seats and what happens on them, as the app's users reach them. */
@RunWith(RobolectricTestRunner.class)
public class RoomMicTest {

    /** A room another user opened, tapped on the home feed of the app's start. */
    static ActivityController<ChatRoomActivity> enterFromTheFeed(RemoteUser host, User me) {
        // A goods item is created as the room's cover, since room creation takes a coverId.
        Goods cover = TestApp.backend().store.newGoods(1, "Plain");
        cover.addPrice(0, 0);
        // A mutable map is filled step by step here, unlike the Map.of calls elsewhere.
        Map<String, Object> create = new LinkedHashMap<>();
        create.put("roomName", host.user.nickName + "'s room");
        create.put("coverId", cover.goodsId);
        String roomId = (String) ((Map<?, ?>) host.call("chatroom/live-room-create", create)).get("roomId");
        host.joinRtm(roomId);
        host.call("chatroom/live-room-join", Map.of("roomId", roomId));
        // The user's head URL is set before the app starts, so it is in place when the app reads
        // the user.
        me.headUrl = "https://cdn.example/" + me.nickName + ".png";
        HomeFragment home = (HomeFragment) MainActivityTest.openFromTheStart(me).viewModel.fragments.get(0);
        String name = host.user.nickName + "'s room";
        // The feed loads asynchronously; the wait holds until a row with the host's room name
        // appears.
        waitFor("the room on the feed", () -> home.roomListAdapter.getData().stream().anyMatch(row -> name.equals(row.roomName)));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(home.getPermissions());
        List<HomeItemViewModel> rows = home.roomListAdapter.getData();
        // Taps the first feed row whose roomName matches; the earlier wait guarantees findFirst
        // finds one.
        TestSupport.tapListItem(home.binding.recycle, rows.indexOf(rows.stream().filter(row -> name.equals(row.roomName)).findFirst().get()));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatRoomActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<ChatRoomActivity> room = Robolectric.buildActivity(ChatRoomActivity.class, intent).setup();
        // RTM membership is checked by the string userId, while RTC checks elsewhere use the
        // parsed int uid.
        waitFor("me in the room's channel", () -> RtmServer.channelMembers(roomId).contains(me.userId));
        return room;
    }

    /**
     * The one-element array is an out-parameter: the room is returned and the guest RemoteUser is
     * stored in guest[0].
     */
    static ChatRoomActivity ownerWithGuest(String name, RemoteUser[] guest) {
        ChatRoomActivity room = createAndEnter(name);
        // Waiting for the owner alone first makes the guest the only new channel member.
        waitFor("the owner in the RTM channel", () -> RtmServer.channelMembers(room.roomId).size() == 1);
        guest[0] = new RemoteUser(TestApp.backend(), "guest").joinRtm(room.roomId);
        guest[0].call("chatroom/live-room-join", Map.of("roomId", room.roomId));
        return room;
    }

    /**
     * The page index picks the panel tab; the tests use 0 for the waiting list, 1 for the user's
     * own mic and 2 for seat set-up.
     */
    static MicManagementDialog openMicPanel(ChatRoomFragment fragment, int page) {
        TestSupport.tap(fragment.binding.messageBarMicButton);
        // The panel sits in the room fragment's child fragment manager, tagged with its simple
        // class name.
        MicManagementDialog panel = (MicManagementDialog) fragment.getChildFragmentManager()
                .findFragmentByTag(MicManagementDialog.class.getSimpleName());
        panel.mBinding.viewPager.setCurrentItem(page);
        // Idling lets the page switch and its fragment settle before the caller reads the page.
        shadowOf(Looper.getMainLooper()).idle();
        return panel;
    }

    static void tapInRow(RecyclerView list, int position, int viewId) {
        // a second after the last tap, and after what the list is still to show (a late page rebinds its rows)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Manual measure and layout, since Robolectric gives the list no layout pass.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Clicks the child view inside the row, not the row itself; it throws if the position has
        // no view holder after layout.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
        // Runs what the click posted before the caller checks results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The condition, once the clock has moved on (reports that come every few hundred milliseconds). */
    static boolean later(boolean condition) {
        // The argument is evaluated by the caller before this method runs, so the 300 ms advance
        // does not change the returned value; inside waitFor it moves the clock on for the next
        // poll to see.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return condition;
    }

    static MicPointCacheBean seat(ChatRoomFragment fragment, String mikeId) {
        // Linear search of the room's seat adapter for the entry with this mikeId.
        for (Object item : fragment.micPositionAdapter.getData()) {
            if (mikeId.equals(((MicPointCacheBean) item).mikeId)) {
                return (MicPointCacheBean) item;
            }
        }
        // A missing seat throws instead of returning null, so a wrong mikeId fails with the seat's
        // name in the message.
        throw new AssertionError("no seat " + mikeId);
    }

    @Test
    public void aRoomTappedOnTheFeedOpensAndKeepsGoingInTheBackground() {
        RemoteUser host = new RemoteUser(TestApp.backend(), "feedhost");
        User me = MainActivityTest.user("visitor");
        ActivityController<ChatRoomActivity> controller = enterFromTheFeed(host, me);
        ChatRoomFragment fragment = controller.get().chatRoomFragment;
        // The room's name is the host's nickname plus "'s room", as built in enterFromTheFeed.
        waitFor("the room's name", () -> fragment.binding.roomName.getText().toString().equals("feedhost's room"));
        // The host's RTM side must receive a message with msgType 1001 once this device has
        // entered.
        waitFor("the host told I came", () -> host.hasReceived("\"msgType\":1001"));

        // Pausing and stopping puts the room in the background; the host's chat message is sent
        // while it is there.
        controller.pause().stop();
        host.sendToChannel("{\"msgType\":1000,\"data\":{\"user\":{\"userId\":\"" + host.user.userId
                + "\",\"nickName\":\"feedhost\"},\"content\":\"still there?\"}}");
        // After the return to the foreground, the message sent during the background stay must
        // show in the chat.
        controller.restart().start().resume();
        waitFor("what was said meanwhile", () -> chatShows(fragment, "still there?"));
        // Stopping the screen must not have taken this device out of the room's RTM channel.
        assertTrue(RtmServer.channelMembers(controller.get().roomId).contains(me.userId));
    }

    @Test
    public void theSeatPanelClosesWhenTheRoomIsRecreated() {
        ActivityController<ChatRoomActivity> screen = ChatRoomActivityTest.createAndEnterScreen(MainActivityTest.user("keeper"));
        ChatRoomFragment fragment = screen.get().chatRoomFragment;
        waitFor("the owner in the RTM channel", () -> RtmServer.channelMembers(screen.get().roomId).size() == 1);
        // Opens the panel on page 1 so there is an open dialog to lose on recreation.
        openMicPanel(fragment, 1);

        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // None of the new activity's fragments may still hold the panel in its child fragment
        // manager.
        assertTrue(screen.get().getSupportFragmentManager().getFragments().stream().noneMatch(f ->
                f.getChildFragmentManager().findFragmentByTag(MicManagementDialog.class.getSimpleName()) != null));
        // The panel must open again on the new room fragment after the recreation.
        openMicPanel(screen.get().chatRoomFragment, 1);
    }

    @Test
    public void theOwnerApprovesOneApplicantAndRefusesAnother() {
        RemoteUser[] first = new RemoteUser[1];
        ChatRoomActivity room = ownerWithGuest("approver", first);
        ChatRoomFragment fragment = room.chatRoomFragment;
        // A second guest joins the RTM channel and the room without a seat.
        RemoteUser second = new RemoteUser(TestApp.backend(), "second").joinRtm(room.roomId);
        second.call("chatroom/live-room-join", Map.of("roomId", room.roomId));
        // Sets the room's mic permission to "2"; after this the join-mike calls below, which pass
        // no mikeId, leave both guests unseated and listed as applicants.
        Rooms.setMicPermission(TestApp.backend(), room.roomId, "2");
        first[0].call("chatroom/live-room-join-mike", Map.of("roomId", room.roomId));
        second.call("chatroom/live-room-join-mike", Map.of("roomId", room.roomId));
        assertFalse(onSeat(fragment, first[0].user.userId, "1"));

        MicManagementDialog panel = openMicPanel(fragment, 0);
        // The applicant list fills asynchronously; both applicants must appear before rows are
        // tapped.
        waitFor("both applicants listed", () -> panel.waitingFragment.adapter.getData().size() == 2);
        RecyclerView rows = ((CommonLayoutRecyclerViewBinding) panel.waitingFragment.mBinding).recyclerView;
        // Approves the applicant in row 0, who must then be shown on seat 1.
        tapInRow(rows, 0, R.id.agree_button);
        waitFor("the first applicant on seat 1", () -> onSeat(fragment, first[0].user.userId, "1"));
        // Row 0 again: the test relies on the approved applicant having left the list, so row 0
        // now holds the second applicant.
        tapInRow(rows, 0, R.id.refuse_button);
        // The refused applicant must receive a message with msgType 1010.
        waitFor("the second applicant told no", () -> second.hasReceived("\"msgType\":1010"));
        // With one approved and one refused, the backend's applicant list must be empty.
        assertEquals(0, ((List<?>) first[0].call("chatroom/live-room-apply-mike-list", Map.of("roomId", room.roomId))).size());
        assertFalse(onSeat(fragment, second.user.userId, "2"));
    }

    @Test
    public void iApplyForASeatAndSpeakOnceTheOwnerTakesMeOnThenLeave() {
        RemoteUser host = new RemoteUser(TestApp.backend(), "taker");
        User me = MainActivityTest.user("applicant");
        ChatRoomActivity room = enterFromTheFeed(host, me).get();
        ChatRoomFragment fragment = room.chatRoomFragment;
        // Same mic permission "2" as in the approval test, so the application below waits for the
        // host.
        Rooms.setMicPermission(TestApp.backend(), room.roomId, "2");
        // The RTC channel name comes from the room's basic info, and the uid is the userId parsed
        // to an int.
        String channel = fragment.viewModel.getBasicInfo().channelName;
        int uid = Integer.parseInt(me.userId);
        waitFor("me in the RTC channel", () -> RtcServer.channelMembers(channel).contains(uid));

        MicManagementDialog panel = openMicPanel(fragment, 1);
        TestSupport.tap(panel.myMicFragment.mBinding.applyMicButton);
        // The application succeeds when the applied_successfully toast shows and the host's
        // applicant list holds one entry.
        waitFor("my application told", () -> room.getString(R.string.applied_successfully).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, ((List<?>) host.call("chatroom/live-room-apply-mike-list", Map.of("roomId", room.roomId))).size());
        // Before approval the user is only an audience member in the RTC channel.
        assertEquals(io.agora.rtc2.Constants.CLIENT_ROLE_AUDIENCE, RtcServer.role(channel, uid));

        // The host approves with status 1; the app must then seat the user on seat 1 and switch
        // the RTC role to broadcaster.
        host.call("chatroom/live-room-apply-mike-agree", Map.of("roomId", room.roomId, "userId", me.userId, "status", 1));
        waitFor("me on seat 1", () -> onSeat(fragment, me.userId, "1"));
        assertEquals(io.agora.rtc2.Constants.CLIENT_ROLE_BROADCASTER, RtcServer.role(channel, uid));
        // Once seated, the user's own mic page shows the leave button.
        assertEquals(View.VISIBLE, panel.myMicFragment.mBinding.leaveMicButton.getVisibility());

        TestSupport.tap(panel.myMicFragment.mBinding.leaveMicButton);
        waitFor("seat 1 free", () -> !onSeat(fragment, me.userId, "1"));
        // Leaving the seat must set the RTC role back to audience.
        assertEquals(io.agora.rtc2.Constants.CLIENT_ROLE_AUDIENCE, RtcServer.role(channel, uid));
    }

    @Test
    public void theOwnersInvitationIsRefusedThenAccepted() {
        RemoteUser host = new RemoteUser(TestApp.backend(), "inviter");
        User me = MainActivityTest.user("invitee");
        ChatRoomActivity room = enterFromTheFeed(host, me).get();
        host.call("chatroom/live-room-invite", Map.of("roomId", room.roomId, "userId", me.userId));
        // An invitation from the host shows the room's choice dialog.
        waitFor("the invitation", () -> room.choiceDialog.isShowing());
        TestSupport.tap(room.choiceDialog.binding.refuseButton);
        assertFalse(room.choiceDialog.isShowing());
        // Refusing must close the dialog without sending the host a msgType 1008 message.
        assertFalse(host.hasReceived("\"msgType\":1008"));

        host.call("chatroom/live-room-invite", Map.of("roomId", room.roomId, "userId", me.userId));
        waitFor("the invitation again", () -> room.choiceDialog.isShowing());
        // Accepting the second invitation seats the user on seat 1, and only then does the host
        // receive msgType 1008.
        TestSupport.tap(room.choiceDialog.binding.confirmButton);
        waitFor("me on seat 1", () -> onSeat(room.chatRoomFragment, me.userId, "1"));
        assertTrue(host.hasReceived("\"msgType\":1008"));
    }

    @Test
    public void theOwnerMutesLocksAndDropsAndTheGuestSeesIt() {
        RemoteUser[] guest = new RemoteUser[1];
        ChatRoomActivity room = ownerWithGuest("manager", guest);
        ChatRoomFragment fragment = room.chatRoomFragment;
        // The guest takes seat "1" directly by mikeId.
        guest[0].call("chatroom/live-room-join-mike", Map.of("roomId", room.roomId, "mikeId", "1"));
        waitFor("the guest on seat 1", () -> onSeat(fragment, guest[0].user.userId, "1"));

        MicManagementDialog panel = openMicPanel(fragment, 2);
        RecyclerView rows = ((CommonLayoutRecyclerViewBinding) panel.setUpFragment.mBinding).recyclerView;
        // Waits for more than two rows before the scan below looks for the guest's row and an
        // empty row.
        waitFor("the seats listed", () -> panel.setUpFragment.adapter.getData().size() > 2);
        // Both rows start at -1; the scan sets guestRow to the guest's row and emptyRow to the
        // first row with no user, other than seat "0".
        int guestRow = -1, emptyRow = -1;
        List<?> seats = panel.setUpFragment.adapter.getData();
        for (int i = 0; i < seats.size(); i++) {
            MicPointCacheBean seat = (MicPointCacheBean) seats.get(i);
            if (guest[0].user.userId.equals(seat.userId)) {
                guestRow = i;
            } else if (seat.userId == null && emptyRow < 0 && !"0".equals(seat.mikeId)) {
                emptyRow = i;
            }
        }
        // The empty seat's mikeId is read now, so the lock checks below can name the seat and not
        // just the row.
        String emptyId = ((MicPointCacheBean) seats.get(emptyRow)).mikeId;
        // The mic status icon on the guest's row mutes them: seat 1 must read isMute 1 and the
        // guest must receive msgType 1011.
        tapInRow(rows, guestRow, R.id.iv_mic_status);
        waitFor("the guest muted on the owner's seats", () -> seat(fragment, "1").isMute == 1);
        assertTrue(guest[0].hasReceived("\"msgType\":1011"));

        // The lock icon on the empty row must set that seat's isLocked to 1, and the guest must
        // receive msgType 1013.
        tapInRow(rows, emptyRow, R.id.iv_lock_status);
        waitFor("the seat locked", () -> seat(fragment, emptyId).isLocked == 1);
        assertTrue(guest[0].hasReceived("\"msgType\":1013"));

        // The manage icon on the guest's row asks for confirmation in a no-title dialog before the
        // guest is dropped.
        tapInRow(rows, guestRow, R.id.iv_mic_manage);
        CommonNoTitleDialog confirm = (CommonNoTitleDialog) ShadowDialog.getLatestDialog();
        TestSupport.tap(confirm.binding.confirmButton);
        waitFor("seat 1 free", () -> !onSeat(fragment, guest[0].user.userId, "1"));
        // The dropped guest must receive msgType 1009 and no longer sit on seat 1.
        assertTrue(guest[0].hasReceived("\"msgType\":1009"));
        try {
            // Joining the locked seat must fail: the backend has to reject the call with code
            // 5565, and reaching the next line fails the test.
            guest[0].call("chatroom/live-room-join-mike", Map.of("roomId", room.roomId, "mikeId", emptyId));
            throw new AssertionError("a locked seat was taken");
        } catch (BackendServer.ApiError locked) {
            assertEquals(5565, locked.code);
        }
    }

    @Test
    public void iMuteAndUnmuteMyMicAndMySpeakingAndTimeOnMicShow() {
        ChatRoomActivity room = createAndEnter("speaker");
        ChatRoomFragment fragment = room.chatRoomFragment;
        String me = GamfunUtils.getCurrentUserId();
        // The room's creator sits on seat "0".
        waitFor("me on seat 0", () -> onSeat(fragment, me, "0"));
        String channel = fragment.viewModel.getBasicInfo().channelName;
        int uid = Integer.parseInt(me);
        waitFor("me in the RTC channel", () -> RtcServer.channelMembers(channel).contains(uid));

        // A microphone level of 120 must start the wave effect on seat 0; later moves the clock on
        // between polls because level reports come on a timer.
        RtcServer.setMicrophoneLevel(uid, 120);
        waitFor("the wave on my seat", () -> later(seat(fragment, "0").playWaveEffect));

        MicManagementDialog panel = openMicPanel(fragment, 1);
        // The mute button toggles: the first tap must mute the RTC stream and set the local-muted
        // flag, and the second must open the mic again.
        TestSupport.tap(panel.myMicFragment.mBinding.muteButton);
        waitFor("my mic muted", () -> RtcServer.isMuted(channel, uid));
        assertTrue(fragment.viewModel.getMicInfo().isLocalMuted());
        TestSupport.tap(panel.myMicFragment.mBinding.muteButton);
        waitFor("my mic open again", () -> !RtcServer.isMuted(channel, uid));

        // Three minutes on the clock must show as 3 in the call_duration_minutes text on the
        // user's mic page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        waitFor("my time on the mic", () -> panel.myMicFragment.mBinding.micDurationText.getText().toString()
                .equals(room.getString(R.string.call_duration_minutes, 3)));
    }

    @Test
    public void iMentionAGuestAndSendAnEmojiThatShowsOnMySeat() {
        RemoteUser[] guest = new RemoteUser[1];
        ChatRoomActivity room = ownerWithGuest("mentioner", guest);
        ChatRoomFragment fragment = room.chatRoomFragment;
        // The guest takes seat "2", which the long press below targets.
        guest[0].call("chatroom/live-room-join-mike", Map.of("roomId", room.roomId, "mikeId", "2"));
        waitFor("the guest on seat 2", () -> onSeat(fragment, guest[0].user.userId, "2"));

        RecyclerView seats = fragment.binding.micPositionArea;
        seats.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        seats.layout(0, 0, 1080, 1920);
        // A long press on seat 2's mic point mentions its occupant; the typed text is then sent as
        // a message.
        seats.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.mic_point_view).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        fragment.binding.messageInputBar.binding.messageInputEdit.append("see you");
        fragment.binding.messageInputBar.binding.messageSendButton.performClick();
        // The guest must receive both a msgType 1003 message and the text "see you".
        waitFor("the mention sent", () -> guest[0].hasReceived("\"msgType\":1003"));
        assertTrue(guest[0].hasReceived("see you"));

        TestSupport.tap(fragment.binding.messageBarEmojiButton);
        // Item 4 of the emoji list is tapped; the test expects it to be sent as "emoji_005" and
        // shown on the sender's seat 0.
        TestSupport.tapListItem((RecyclerView) fragment.emojiPanel.getContentView().findViewById(R.id.emoji_recycler_view), 4);
        waitFor("the emoji sent", () -> guest[0].hasReceived("emoji_005"));
        assertEquals("emoji_005", seat(fragment, "0").avatarEmoji);

        // A msgType 1016 message from the guest naming mikeId "2" and "emoji_007" must put that
        // emoji on seat 2.
        guest[0].sendToChannel("{\"msgType\":1016,\"data\":{\"user\":{\"userId\":\"" + guest[0].user.userId
                + "\",\"nickName\":\"guest\"},\"mikeId\":\"2\",\"emojiName\":\"emoji_007\"}}");
        waitFor("the guest's emoji on seat 2", () -> "emoji_007".equals(seat(fragment, "2").avatarEmoji));
    }

    @Test
    public void theTokenIsRenewedALostLinkClosesTheRoomAndAnotherLoginSignsMeOut() {
        // Sets the app's language before dialog and toast texts are compared with string
        // resources.
        UserTestSupport.english();
        ChatRoomActivity room = createAndEnter("twice");
        ChatRoomFragment fragment = room.chatRoomFragment;
        String me = GamfunUtils.getCurrentUserId();
        waitFor("me in the RTM channel", () -> RtmServer.channelMembers(room.roomId).contains(me));
        String channel = fragment.viewModel.getBasicInfo().channelName;
        int uid = Integer.parseInt(me);
        waitFor("me in the RTC channel", () -> RtcServer.channelMembers(channel).contains(uid));
        // The current token is kept so the wait below passes only once a different token is in
        // place.
        String first = RtcServer.token(channel, uid);
        RtcServer.tokenWillExpire(uid);
        waitFor("a new RTC token", () -> !first.equals(RtcServer.token(channel, uid)));
        // Losing the RTC connection must show the no-title dialog with the
        // network_lost_room_will_closed text.
        RtcServer.loseConnection(uid);
        waitFor("the lost-connection notice", () -> ShadowDialog.getLatestDialog() instanceof CommonNoTitleDialog
                && ShadowDialog.getLatestDialog().isShowing());
        CommonNoTitleDialog lost = (CommonNoTitleDialog) ShadowDialog.getLatestDialog();
        assertEquals(room.getString(R.string.network_lost_room_will_closed), lost.binding.messageText.getText().toString());
        TestSupport.tap(lost.binding.confirmButton);
        // Confirming the dialog must finish the room.
        assertTrue(room.isFinishing());

        // the same account signs in to RTM on another device
        RemoteUser device = new RemoteUser(TestApp.backend(), "other device");
        try {
            // A second RTM client logs in with a token fetched by another RemoteUser but with this
            // user's id, so the same account is signed in twice.
            io.agora.rtm.RtmClient.createInstance(RuntimeEnvironment.getApplication(), "test-app", device)
                    .login((String) device.call("/chatroom/rtm-token", Map.of()), me, null);
        } catch (Exception e) {
            // The login call can throw checked exceptions; any failure is turned into a test
            // failure.
            throw new AssertionError(e);
        }
        waitFor("the sign-in screen", () -> {
            // getNextStartedActivity removes each intent it returns, so each poll skips earlier
            // starts until one for a class ending in ".LoginActivity" appears.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().endsWith(".LoginActivity");
        });
        // Being signed in elsewhere must take this device out of the room's RTM channel and show
        // the you_have_logged_in_to_other_devices toast.
        assertFalse(RtmServer.channelMembers(room.roomId).contains(me));
        assertEquals(room.getString(R.string.you_have_logged_in_to_other_devices), ShadowToast.getTextOfLatestToast());
    }
}
