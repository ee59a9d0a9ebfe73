/*
 * Tests the private chat screen that opens from a Messages tab row, using MessagesTest's users,
 * peer devices and activity starter. openChat waits for the peer's conversation row, clicks it and
 * builds the chat activity. list, row, rowText and type lay out the message list and drive the
 * input; LanguageTest imports them too. Each test first has the peer send a message, or builds
 * one, so that a row exists. It then acts in the chat and checks both the screen and
 * ChatServer.history, which records what the server delivered. giftCell searches any view tree for
 * the laid-out cells of a gift page.
 */
package com.jalvomex.module_im;

import static com.jalvomex.gamfun.TestSupport.waitFor;
import static com.jalvomex.module_im.MessagesTest.device;
import static com.jalvomex.module_im.MessagesTest.messagesTab;
import static com.jalvomex.module_im.MessagesTest.next;
import static com.jalvomex.module_im.MessagesTest.rowView;
import static com.jalvomex.module_im.MessagesTest.rows;
import static com.jalvomex.module_im.MessagesTest.signedIn;
import static com.jalvomex.module_im.MessagesTest.user;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.ChatServer;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvomex.gamfun.TestApp;
import com.jalvomex.gamfun.TestSupport;
import com.jalvomex.lib_common.CommonTestSupport;
import com.jalvomex.lib_common.adapter.GiftListAdapter;
import com.jalvomex.lib_common.dialog.BottomGiftPanel;
import com.jalvomex.module_home.activity.ProfileActivity;
import com.jalvomex.module_home.fragment.ProfileFragment;
import com.jalvomex.module_im.easeui.ui.EaseShowBigImageActivity;
import com.jalvomex.module_im.fragment.MessageListFragment;
import com.jalvomex.module_im.view.EmojiIconPanel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.User;
import emoji.EmojiSpan;

/** The private chat, opened from the Messages tab. */
@RunWith(RobolectricTestRunner.class)
public class PrivateChatTest {

    /** The chat with the peer, opened from the peer's row of the Messages tab. */
    static PrivateChatActivity openChat(MessageListFragment tab, User peer) throws Exception {
        // Index 2 follows the official and fans rows, so this assumes the peer's conversation is
        // the only one. Requiring a userName waits until the row has its name.
        waitFor("the peer's row", () -> rows(tab).size() == 3 && rows(tab).get(2).userName != null);
        rowView(tab, 2).findViewById(R.id.layoutMain).performClick();
        // Clicking the row's main layout starts PrivateChatActivity. next builds it from the
        // recorded intent, and its userId must be the peer's.
        PrivateChatActivity chat = (PrivateChatActivity) next();
        assertEquals(peer.userId, chat.userId);
        return chat;
    }

    static RecyclerView list(Activity chat) {
        // The list is measured and laid out at 1080 by 1600 on every call, so view holders exist
        // for the rows and the width is known to LanguageTest. Calling it again after new messages
        // lays out the new rows too.
        RecyclerView list = chat.findViewById(R.id.message_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1600);
        return list;
    }

    static View row(Activity chat, int position) {
        // A position beyond the laid-out rows gives a null holder, and itemView then throws a
        // NullPointerException.
        return list(chat).findViewHolderForAdapterPosition(position).itemView;
    }

    static String rowText(Activity chat, int position) {
        return ((TextView) row(chat, position).findViewById(R.id.tv_chatcontent)).getText().toString();
    }

    static void type(Activity chat, String text) {
        ((EditText) chat.findViewById(R.id.et_send_message)).append(text);
        chat.findViewById(R.id.btn_send).performClick();
    }

