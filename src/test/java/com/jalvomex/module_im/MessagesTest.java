/*
 * Tests the Messages tab against a test backend and a chat server stub, and provides the static
 * helpers that the other chat tests import. user and signedIn create backend users and save a
 * login the way the app keeps one. device gives another user a separate chat client that sends
 * into the signed-in user's conversations. messagesTab adds the tab's routed fragment to a bare
 * activity, and rows and rowView read its adapter data and laid-out rows. next starts the activity
 * the app asked for last. Every test calls signedIn before messagesTab, so a saved login exists
 * when the tab is added.
 */
package com.jalvomex.module_im;

import static com.jalvomex.gamfun.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.ChatServer;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.jalvomex.gamfun.TestApp;
import com.jalvomex.module_im.activity.OfficialMessageActivity;
import com.jalvomex.lib_common.view.SwipeRevealLayout;
import com.jalvomex.module_im.bean.MessageListBean;
import com.jalvomex.module_im.fragment.MessageListFragment;
import com.welretra.lib_base.bean.user_bean.UserLoginBean;
import com.welretra.lib_base.utils.GamfunUtils;
import com.welretra.lib_base.utils.JsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

import backend.BackendServer;
import backend.User;

/** The Messages tab: chat sign-in, the conversation list, deleting a conversation. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    /** A user of the backend; registered with chat when asked. */
    static User user(String nickName, boolean chatRegistered) {
        User user = TestApp.backend().store.newUser();
        user.nickName = nickName;
        // The head URL is built from the backend's base URL and the nickname, so a row's head can
        // be compared with peer.headUrl.
        user.headUrl = TestApp.backend().baseUrl() + "files/" + nickName + ".png";
        user.status = 1;
        // Passing false leaves the user unknown to the chat server, which the first-visit test
        // uses to reach the app's registration path. The password "200" matches the one used by
        // device and the test logins.
        if (chatRegistered) {
            ChatServer.register(user.userId, "200");
        }
        return user;
    }

    /** This device is signed in as the user, as a past login leaves it. */
    static User signedIn(String nickName, boolean chatRegistered) {
        User me = user(nickName, chatRegistered);
        // The backend's login bean is serialised with the backend's Gson and parsed back as the
        // app's UserLoginBean before it is saved, so the stored login has the JSON shape the
        // server sends.
        String json = BackendServer.GSON.toJson(me.loginBean(TestApp.backend().store));
        GamfunUtils.saveLoginBean(JsonUtils.gsonToBean(json, UserLoginBean.class));
        return me;
    }

    /** Another user's device, signed in to chat. */
    static EMClient device(User user) {
        // A new client on the chat stub, separate from EMClient.getInstance(), which the app under
        // test uses.
        EMClient client = ChatServer.newDevice();
        client.login(user.userId, "200", callback());
        // Running the main looper's queued tasks lets the login callback run before the client is
        // returned. A refused login throws through callback().
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return client;
    }

    /**
     * Ignores success and turns any error report into an AssertionError carrying the code and
     * message, so a refused chat call fails the test instead of passing silently.
     */
    static EMCallBack callback() {
        return new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
                throw new AssertionError(code + " " + error);
            }
        };
    }

    /** The Messages tab as the main screen adds it: the fragment of its route. */
    static MessageListFragment messagesTab() {
        // A plain AppCompatActivity stands in for the main screen. The fragment comes from its
        // ARouter route, and commitNow attaches it synchronously, so its views and view model
        // exist when it is returned.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment tab = (Fragment) ARouter.getInstance().build("/message/MessageListFragment").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return (MessageListFragment) tab;
    }

    static List<MessageListBean> rows(MessageListFragment tab) {
        // Returns the adapter's current list object itself. pullToRefreshReloadsTheList compares
        // this reference before and after, so a reload is expected to put a new list object in the
        // adapter.
        return tab.adapter.getData();
    }

    static View rowView(MessageListFragment tab, int position) {
        RecyclerView list = tab.binding.recyclerView;
        // RecyclerView creates view holders only during layout, so the list is measured and laid
        // out at 1080 by 1920 first. A position that is not laid out gives a null holder, and
        // reading itemView then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void firstVisitRegistersWithChatThenListsConversations() {
        User me = signedIn("firstvisit", false);
        MessageListFragment tab = messagesTab();
        // not known to chat yet: the app has its server register the user, then signs in again
        waitFor("chat registration and sign-in", () -> tab.viewModel.loggedIn);
        assertTrue(ChatServer.isRegistered(me.userId));
        assertEquals(me.userId, EMClient.getInstance().getCurrentUser());
        // Before any chat, the list holds two fixed rows: the official account at 0 and fans at 1.
        // Conversations therefore start at index 2.
        assertEquals(2, rows(tab).size());
        assertEquals(tab.getString(R.string.gamfun_official), rows(tab).get(0).userName);
        assertEquals(tab.getString(R.string.fans), rows(tab).get(1).userName);

        // a message from another user shows as a conversation with the sender's name and avatar from the server
        User peer = user("peeruser", true);
        EMClient peerDevice = device(peer);
        peerDevice.chatManager().sendMessage(EMMessage.createTxtSendMessage("hello there", me.userId));
        // The condition also requires a userName, so the sender's name has been filled in before
        // the row's fields are read.
        waitFor("the conversation row", () -> rows(tab).size() == 3 && rows(tab).get(2).userName != null);
        MessageListBean chat = rows(tab).get(2);
        assertEquals(peer.userId, chat.userId);
        assertEquals("peeruser", chat.userName);
        assertEquals(peer.headUrl, chat.head);
        assertEquals(1, chat.unreadMsgCount);
        View row = rowView(tab, 2);
        assertEquals("hello there", ((TextView) row.findViewById(R.id.tv_lastMsg)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_unreadMsgCount)).getText().toString());

        // The second message raises the unread count to 2. lastMsg keeps the raw "[e01] again",
        // while lastMsgEmoji must carry one EmojiSpan over the first five characters, the "[e01]"
        // code.
        peerDevice.chatManager().sendMessage(EMMessage.createTxtSendMessage("[e01] again", me.userId));
        waitFor("the new last message", () -> rows(tab).get(2).unreadMsgCount == 2);
        assertEquals("[e01] again", rows(tab).get(2).lastMsg);
        assertEquals(1, rows(tab).get(2).lastMsgEmoji.getSpans(0, 5, emoji.EmojiSpan.class).length);
    }

    @Test
    public void alreadySignedInToChatCountsAsSignedIn() {
        User me = signedIn("signedin", true);
        // the main screen signed in to chat already (its own login)
        EMClient.getInstance().login(me.userId, "200", callback());
        User peer = user("otherpeer", true);
        device(peer).chatManager().sendMessage(EMMessage.createTxtSendMessage("hi", me.userId));

        // The tab is added only after the app's own client is signed in and the message is
        // waiting, so this checks that an existing chat session is taken as signed in.
        MessageListFragment tab = messagesTab();
        waitFor("the conversation", () -> rows(tab).size() == 3);
        assertTrue(tab.viewModel.loggedIn);
        assertEquals("otherpeer", rows(tab).get(2).userName);
    }

    @Test
    public void pullToRefreshReloadsTheList() throws Exception {
        User me = signedIn("puller", true);
        MessageListFragment tab = messagesTab();
        waitFor("the list", () -> tab.viewModel.loggedIn && rows(tab).size() == 2);
        // before holds the list object the adapter had. The wait below ends only when the adapter
        // returns a different object.
        List<MessageListBean> before = rows(tab);
        com.jalvomex.gamfun.TestSupport.pullDown(tab.binding.refreshLayout);
        waitFor("the reloaded list", () -> rows(tab) != before);
        assertNotSame(before, rows(tab));
        // The refresh layout must have stopped refreshing once the reload is done.
        assertFalse(tab.binding.refreshLayout.isRefreshing());
    }

    @Test
    public void swipingARowOpenDeletesTheConversation() {
        User me = signedIn("deleter", true);
        User peer = user("gonepeer", true);
        device(peer).chatManager().sendMessage(EMMessage.createTxtSendMessage("bye", me.userId));
        MessageListFragment tab = messagesTab();
        waitFor("the conversation", () -> rows(tab).size() == 3);

        View row = rowView(tab, 2);
        SwipeRevealLayout swipe = row.findViewById(R.id.swipeRevealLayout);
        // Opening the swipe layout in code reveals the delete action, whose layoutDelete view is
        // then clicked directly.
        swipe.open(false);
        assertTrue(swipe.isOpened());
        row.findViewById(R.id.layoutDelete).performClick();

        // Deleting leaves only the two fixed rows, removes the conversation from the app's chat
        // client, and records the swipe state under the peer id as closed.
        assertEquals(2, rows(tab).size());
        assertNull(EMClient.getInstance().chatManager().getConversation(peer.userId));
        assertEquals(SwipeRevealLayout.STATE_CLOSE, (int) tab.adapter.swipeHelper.stateByKey.get(peer.userId));
    }

    /** The activity the app started last, created as the system would. */
    @SuppressWarnings("unchecked")
    static Activity next() throws ClassNotFoundException {
        // getNextStartedActivity takes the recorded intent off Robolectric's queue. If no activity
        // was started the intent is null and getComponent throws. The named class is then built
        // with that intent and set up, and the looper is idled so work posted during start has
        // run.
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void officialMessagesClearTheirUnreadMark() throws Exception {
        signedIn("official", true);
        MessageListFragment tab = messagesTab();
        waitFor("the list", () -> rows(tab).size() == 2);
        // In this setup the official row starts with one unread message. Opening it and then
        // resuming the tab must bring the count to 0.
        assertEquals(1, rows(tab).get(0).unreadMsgCount);
        rowView(tab, 0).performClick();
        OfficialMessageActivity official = (OfficialMessageActivity) next();
        // The official screen's time label must read two digits, a colon, then two digits.
        assertTrue(((TextView) official.findViewById(R.id.tv_time)).getText().toString().matches("\\d\\d:\\d\\d"));
        // The bare host activity is not moved through its lifecycle when the official screen
        // starts, so onResume is called directly to make the tab reload its counts.
        tab.onResume();
        waitFor("the official row read", () -> rows(tab).get(0).unreadMsgCount == 0);
    }
}
