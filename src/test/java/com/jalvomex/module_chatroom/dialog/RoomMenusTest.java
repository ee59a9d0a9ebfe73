/*
 * Robolectric tests that enter a chat room as its owner and drive the room's menus, sheets and
 * cards by tapping real views. They check the results against the backend from TestApp, against
 * RemoteUser guests who joined over RTM, and against the room's own views and view model. Each
 * test creates and enters a room through ChatRoomActivityTest, often adds a guest with guestIn,
 * then polls with waitFor until the expected state appears. The helpers chain together: more opens
 * the top menu, editPage goes from that menu through the info sheet to the edit activity that the
 * app started, and cardOf opens a guest's card from the online list. Dialogs are looked up by tag,
 * so each tag used here must match the one the app's code commits them under. Three tests recreate
 * the activity to check which dialogs the fragment manager restores.
 */
package com.jalvomex.module_chatroom.dialog;

import static com.jalvomex.gamfun.TestSupport.tap;
import static com.jalvomex.gamfun.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

import com.jalvomex.module_home.activity.MainActivityTest;
import com.jalvomex.gamfun.TestApp;
import com.jalvomex.lib_common.databinding.CommonActivityToolBarBinding;
import com.jalvomex.lib_common.bean.room.RecommendRoomCoverBean;
import com.jalvomex.lib_common.dialog.CommonNoTitleDialog;
import com.jalvomex.lib_common.dialog.ReportDialogFragment;
import com.jalvomex.lib_common.dialog.ShareToMenuDialog;
import com.jalvomex.lib_common.dialog.ShareToMenuDialogTest;
import com.jalvomex.lib_common.dialog.TransferConfirmDialog;
import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.activity.ChatRoomActivity;
import com.jalvomex.module_chatroom.activity.ChatRoomActivityTest;
import com.jalvomex.module_chatroom.activity.EditChatRoomInfoActivity;
import com.jalvomex.module_chatroom.fragment.ChatRoomFragment;
import com.jalvomex.module_chatroom.fragment.LeaderboardListFragment;
import com.jalvomex.module_chatroom.viewmodel.LeaderboardUserModel;
import com.jalvomex.module_user.activity.BlockedAccountsActivity;
import com.jalvomex.module_user.fragment.BlockedAccountsFragment;
import com.welretra.lib_base.utils.GamfunUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.RemoteUser;
import io.agora.rtm.RtmServer;

/** The room's menus and sheets: its info and settings, leaderboard, online list, a user's card, report and share. */
@RunWith(RobolectricTestRunner.class)
public class RoomMenusTest {

    /**
     * Waits until the host is the only member of the RTM channel, so the guest joins after the
     * host and is the second member. The guest then calls the backend's join endpoint, which the
     * room reacts to.
     */
    static RemoteUser guestIn(ChatRoomActivity room, String name) {
        waitFor("the host in the RTM channel", () -> RtmServer.channelMembers(room.roomId).size() == 1);
        RemoteUser guest = new RemoteUser(TestApp.backend(), name).joinRtm(room.roomId);
        guest.call("chatroom/live-room-join", Map.of("roomId", room.roomId));
        return guest;
    }

    /**
     * The menu is committed in the fragment's child manager, not the activity's. The cast gives
     * null if nothing is committed under "TopMoreDialog".
     */
    static TopMoreDialog more(ChatRoomFragment fragment) {
        tap(fragment.binding.moreButton);
        return (TopMoreDialog) fragment.getChildFragmentManager().findFragmentByTag("TopMoreDialog");
    }

    /** The edit screen that a row of the room info sheet opens (/chat/edit_chatroom_info). */
    static EditChatRoomInfoActivity editPage(ChatRoomActivity room, Function<ChatRoomInfoSettingDialog, View> row) {
        // The room info sheet opened from the top menu lives in the activity's fragment manager,
        // unlike the menu itself.
        tap(more(room.chatRoomFragment).mBinding.roomInfoSetting);
        ChatRoomInfoSettingDialog settings = (ChatRoomInfoSettingDialog) room.getSupportFragmentManager()
                .findFragmentByTag("ChatRoomInfoSettingDialog");
        tap(row.apply(settings));
        // getNextStartedActivity removes the intent the row started. Building the activity from it
        // hands the page whatever extras the row put in.
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(EditChatRoomInfoActivity.class, intent).setup().get();
    }

    static void save(EditChatRoomInfoActivity page) {
        // The save action is the right-hand view of the shared toolbar, so mBinding is cast to
        // that toolbar binding to reach it.
        tap(((CommonActivityToolBarBinding) page.mBinding).tvToolBarRightView);
    }