    @Test
    public void privateChatShowsHistorySendsAndReceives() throws Exception {
        User me = signedIn("chatter", true);
        User peer = user("friend", true);
        EMClient peerDevice = device(peer);
        peerDevice.chatManager().sendMessage(EMMessage.createTxtSendMessage("hi there", me.userId));
        MessageListFragment tab = messagesTab();
        PrivateChatActivity chat = openChat(tab, peer);

        assertEquals("hi there", rowText(chat, 0));
        // Opening the chat must mark the peer's conversation as read in the app's client.
        assertEquals(0, EMClient.getInstance().chatManager().getConversation(peer.userId).getUnreadMsgCount());

        type(chat, "hello friend");
        // ChatServer.history holds both directions of the pair, so the peer's greeting is at 0 and
        // the sent text at 1.
        waitFor("the sent message", () -> ChatServer.history(peer.userId, me.userId).size() == 2);
        assertEquals("hello friend", ((EMTextMessageBody) ChatServer.history(peer.userId, me.userId).get(1).getBody()).getMessage());
        assertEquals("hello friend", rowText(chat, 1));
        // A hidden status icon marks a successful send; aFailedMessageIsSentAgainOnResend checks
        // the visible case.
        assertEquals(View.GONE, row(chat, 1).findViewById(R.id.msg_status).getVisibility());
        assertEquals("", ((EditText) chat.findViewById(R.id.et_send_message)).getText().toString());

        peerDevice.chatManager().sendMessage(EMMessage.createTxtSendMessage("got it", me.userId));
        // The count reaching 3 shows that the incoming message was added while the chat was open.
        waitFor("the received message", () -> list(chat).getAdapter().getItemCount() == 3);
        assertEquals("got it", rowText(chat, 2));
    }

    @Test
    public void theServerRefusesBlockedWordsAndBlockedSenders() throws Exception {
        User me = signedIn("rude", true);
        User peer = user("polite", true);
        device(peer).chatManager().sendMessage(EMMessage.createTxtSendMessage("hey", me.userId));
        // The word is blocked only after the greeting has been delivered, so only the user's own
        // sends meet the rule.
        TestApp.backend().im.blockedWords.add("badword");
        PrivateChatActivity chat = openChat(messagesTab(), peer);

        type(chat, "a badword here");
        // The refusal appears as a toast with the server's text. History staying at 1 shows
        // nothing was delivered.
        waitFor("the refusal", () -> "The message contains a blocked word".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, ChatServer.history(peer.userId, me.userId).size());

        // The user's id goes into the peer's blocked set, so a send with no blocked word is
        // refused for the second reason.
        TestApp.backend().store.user(peer.userId).blocked.add(me.userId);
        type(chat, "fine words");
        waitFor("the refusal", () -> "This user does not accept your messages".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, ChatServer.history(peer.userId, me.userId).size());
    }

    @Test
    public void emojiFromThePanelAreSentAndShown() throws Exception {
        User me = signedIn("smiler", true);
        User peer = user("smilee", true);
        device(peer).chatManager().sendMessage(EMMessage.createTxtSendMessage("hey", me.userId));
        PrivateChatActivity chat = openChat(messagesTab(), peer);

        // rl_face shows extend_menu_container. Its first child is the EmojiIconPanel, whose
        // groupPager grid holds the icons.
        chat.findViewById(R.id.rl_face).performClick();
        View extend = chat.findViewById(R.id.extend_menu_container);
        assertEquals(View.VISIBLE, extend.getVisibility());
        GridView grid = ((EmojiIconPanel) ((android.view.ViewGroup) extend).getChildAt(0)).groupPager;
        // Grid position 2 inserts "[e03]" (position 0 gives "[e01]"), shown as one EmojiSpan over
        // its five characters.
        grid.performItemClick(null, 2, 2);
        EditText input = chat.findViewById(R.id.et_send_message);
        assertEquals("[e03]", input.getText().toString());
        assertEquals(1, input.getText().getSpans(0, 5, EmojiSpan.class).length);
        // The grid's last cell deletes. One click removes the whole five-character code, so the
        // input becomes empty rather than "[e03".
        grid.performItemClick(null, grid.getCount() - 1, grid.getCount() - 1);
        assertEquals("", input.getText().toString());
        // Position 0 inserts "[e01]". The server must receive that text, and the sent row must
        // render it as one EmojiSpan.
        grid.performItemClick(null, 0, 0);

        chat.findViewById(R.id.btn_send).performClick();
        waitFor("the emoji message", () -> ChatServer.history(peer.userId, me.userId).size() == 2);
        assertEquals("[e01]", ((EMTextMessageBody) ChatServer.history(peer.userId, me.userId).get(1).getBody()).getMessage());
        TextView shown = row(chat, 1).findViewById(R.id.tv_chatcontent);
        assertEquals(1, ((android.text.Spanned) shown.getText()).getSpans(0, 5, EmojiSpan.class).length);
    }

