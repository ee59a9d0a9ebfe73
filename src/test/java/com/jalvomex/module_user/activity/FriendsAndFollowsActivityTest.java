/*
 * Tests the friends, fans and follows list against the backend's following sets. The default tab
 * lists mutual follows, the first label switches to fans, and the search box narrows the list.
 * Each row's button follows or unfollows that user, and the list reloads after each change. The
 * row helper lays out the RecyclerView so a row's views exist before they are tapped.
 */
package com.jalvomex.module_user.activity;

import static com.jalvomex.lib_common.CommonTestSupport.laterTap;
import static com.jalvomex.lib_common.CommonTestSupport.user;
import static com.jalvomex.module_user.UserTestSupport.open;
import static com.jalvomex.module_user.UserTestSupport.signInWithProfile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvomex.gamfun.TestSupport;
import com.jalvomex.module_user.R;
import com.jalvomex.module_user.UserTestSupport;
import com.welretra.lib_base.bean.user_bean.UserResultBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.User;

@RunWith(RobolectricTestRunner.class)
public class FriendsAndFollowsActivityTest {

    @Rule
    public final UserTestSupport.Screens screens = new UserTestSupport.Screens();

    /**
     * The RecyclerView creates view holders only after it is measured and laid out; each poll lays
     * it out at 1080x1920 until the row at the position exists, then returns its item view.
     */
    private static View row(RecyclerView list, int position) {
        TestSupport.waitFor("row " + position, () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsFriendsFansAndFollowsAndFollowsBack() {
        User me = user("Alice");
        User bob = user("Bob");
        User carol = user("Carol");
        // Alice and Bob follow each other, so Bob is her one friend; Carol follows Alice only, so
        // she counts as a fan, and the fans tab holds both Bob and Carol.
        me.following.add(bob.userId);
        bob.following.add(me.userId);
        carol.following.add(me.userId);
        signInWithProfile(me);

        FriendsAndFollowsActivity screen = open(ARouter.getInstance().build("/user/FriendsAndFollowsActivity"));
        TestSupport.waitFor("the friends", () -> screen.adapter.getData().size() == 1);
        assertEquals("Bob", ((UserResultBean) screen.adapter.getData().get(0)).nickname);
        assertEquals("My friends (1)", screen.binding.countText.getText().toString());

        screen.binding.firstLabel.performClick();
        // After the first label is clicked, currentType becomes 1 and the list holds both
        // followers, once the loading view is hidden again.
        TestSupport.waitFor("the fans", () -> screen.currentType == 1 && screen.adapter.getData().size() == 2
                && screen.binding.loadingView.getVisibility() == View.GONE);

        // Typing "car" narrows the list to Carol's single row.
        screen.binding.searchInput.setText("car");
        TestSupport.waitFor("the search", () -> screen.adapter.getData().size() == 1
                && "Carol".equals(((UserResultBean) screen.adapter.getData().get(0)).nickname));
        laterTap();
        row(screen.binding.itemListContainer, 0).findViewById(R.id.user_interactive_button).performClick();
        TestSupport.waitFor("the follow", () -> me.following.contains(carol.userId));

        // After the follow, the list reloads and Carol's row status becomes 1; the second tap on
        // the same button unfollows her, and Bob's follow of Alice is left alone.
        TestSupport.waitFor("the reload", () -> screen.binding.loadingView.getVisibility() == View.GONE
                && ((UserResultBean) screen.adapter.getData().get(0)).status == 1);
        laterTap();
        row(screen.binding.itemListContainer, 0).findViewById(R.id.user_interactive_button).performClick();
        TestSupport.waitFor("the unfollow", () -> !me.following.contains(carol.userId));
        assertTrue(bob.following.contains(me.userId));
    }

    @Test
    public void anEmptyListSaysSo() {
        signInWithProfile(user("Alice"));
        FriendsAndFollowsActivity screen = open(ARouter.getInstance().build("/user/FriendsAndFollowsActivity"));
        // With no follows the count reads "My friends (0)" and the empty layout is shown with its
        // friends-specific tip.
        TestSupport.waitFor("the answer", () -> "My friends (0)".equals(screen.binding.countText.getText().toString()));
        assertEquals("You have no friends yet", screen.emptyLayout.binding.tvEmptyTip.getText().toString());
        assertEquals(View.VISIBLE, screen.emptyLayout.getVisibility());
    }
}