    @Test
    public void theOwnerRenamesTheRoomAndEveryoneSeesIt() {
        ChatRoomActivity room = ChatRoomActivityTest.createAndEnter("namer");
        RemoteUser guest = guestIn(room, "reader");
        EditChatRoomInfoActivity page = editPage(room, settings -> settings.mBinding.nameLayout);
        // The surrounding spaces check that the saved name is trimmed: both the guest's message
        // and the room's title must read exactly "Night talk".
        page.nameFragment.mBinding.etChatroomName.setText("  Night talk ");
        save(page);
        assertTrue(page.isFinishing());
        waitFor("the guest told", () -> guest.hasReceived("Night talk"));
        waitFor("the new name", () -> room.chatRoomFragment.binding.roomName.getText().toString().equals("Night talk"));
    }

    @Test
    public void theOwnersAnnouncementOfAtMost140CharactersReachesTheGuests() {
        ChatRoomActivity room = ChatRoomActivityTest.createAndEnter("herald");
        RemoteUser guest = guestIn(room, "listener");
        EditChatRoomInfoActivity page = editPage(room, settings -> settings.mBinding.announcementLayout);
        // "Songs tonight at nine. " has 23 characters, so eight copies make 184, which is more
        // than the field keeps.
        String words = "Songs tonight at nine. ".repeat(8);
        page.announcementFragment.mBinding.etChatroomAnnouncemen.setText(words);
        // The counter reading 140/140 shows the field cut the 184 characters down to 140.
        assertEquals("140/140", page.announcementFragment.mBinding.tvChatroomAnnouncemenCount.getText().toString());
        save(page);
        // Six copies fill 138 characters and the next two are "So", so the first 140 end in "So".
        // In this case trim removes nothing.
        String kept = words.substring(0, 140).trim();
        // The guest must receive the announcement as a JSON field holding exactly the 140 kept
        // characters.
        waitFor("the guest told", () -> guest.hasReceived("\"announcement\":\"" + kept + "\""));
        waitFor("the room's announcement", () -> kept.equals(room.chatRoomFragment.viewModel.basicInfo.announcement));
    }

    @Test
    public void theCoverEditorSavesAnyCoverTheFirstToo() {
        ChatRoomActivity room = ChatRoomActivityTest.createAndEnter("painter");
        RemoteUser guest = guestIn(room, "viewer");
        // The room's current cover is the goods the backend already lists. Giving it a URL makes
        // it show as one of the two choices next to red.
        String blue = room.chatRoomFragment.viewModel.basicInfo.cover.goodsId;
        TestApp.backend().store.goods.get(blue).originalUrl = "https://cdn.example/blue.png";
        backend.Goods red = TestApp.backend().store.newGoods(1, "Red");
        red.originalUrl = "https://cdn.example/red.png";
        red.addPrice(7, 0);

        EditChatRoomInfoActivity page = editPage(room, settings -> settings.mBinding.coverLayout);
        waitFor("the covers", () -> page.coverFragment.adapter.getData().size() == 2);
        ((RecommendRoomCoverBean) page.coverFragment.adapter.getData().get(1)).isChecked = true;
        ((RecommendRoomCoverBean) page.coverFragment.adapter.getData().get(0)).isChecked = false;
        save(page);
        waitFor("the red cover", () -> red.goodsId.equals(room.chatRoomFragment.viewModel.basicInfo.cover.goodsId));

        // The second pass picks index 0, the cover first in the list, to check that the first
        // entry saves as well as a later one.
        EditChatRoomInfoActivity again = editPage(room, settings -> settings.mBinding.coverLayout);
        waitFor("the covers", () -> again.coverFragment.adapter.getData().size() == 2);
        ((RecommendRoomCoverBean) again.coverFragment.adapter.getData().get(0)).isChecked = true;
        ((RecommendRoomCoverBean) again.coverFragment.adapter.getData().get(1)).isChecked = false;
        save(again);
        waitFor("the blue cover again", () -> blue.equals(room.chatRoomFragment.viewModel.basicInfo.cover.goodsId));
        assertTrue(again.isFinishing());
        // The guest must have seen a message with msgType 1014 from the cover changes.
        assertTrue(guest.hasReceived("\"msgType\":1014"));
    }