    @Test
    public void aGiftFromThePanelIsPaidForAndShownAsAGiftMessage() throws Exception {
        User me = signedIn("giver", true);
        User peer = user("receiver", true);
        device(peer).chatManager().sendMessage(EMMessage.createTxtSendMessage("hey", me.userId));
        PrivateChatActivity chat = openChat(messagesTab(), peer);

        chat.findViewById(R.id.btn_send_gift).performClick();
        // Idling lets the panel fragment that the click posted be added before it is looked up
        // under the tag InputMenuBar.
        shadowOf(Looper.getMainLooper()).idle();
        BottomGiftPanel panel = (BottomGiftPanel) chat.getSupportFragmentManager().findFragmentByTag("InputMenuBar");
        // The panel loads its gifts and the peer's name after it shows, so the test waits for both
        // a laid-out cell and the name.
        waitFor("the panel's gifts and the peer's name", () -> giftCell(panel.binding.getRoot()) != null
                && "receiver".equals(panel.binding.tvSingleName.getText().toString()));
        giftCell(panel.binding.getRoot()).performClick();
        // The first cell selects gift "1". With 100 coins, sending it leaves 90 and gives the peer
        // 10 diamonds, so it costs 10.
        assertEquals("1", panel.selectedGift.giftId);

        // no coins: the server refuses and the recharge sheet opens
        panel.binding.sendButtonArea.performClick();
        waitFor("the recharge sheet", () -> chat.getSupportFragmentManager().findFragmentByTag("BottomRechargeDialog") != null);
        // History still holds only the greeting, so the refused payment sent no gift message.
        assertEquals(1, ChatServer.history(peer.userId, me.userId).size());

        // Coins are set on the backend's user object directly, and the next send is paid from it.
        me.goldCoin = 100;
        panel.binding.sendButtonArea.performClick();
        waitFor("the gift message", () -> ChatServer.history(peer.userId, me.userId).size() == 2);
        EMCustomMessageBody gift = (EMCustomMessageBody) ChatServer.history(peer.userId, me.userId).get(1).getBody();
        // The gift travels as a custom message with event "gift" and its name in the params. The
        // panel's balance label must show the 90 coins left.
        assertEquals("gift", gift.event());
        assertEquals("Rose", gift.getParams().get("giftName"));
        assertEquals(90, me.goldCoin);
        assertEquals(10, peer.diamond);
        assertEquals("90", panel.binding.myBalanceText.getText().toString());
        // The gift message gets a row of its own kind, with a tv_gift_name view showing the gift's
        // name.
        waitFor("the gift row", () -> list(chat).getAdapter().getItemCount() == 2);
        assertEquals("Rose", ((TextView) row(chat, 1).findViewById(R.id.tv_gift_name)).getText().toString());
    }

    /** The first cell of the gift panel's first page, once laid out. */
    public static View giftCell(View view) {
        // Looks up adapter position 0 of the first gift page found.
        return giftCell(view, 0);
    }

