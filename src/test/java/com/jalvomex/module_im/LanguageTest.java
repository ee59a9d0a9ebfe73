/*
 * Checks a language choice made in settings, then a chat. The test picks an entry in the language
 * list and opens a new settings screen to check a label in that language. Then, in a private chat,
 * the received message's avatar must sit left of centre and the sent message's avatar right of
 * centre. It reuses the chat helpers of MessagesTest and PrivateChatTest: a signed-in user, a peer
 * device whose first message gives the Messages tab a row to open, and the chat screen's typing
 * and row lookups.
 */
package com.jalvomex.module_im;

import static com.jalvomex.gamfun.TestSupport.waitFor;
import static com.jalvomex.module_im.MessagesTest.device;
import static com.jalvomex.module_im.MessagesTest.messagesTab;
import static com.jalvomex.module_im.MessagesTest.signedIn;
import static com.jalvomex.module_im.MessagesTest.user;
import static com.jalvomex.module_im.PrivateChatTest.list;
import static com.jalvomex.module_im.PrivateChatTest.openChat;
import static com.jalvomex.module_im.PrivateChatTest.row;
import static com.jalvomex.module_im.PrivateChatTest.type;
import static com.jalvomex.module_user.UserTestSupport.open;
import static com.jalvomex.module_user.UserTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hyphenate.chat.EMMessage;
import com.jalvomex.gamfun.TestSupport;
import com.jalvomex.module_user.UserTestSupport;
import com.jalvomex.module_user.activity.SetLanguageActivity;
import com.jalvomex.module_user.activity.SettingsActivity;
import com.jalvomex.module_user.fragment.SetLanguageFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.User;

/** The language chosen in Settings: the screens opened next show its text; the user's own chat messages stand on the right. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    @Rule
    public final UserTestSupport.Screens screens = new UserTestSupport.Screens();

    /**
     * Builds the settings route with ARouter and passes it to open, which returns the started
     * SettingsActivity. It is called twice, so the second screen is created after the language
     * change.
     */
    private static SettingsActivity settings() {
        return open(ARouter.getInstance().build("/user/SettingsActivity"));
    }

    @Test
    public void chineseFromSettingsShowsTheNextScreensInChineseAndSentMessagesStandOnTheRight() throws Exception {
        User me = signedIn("zhong", true);
        User peer = user("friend", true);
        // The peer's message makes its conversation the third Messages row, which openChat waits
        // for, and it later becomes message 0 of the chat.
        device(peer).chatManager().sendMessage(EMMessage.createTxtSendMessage("hi", me.userId));
        SettingsActivity settings = settings();
        TestSupport.tap(settings.mBinding.languageLayout);
        SetLanguageActivity page = started(settings);
        // The language fragment is added after the activity starts, so the test waits until one
        // exists and has a view before reading its binding.
        waitFor("the languages", () -> page.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof SetLanguageFragment && f.getView() != null));
        SetLanguageFragment languages = (SetLanguageFragment) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SetLanguageFragment).findFirst().get();
        // Position 2 of the language list is the entry whose label the next assertion expects.
        TestSupport.tapListItem(languages.mBinding.recyclerView, 2);
        // A fresh SettingsActivity is opened so that the label comes from a screen created after
        // the choice. The expected text is written in Unicode escapes.
        assertEquals("\u8d26\u53f7\u5b89\u5168", settings().mBinding.accountSecurityLayout.leftContent.getText().toString());

        PrivateChatActivity chat = openChat(messagesTab(), peer);
        type(chat, "hello");
        // Two items are expected: the peer's greeting at 0 and the message just typed at 1.
        waitFor("the sent message", () -> list(chat).getAdapter().getItemCount() == 2);
        // list lays the RecyclerView out 1080 wide, so middle is 540. The received avatar must
        // start left of 540 and the sent one right of it.
        int middle = list(chat).getWidth() / 2;
        assertTrue(row(chat, 0).findViewById(R.id.iv_userhead).getLeft() < middle);
        assertTrue(row(chat, 1).findViewById(R.id.iv_userhead).getLeft() > middle);
    }
}