    @Test
    public void theRoomInfoSheetKeepsTheRoomsNameWhenTheRoomIsRecreated() {
        // The controller is kept, not just the activity, so the screen can be recreated while the
        // info sheet is open.
        ActivityController<ChatRoomActivity> screen = ChatRoomActivityTest.createAndEnterScreen(MainActivityTest.user("keeper"));
        ChatRoomActivity room = screen.get();
        waitFor("the room's name", () -> room.chatRoomFragment.binding.roomName.getText().length() > 0);
        tap(more(room.chatRoomFragment).mBinding.roomInfoSetting);

        // Recreation replaces the activity. The sheet read below is the one the new activity's
        // fragment manager restored.
        screen.recreate();
        ChatRoomInfoSettingDialog settings = (ChatRoomInfoSettingDialog) screen.get().getSupportFragmentManager()
                .findFragmentByTag("ChatRoomInfoSettingDialog");
        // The restored sheet binds its views only once it is created again, so the test waits for
        // mBinding before reading it.
        waitFor("the sheet", () -> settings.mBinding != null);
        // The name must reach the restored sheet, and the name row must still start the edit
        // screen.
        assertEquals("keeper's room", settings.mBinding.nameText.getText().toString());
        tap(settings.mBinding.nameLayout);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EditChatRoomInfoActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void seatsAskedForOnceTheOwnerWantsToApprove() {
        ChatRoomActivity room = ChatRoomActivityTest.createAndEnter("keeper");
        RemoteUser guest = guestIn(room, "asker");
        tap(more(room.chatRoomFragment).mBinding.mikePermission);
        BottomMikePermissionDialog permission = (BottomMikePermissionDialog) room.getSupportFragmentManager()
                .findFragmentByTag("BottomMikePermissionDialog");
        // The second option is the one that makes seats need the owner's approval, which shows up
        // as cameraWay "2".
        tap(permission.mBinding.secondOptionLayout);
        tap(permission.mBinding.confirmButton);
        waitFor("the guest told", () -> guest.hasReceived("\"cameraWay\":\"2\""));
        waitFor("the room's rule", () -> "2".equals(room.chatRoomFragment.viewModel.basicInfo.cameraWay));
        // Under that rule the guest's request for seat 2 is answered with a waiting message
        // instead of a seat.
        assertEquals("Applied, please wait for the owner",
                guest.call("chatroom/live-room-join-mike", Map.of("roomId", room.roomId, "mikeId", "2")));
    }

    @Test
    public void theLeaderboardRanksTheGiftsSentInTheRoom() {
        ChatRoomActivity room = ChatRoomActivityTest.createAndEnter("star");
        ChatRoomFragment fragment = room.chatRoomFragment;
        RemoteUser fan = guestIn(room, "fan");
        // The fan is given 100 coins so the backend accepts the gift call below.
        fan.user.goldCoin = 100;
        String owner = fragment.viewModel.getOwnerId();
        fan.call("/chatroom/give-gift", Map.of("giftId", "2", "userId", owner, "giftNum", "1", "roomId", room.roomId));

        tap(fragment.binding.topListButton);
        LeaderboardDialogFragment board = fragment.leaderboardDialog;
        // The board's pages are child fragments created by the dialog, so each poll scans them for
        // the list whose boardType is 0.
        waitFor("today's board", () -> {
            for (Fragment page : board.getChildFragmentManager().getFragments()) {
                if (page instanceof LeaderboardListFragment && ((LeaderboardListFragment) page).boardType == 0) {
                    LeaderboardListFragment list = (LeaderboardListFragment) page;
                    LeaderboardUserModel top = list.adapter.getData().isEmpty() ? null : (LeaderboardUserModel) list.adapter.getData().get(0);
                    // The list passes only with one row, the fan's, showing 50 coins for the
                    // single gift. An empty list makes top null, but the size check is evaluated
                    // first.
                    return list.adapter.getData().size() == 1 && "fan".equals(top.nickName) && top.goldCoin == 50;
                }
            }
            // The poll fails until a list page with boardType 0 exists.
            return false;
        });
    }

    @Test
    public void theLeaderboardClosesWhenTheRoomIsRecreated() {
        ActivityController<ChatRoomActivity> screen = ChatRoomActivityTest.createAndEnterScreen(MainActivityTest.user("ranked"));
        tap(screen.get().chatRoomFragment.binding.topListButton);
        // Four child fragments means the board's pages are in place before the screen is
        // recreated.
        waitFor("the boards", () -> screen.get().chatRoomFragment.leaderboardDialog.getChildFragmentManager().getFragments().size() == 4);

        screen.recreate();
        // Idling the main looper runs the transactions queued during recreation before the
        // fragments are inspected.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // No fragment's child manager may still hold the leaderboard under its class's simple
        // name.
        assertTrue(screen.get().getSupportFragmentManager().getFragments().stream().noneMatch(f ->
                f.getChildFragmentManager().findFragmentByTag(LeaderboardDialogFragment.class.getSimpleName()) != null));
    }

    @Test
    public void theOnlineListOpensACardWhoseOwnerKicksTheUserOut() {
        ChatRoomActivity room = ChatRoomActivityTest.createAndEnter("bouncer");
        ChatRoomFragment fragment = room.chatRoomFragment;
        RemoteUser guest = guestIn(room, "rowdy");
        // The counter counts both users, while the strip at the top of the room lists only one of
        // them.
        waitFor("two online", () -> fragment.binding.onlineUserCounter.getText().toString().equals("2"));
        assertEquals(1, fragment.onlineListTopAdapter.getData().size());

        MiniProfileDialogFragment card = cardOf(room, guest);
        // Tapping the card's background image opens the more sheet for that user, which holds the
        // kick action.
        tap(card.binding.backgroundImage);
        BottomMoreDialog sheet = (BottomMoreDialog) room.getSupportFragmentManager().findFragmentByTag("showBottomMore");
        tap(sheet.mBinding.kickOutButton);
        ((CommonNoTitleDialog) ShadowDialog.getLatestDialog()).binding.confirmButton.performClick();
        // The kicked guest must receive msgType 1022. Afterwards both the strip and the counter
        // drop back to one.
        waitFor("the kicked user told", () -> guest.hasReceived("\"msgType\":1022"));
        waitFor("one online", () -> fragment.onlineListTopAdapter.getData().size() == 1
                && fragment.binding.onlineUserCounter.getText().toString().equals("1"));
    }

    @Test
    public void aFailedOnlineListIsToldAndAPullDownAsksAgain() {
        ChatRoomActivity room = ChatRoomActivityTest.createAndEnter("unlucky");
        waitFor("the room's name", () -> room.chatRoomFragment.binding.roomName.getText().length() > 0);
        AtomicInteger asked = new AtomicInteger();
        // Every request for the online list now fails with a 500. The counter records how many
        // were made, so the test can tell a fresh request from a cached one.
        TestApp.backend().on("chatroom/live-room-online-list", r -> {
            asked.incrementAndGet();
            throw new BackendServer.ApiError(500, "The server is busy");
        });

        tap(room.chatRoomFragment.binding.onlineUserCounter);
        OnlineListDialog online = (OnlineListDialog) room.getSupportFragmentManager().findFragmentByTag("OnlineListDialog");
        // The error's message is shown as a toast. Only one request has gone out at that point.
        waitFor("the failure told", () -> "The server is busy".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, asked.get());
        // Pulling down the list's refresh layout must send a second request even after the
        // failure.
        com.jalvomex.gamfun.TestSupport.pullDown(((com.jalvomex.module_chatroom.databinding.ChatDialogOnlineListBinding) online.mBinding).refreshLayout);
        waitFor("the list asked for again", () -> asked.get() == 2);
    }

    @Test
    public void theMoreMenuReportsTheRoom() {
        ChatRoomActivity room = ChatRoomActivityTest.createAndEnter("reported");
        waitFor("the room's name", () -> room.chatRoomFragment.binding.roomName.getText().length() > 0);
        tap(more(room.chatRoomFragment).mBinding.reportRoom);
        // The report dialog opened from the top menu is committed under the tag "t".
        ReportDialogFragment report = (ReportDialogFragment) room.getSupportFragmentManager().findFragmentByTag("t");
        tap(report.requireView().findViewById(R.id.reason_hack));
        waitFor("the report", () -> !TestApp.backend().common.reports.isEmpty());
        // Each report is an array in the backend. For a room report its second element is the
        // room's id.
        assertEquals(room.roomId, TestApp.backend().common.reports.get(0)[1]);
    }

    @Test
    public void sharingCopiesTheRoomsIdAndSendsAPosterOfTheRoom() {
        ChatRoomActivity room = ChatRoomActivityTest.createAndEnter("sharer");
        waitFor("the room's name", () -> room.chatRoomFragment.binding.roomName.getText().length() > 0);
        tap(room.chatRoomFragment.binding.messageBarShareButton);
        // The share menu is committed under the tag "ChatRoomActivity".
        ShareToMenuDialog share = (ShareToMenuDialog) room.getSupportFragmentManager().findFragmentByTag("ChatRoomActivity");
        tap(share.mBinding.shareRoomLink);
        ClipboardManager clipboard = (ClipboardManager) room.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(room.roomId, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The poster needs the sharer's nickname, so the test waits for it before switching to the
        // poster view.
        waitFor("the sharer on the poster", () -> "sharer".contentEquals(share.mBinding.userNickname.getText()));
        tap(share.mBinding.sharePoster);
        assertTrue(share.mBinding.layoutRoomArea.isShown());
        assertEquals(room.roomId, share.mBinding.roomIdView.getText().toString());
        // Installing a package with that name gives the Instagram channel a target to send to.
        ShareToMenuDialogTest.install("com.instagram.android");
        ShareToMenuDialogTest.tapChannel(share, "Instagram");
        Intent poster = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The share intent goes straight to that package and carries the poster as an EXTRA_STREAM
        // attachment.
        assertEquals("com.instagram.android", poster.getPackage());
        assertTrue(poster.hasExtra(Intent.EXTRA_STREAM));
    }

    /** The guest's card, opened from the room's full online list (the guest is its second row). */
    static MiniProfileDialogFragment cardOf(ChatRoomActivity room, RemoteUser guest) {
        tap(room.chatRoomFragment.binding.onlineUserCounter);
        OnlineListDialog online = (OnlineListDialog) room.getSupportFragmentManager().findFragmentByTag("OnlineListDialog");
        // The list is read only after both users are in it, so that row 1 exists.
        waitFor("the full list", () -> online.adapter.getData().size() == 2);
        com.jalvomex.gamfun.TestSupport.tapListItem(((com.jalvomex.module_chatroom.databinding.ChatDialogOnlineListBinding) online.mBinding).recyclerView, 1);
        // Each card is committed under the shown user's id.
        MiniProfileDialogFragment card = (MiniProfileDialogFragment) room.getSupportFragmentManager().findFragmentByTag(guest.user.userId);
        // The card fills its user asynchronously. Callers get it only once user is set.
        waitFor("the user's card", () -> card.user != null);
        return card;
    }

    @Test
    public void aUsersCardFollowsThemAndOpensAChat() {
        ChatRoomActivity room = ChatRoomActivityTest.createAndEnter("friendly");
        RemoteUser guest = guestIn(room, "newcomer");
        MiniProfileDialogFragment card = cardOf(room, guest);
        // The card's info area follows the user: the current user's backend record must then list
        // the guest's id among those it follows.
        tap(card.binding.infoLayout);
        backend.User me = TestApp.backend().store.user(com.welretra.lib_base.utils.GamfunUtils.getCurrentUserId());
        waitFor("the follow", () -> me.following.contains(guest.user.userId));
        // The level icon requests the private chat route.
        tap(card.binding.levelIcon);
        com.jalvomex.gamfun.TestSupport.assertRouteRequested("/message/PrivateChatActivity");
    }

    @Test
    public void anAnchorTransfersCoinsToAUserFromTheirCard() {
        backend.User me = MainActivityTest.user("agent");
        // Identity 1 and the granted points make the current user able to transfer points.
        me.identity = 1;
        TestApp.backend().store.grantAgentPoints(me, 500);
        ChatRoomActivity room = ChatRoomActivityTest.createAndEnter(me);
        RemoteUser guest = guestIn(room, "client");
        MiniProfileDialogFragment card = cardOf(room, guest);
        // The transfer amount dialog is committed under the tag "MiniProfileDialogFragment", and
        // its confirm dialog under "TransferAmountDialog".
        tap(card.binding.giftLayout);
        TransferAmountDialog amount = (TransferAmountDialog) room.getSupportFragmentManager().findFragmentByTag("MiniProfileDialogFragment");
        tap(amount.binding.confirmButton);
        // Confirming with no amount leaves the dialog open.
        assertTrue(amount.isAdded());
        amount.binding.amountInput.setText("120");
        tap(amount.binding.confirmButton);
        TransferConfirmDialog confirm = (TransferConfirmDialog) room.getSupportFragmentManager().findFragmentByTag("TransferAmountDialog");
        assertEquals("client", confirm.binding.userNickname.getText().toString());
        tap(confirm.binding.buttonConfirm);
        // 120 points move: the guest ends with 120 gold coins and the sender keeps 500 - 120 = 380
        // agent points.
        waitFor("the coins moved", () -> guest.user.goldCoin == 120);
        assertEquals(380, me.agentPoints);
    }

    @Test
    public void aUsersCardReportsThem() {
        ChatRoomActivity room = ChatRoomActivityTest.createAndEnter("moderator");
        RemoteUser guest = guestIn(room, "spammer");
        MiniProfileDialogFragment card = cardOf(room, guest);
        tap(card.binding.backgroundImage);
        // The more sheet's report button opens a report dialog committed under "reportUser".
        tap(((BottomMoreDialog) room.getSupportFragmentManager().findFragmentByTag("showBottomMore")).mBinding.reportButton);
        ReportDialogFragment report = (ReportDialogFragment) room.getSupportFragmentManager().findFragmentByTag("reportUser");
        tap(report.requireView().findViewById(R.id.reason_hack));
        waitFor("the report", () -> !TestApp.backend().common.reports.isEmpty());
        assertEquals(guest.user.userId, TestApp.backend().common.reports.get(0)[1]);
        // For a user report, element 1 is the user's id and element 2 is "user".
        assertEquals("user", TestApp.backend().common.reports.get(0)[2]);
    }

    @Test
    public void theBlockChoiceStillBlocksItsUserWhenTheRoomIsRecreated() {
        ActivityController<ChatRoomActivity> screen = ChatRoomActivityTest.createAndEnterScreen(MainActivityTest.user("guard"));
        RemoteUser guest = guestIn(screen.get(), "troll");
        tap(cardOf(screen.get(), guest).binding.backgroundImage);
        tap(((BottomMoreDialog) screen.get().getSupportFragmentManager().findFragmentByTag("showBottomMore")).mBinding.blacklistButton);

        // The choice dialog opened from the more sheet must survive recreation, while the more
        // sheet itself must not come back.
        screen.recreate();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("showBottomMore"));
        BlacklistChoiceDialog choice = (BlacklistChoiceDialog) screen.get().getSupportFragmentManager().findFragmentByTag("blacklistShow");
        // The room blacklist option blocks the user from this room only. Once the block is saved
        // the dialog is dismissed.
        tap(choice.mBinding.roomBlacklistArea);
        tap(choice.mBinding.confirmButton);
        waitFor("the block", () -> !choice.isAdded());
        // The guest's join must now be refused with code 5596. If the call succeeds, the
        // AssertionError fails the test.
        try {
            guest.call("chatroom/live-room-join", Map.of("roomId", screen.get().roomId));
            throw new AssertionError("the blocked user got in");
        } catch (BackendServer.ApiError refused) {
            assertEquals(5596, refused.code);
        }
    }

    @Test
    public void aUserBlockedFromTheRoomIsListedAndKeptOut() {
        ChatRoomActivity room = ChatRoomActivityTest.createAndEnter("guard");
        ChatRoomFragment fragment = room.chatRoomFragment;
        RemoteUser guest = guestIn(room, "troll");
        MiniProfileDialogFragment card = cardOf(room, guest);
        tap(card.binding.backgroundImage);
        tap(((BottomMoreDialog) room.getSupportFragmentManager().findFragmentByTag("showBottomMore")).mBinding.blacklistButton);
        BlacklistChoiceDialog choice = (BlacklistChoiceDialog) room.getSupportFragmentManager().findFragmentByTag("blacklistShow");
        tap(choice.mBinding.roomBlacklistArea);
        tap(choice.mBinding.confirmButton);
        waitFor("the block", () -> !choice.isAdded());
        try {
            guest.call("chatroom/live-room-join", Map.of("roomId", room.roomId));
            throw new AssertionError("the blocked user got in");
        } catch (backend.BackendServer.ApiError refused) {
            assertEquals(5596, refused.code);
        }

        // The top menu's blocked accounts entry starts BlockedAccountsActivity, built here from
        // the intent that was started.
        tap(more(fragment).mBinding.blockedAccounts);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        BlockedAccountsActivity page = Robolectric.buildActivity(BlockedAccountsActivity.class, intent).setup().get();
        // The adapter is null until the fragment sets it up, so it is checked before its single
        // row is counted.
        waitFor("the room's blocked list", () -> page.getSupportFragmentManager().getFragments().stream().anyMatch(f ->
                f instanceof BlockedAccountsFragment && ((BlockedAccountsFragment) f).adapter != null
                        && ((BlockedAccountsFragment) f).adapter.getData().size() == 1));
        // The room block does not touch the current user's personal block list, which stays empty.
        assertTrue(TestApp.backend().store.user(com.welretra.lib_base.utils.GamfunUtils.getCurrentUserId()).blocked.isEmpty());
    }
}