    /** The cell of the first gift page at the position, once the panel shows it. */
    public static View giftCell(View view, int position) {
        // A RecyclerView whose adapter is a GiftListAdapter counts as a gift page. It is laid out
        // at 1080 by 600 so holders exist. A position that is not laid out gives null.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof GiftListAdapter) {
            RecyclerView page = (RecyclerView) view;
            page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
            page.layout(0, 0, 1080, 600);
            RecyclerView.ViewHolder cell = page.findViewHolderForAdapterPosition(position);
            return cell == null ? null : cell.itemView;
        }
        // Any other ViewGroup is searched depth-first in child order. The first gift page that
        // yields a cell wins, and a page without one lets the search go on. A leaf view, or a tree
        // with no match, gives null.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View cell = giftCell(((android.view.ViewGroup) view).getChildAt(i), position);
                if (cell != null) {
                    return cell;
                }
            }
        }
        return null;
    }

    @Test
    public void aGameInvitationTakesTheInvitedUserToTheRoom() throws Exception {
        User me = signedIn("invitee", true);
        User peer = user("inviter", true);
        // The invitation is built by hand as a custom message. Its event is InviteGame, its params
        // hold the room id, room type and text, and it is addressed to the user.
        EMMessage invite = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        EMCustomMessageBody body = new EMCustomMessageBody("InviteGame");
        Map<String, String> params = new HashMap<>();
        params.put("roomId", "room-42");
        params.put("roomType", "2");
        params.put("content", "Come play Ludo with me");
        body.setParams(params);
        invite.setBody(body);
        invite.setTo(me.userId);
        device(peer).chatManager().sendMessage(invite);
        PrivateChatActivity chat = openChat(messagesTab(), peer);

        View card = row(chat, 0);
        // The card shows the content param. Tapping invite_button must request the
        // /chat/chatroom_activity route, which TestSupport checks.
        assertEquals("Come play Ludo with me", ((TextView) card.findViewById(R.id.tv_game_invited_text)).getText().toString());
        card.findViewById(R.id.invite_button).performClick();
        TestSupport.assertRouteRequested("/chat/chatroom_activity");
    }

    @Test
    public void aReceivedPictureOpensFullScreen() throws Exception {
        User me = signedIn("viewer", true);
        User peer = user("photographer", true);
        File picture = File.createTempFile("picture", ".png");
        // The file only has to survive the round trip: after the download, the local copy must
        // equal these bytes exactly.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(picture.toPath(), bytes);
        EMClient peerDevice = device(peer);
        // Two identical picture messages give rows 0 and 1, so one can be opened normally and the
        // other after the attachments expire.
        peerDevice.chatManager().sendMessage(EMMessage.createImageSendMessage(picture, me.userId));
        peerDevice.chatManager().sendMessage(EMMessage.createImageSendMessage(picture, me.userId));
        PrivateChatActivity chat = openChat(messagesTab(), peer);

        row(chat, 0).findViewById(R.id.bubble).performClick();
        EaseShowBigImageActivity big = (EaseShowBigImageActivity) next();
        // The full-screen activity's isDownloaded flag ends the wait. The file checked is the one
        // at the local URI in the first message's body.
        waitFor("the download", () -> big.isDownloaded);
        EMMessage message = EMClient.getInstance().chatManager().getConversation(peer.userId).getAllMessages().get(0);
        File local = new File(((EMImageMessageBody) message.getBody()).getLocalUri().getPath());
        assertArrayEquals(bytes, Files.readAllBytes(local.toPath()));

        // the second picture has expired on the server when it is opened
        ChatServer.expireAttachments();
        row(chat, 1).findViewById(R.id.bubble).performClick();
        EaseShowBigImageActivity expired = (EaseShowBigImageActivity) next();
        waitFor("the failure", () -> chat.getString(R.string.Image_expired).equals(ShadowToast.getTextOfLatestToast()));
        // For the expired picture the Image_expired toast shows and the screen never counts as
        // downloaded.
        assertTrue(!expired.isDownloaded);
    }

    @Test
    public void aFailedMessageIsSentAgainOnResend() throws Exception {
        User me = signedIn("resender", true);
        // a user who has not used chat yet, greeted from the user's profile
        User peer = user("latecomer", false);
        // The tab is added only so that the app signs in to chat; its rows are not used.
        messagesTab();
        waitFor("chat sign-in", () -> me.userId.equals(EMClient.getInstance().getCurrentUser()));
        // Starts the profile by route with the peer as the target, then builds that
        // ProfileActivity with next.
        ARouter.getInstance().build("/home/profile_activity").withString("targetUserId", peer.userId).navigation();
        ProfileFragment profile = ((ProfileActivity) next()).profileFragment;
        waitFor("the profile", () -> profile.userBean != null);
        CommonTestSupport.laterTap();
        // The fans layout of this profile leads to the private chat with the profile's user,
        // titled with that user's nickname.
        profile.binding.fansLayout.performClick();
        PrivateChatActivity chat = (PrivateChatActivity) next();
        assertEquals("latecomer", ((TextView) chat.findViewById(R.id.normal_title_view)).getText().toString());
        type(chat, "are you there");
        // Sending to a user with no chat account fails, so the single row shows its msg_status
        // mark.
        waitFor("the failure mark", () -> list(chat).getAdapter().getItemCount() == 1
                && row(chat, 0).findViewById(R.id.msg_status).getVisibility() == View.VISIBLE);

        // Registering the peer now lets the resend succeed. Clicking the status mark opens a
        // dialog, and its positive button resends.
        ChatServer.register(peer.userId, "200");
        row(chat, 0).findViewById(R.id.msg_status).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Exactly one delivered message is expected: the failed attempt never reached the server,
        // and the resend delivered the same text.
        waitFor("the resent message", () -> ChatServer.history(peer.userId, me.userId).size() == 1);
        assertEquals(View.GONE, row(chat, 0).findViewById(R.id.msg_status).getVisibility());
        List<EMMessage> delivered = ChatServer.history(peer.userId, me.userId);
        assertEquals("are you there", ((EMTextMessageBody) delivered.get(0).getBody()).getMessage());
    }
}
