/*
 * Checks the chat input bar in a host activity: plain text, mentions and emoji reach the
 * listener's onSendMessage, while barrages go to the server instead. The listener records each
 * send as a "type:content" string and counts extra actions. Barrages are checked through the
 * backend's per-room list, the user's coin balance, and the saved warning preference.
 */
package com.jalvomex.lib_common.view;

import static com.jalvomex.lib_common.CommonTestSupport.host;
import static com.jalvomex.lib_common.CommonTestSupport.signIn;
import static com.jalvomex.lib_common.CommonTestSupport.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.gamfun.TestApp;
import com.jalvomex.gamfun.TestSupport;
import com.jalvomex.lib_common.R;
import com.jalvomex.lib_common.bean.rtm.MessageUserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.User;
import util.AppComponents;

@RunWith(RobolectricTestRunner.class)
public class MessageInputBarTest {
    /**
     * Each onSendMessage call recorded as type and content, plus "@" and the nickname when a
     * mention is attached.
     */
    private final List<String> sent = new ArrayList<>();
    /**
     * How many times the bar asked for its extra action; the coin test expects exactly one.
     */
    private int extraActions;

    private MessageInputBar bar() {
        FragmentActivity host = host();
        MessageInputBar bar = new MessageInputBar(host);
        host.setContentView(bar);
        // Barrages are stored by the backend under this room id.
        bar.setRoomId("room-1");
        bar.setEventActionListener(new MessageInputBar.EventActionListener() {
            @Override
            public void onSendMessage(int type, String content, @Nullable MessageUserBean atUserInfo) {
                sent.add(type + ":" + content + (atUserInfo == null ? "" : "@" + atUserInfo.nickName));
            }

            @Override
            public void onInputVisibilityChanged(View targetView, boolean visible) {
            }

            @Override
            public void onExtraAction() {
                extraActions++;
            }
        });
        // Robolectric leaves the window's visibility at GONE; the window manager would tell the views it is shown.
        host.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        // Runs what attaching and the visibility change posted, so the bar is ready before the
        // test taps it.
        shadowOf(Looper.getMainLooper()).idle();
        return bar;
    }

    /**
     * Sets the whole text and taps send, so any text already in the field is replaced.
     */
    private static void type(MessageInputBar bar, String text) {
        bar.binding.messageInputEdit.setText(text);
        bar.binding.messageSendButton.performClick();
    }

    @Test
    public void sendsTextMentionsAndEmojiToTheRoom() {
        MessageInputBar bar = bar();
        type(bar, "hello");
        MessageUserBean bob = new MessageUserBean();
        bob.nickName = "Bob";
        bar.setAtTargetBean(bob);
        // Appending keeps whatever the mention put into the field, and the send then reports type
        // 1003 with content " hi", leading space included.
        bar.binding.messageInputEdit.append("hi");
        bar.binding.messageSendButton.performClick();
        bar.binding.barEmojiBtn.performClick();
        RecyclerView emoji = bar.binding.emojiPanelLayout.findViewById(R.id.emoji_recycler_view);
        // Unspecified measure specs followed by a fixed layout make the emoji RecyclerView bind
        // its rows, so position 2 has a view holder to tap.
        emoji.measure(0, 0);
        emoji.layout(0, 0, 1080, 600);
        emoji.findViewHolderForAdapterPosition(2).itemView.performClick();

        // The third emoji in the panel is sent as type 1016 with the name "emoji_003".
        assertEquals(List.of("1000:hello", "1003: hi@Bob", "1016:emoji_003"), sent);
        // The field is empty after the sends.
        assertEquals("", bar.binding.messageInputEdit.getText().toString());
    }

    @Test
    public void emptyInputSendsNothing() {
        MessageInputBar bar = bar();
        // An empty field triggers no callback.
        type(bar, "");
        assertTrue(sent.isEmpty());
    }

    @Test
    public void aBarrageIsConfirmedOnceThenChargedByTheServer() {
        User me = signIn(user("Alice"));
        // With 25 coins, the barrage should cost 10 and leave 15.
        me.goldCoin = 25;
        MessageInputBar bar = bar();
        bar.binding.tabBarrageLayout.performClick();
        type(bar, "wow");

        // The first barrage shows a confirm dialog; ticking its box before confirming saves
        // disable_barrage_warning as true.
        ShadowDialog.getLatestDialog().findViewById(R.id.check_box_view).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        TestSupport.waitFor("the barrage", () -> TestApp.backend().common.barrages.containsKey("room-1"));
        assertEquals(15, me.goldCoin);
        assertTrue(AppComponents.getInstance().preferences.getBoolean("disable_barrage_warning", false));
        // The second barrage is sent only after the bar reports the first one answered, so it is
        // not sent while the first is pending.
        TestSupport.waitFor("the first barrage's answer", () -> !bar.sendingBarrage);

        // No dialog appears this time because the warning preference is now set. The server keeps
        // both texts in order.
        type(bar, "again");
        TestSupport.waitFor("the second barrage", () -> TestApp.backend().common.barrages.get("room-1").size() == 2);
        assertEquals(List.of("wow", "again"), TestApp.backend().common.barrages.get("room-1"));
        // Barrages never reach onSendMessage.
        assertTrue(sent.isEmpty());
    }

    @Test
    public void aBarrageWithoutEnoughCoinsKeepsTheTextAndAsksForARecharge() {
        User me = signIn(user("Alice"));
        // Five coins are too few, and the warning is switched off in advance so no confirm dialog
        // is shown.
        me.goldCoin = 5;
        AppComponents.getInstance().preferences.edit().putBoolean("disable_barrage_warning", true).apply();
        MessageInputBar bar = bar();
        bar.binding.tabBarrageLayout.performClick();
        type(bar, "wow");

        // The refusal shows up as one call to onExtraAction.
        TestSupport.waitFor("the refusal", () -> extraActions == 1);
        // The typed text stays in the field, and neither the backend nor the balance changes.
        assertEquals("wow", bar.binding.messageInputEdit.getText().toString());
        assertNull(TestApp.backend().common.barrages.get("room-1"));
        assertEquals(5, me.goldCoin);
    }
}
