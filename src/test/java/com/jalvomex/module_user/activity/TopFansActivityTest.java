/*
 * Tests the top-fans ranking for another user's profile. The test seeds gifts to that user in the
 * backend store: two recent ones from different senders and one older one. It then opens the
 * screen by route with that userId and checks the default list and the all-time list, which the
 * diamond tab switches to. A second test checks that a user with no gifts shows the empty group
 * and no rows.
 */
package com.jalvomex.module_user.activity;

import static com.jalvomex.lib_common.CommonTestSupport.laterTap;
import static com.jalvomex.lib_common.CommonTestSupport.user;
import static com.jalvomex.module_user.UserTestSupport.open;
import static com.jalvomex.module_user.UserTestSupport.signInWithProfile;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvomex.gamfun.TestApp;
import com.jalvomex.gamfun.TestSupport;
import com.jalvomex.module_user.UserTestSupport;
import com.welretra.lib_base.bean.user_bean.UserResultBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Store;
import backend.User;

@RunWith(RobolectricTestRunner.class)
public class TopFansActivityTest {

    @Rule
    public final UserTestSupport.Screens screens = new UserTestSupport.Screens();

    @Test
    public void ranksAUsersFansByTheCoinsTheyGaveInThePeriod() {
        User bob = user("Bob");
        User carol = user("Carol");
        User dave = user("Dave");
        signInWithProfile(user("Alice"));
        // All seeded gift times are relative to this moment.
        long now = System.currentTimeMillis();
        Store store = TestApp.backend().store;
        store.gifts.add(new Store.Gift(dave.userId, bob.userId, 20, now));
        store.gifts.add(new Store.Gift(carol.userId, bob.userId, 50, now));
        // 40 days back is 40 x 24 x 3600 x 1000 = 3 456 000 000 ms. That exceeds the int range,
        // hence 40L. This gift falls outside the default period.
        store.gifts.add(new Store.Gift(dave.userId, bob.userId, 100, now - 40L * 24 * 3600 * 1000));

        TopFansActivity screen = open(ARouter.getInstance().build("/user/TopFansActivity").withString("userId", bob.userId));
        // By default only the two recent gifts count: 50 from one sender and 20 from the other.
        // The larger giver ranks first.
        TestSupport.waitFor("today's fans", () -> screen.adapter.getData().size() == 2);
        assertEquals("Carol", ((UserResultBean) screen.adapter.getData().get(0)).nickname);
        assertEquals(50, ((UserResultBean) screen.adapter.getData().get(0)).goldCoin);

        laterTap();
        // Switches to the all-time ranking. The same sender now totals 20 + 100 = 120, overtaking
        // the 50.
        screen.binding.llDiamondList.performClick();
        TestSupport.waitFor("all-time fans", () -> screen.adapter.getData().size() == 2
                && "Dave".equals(((UserResultBean) screen.adapter.getData().get(0)).nickname));
        assertEquals(120, ((UserResultBean) screen.adapter.getData().get(0)).goldCoin);
        // The selected-state icon of the diamond tab marks the active ranking.
        assertEquals(View.VISIBLE, screen.binding.ivTopFansIconDiamondSelected.getVisibility());
    }

    @Test
    public void noFansShowsTheEmptyGroup() {
        User bob = user("Bob");
        signInWithProfile(user("Alice"));
        TopFansActivity screen = open(ARouter.getInstance().build("/user/TopFansActivity").withString("userId", bob.userId));
        // With no gifts at all, the screen shows its empty group, and the adapter holds no rows.
        TestSupport.waitFor("the empty group", () -> screen.binding.noDataGroup.getVisibility() == View.VISIBLE);
        assertEquals(0, screen.adapter.getData().size());
    }
}
