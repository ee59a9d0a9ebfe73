/*
 * Checks the anchor panel's data tabs against the test backend. The live tab counts only chat-room
 * shows, the settled tab pages its income rows as the user pulls up, and a user who is not an
 * anchor is refused with an empty list. Each test signs in, seeds the store, opens the panel
 * through its router path and polls the adapters until the backend's answers arrive.
 */
package com.jalvomex.module_user.activity;

import static com.jalvomex.lib_common.CommonTestSupport.user;
import static com.jalvomex.module_user.UserTestSupport.open;
import static com.jalvomex.module_user.UserTestSupport.signInWithProfile;
import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvomex.gamfun.TestApp;
import com.jalvomex.gamfun.TestSupport;
import com.jalvomex.module_user.UserTestSupport;
import com.jalvomex.module_user.bean.IncomeBean;
import com.jalvomex.module_user.fragment.AnchormanIncomeFragment;
import com.jalvomex.module_user.fragment.AnchormanLiveDurationFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

import backend.User;

@RunWith(RobolectricTestRunner.class)
public class AnchormanPanelActivityTest {

    @Rule
    public final UserTestSupport.Screens screens = new UserTestSupport.Screens();

    /**
     * Waits until the live-duration fragment is attached with a view and returns it; each test
     * that calls it then reads that fragment's adapter or binding.
     */
    private static AnchormanLiveDurationFragment livePage(AnchormanPanelActivity panel) {
        TestSupport.waitFor("the live page", () -> panel.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof AnchormanLiveDurationFragment && f.getView() != null));
        return (AnchormanLiveDurationFragment) panel.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AnchormanLiveDurationFragment).findFirst().get();
    }

    @Test
    public void anAnchorSeesTheTimeStreamedInChatRooms() {
        User me = user("Alice");
        // identity 1 is what the panel accepts; Bob in anyoneElseIsTurnedAway keeps the default
        // from user() and is refused.
        me.identity = 1;
        signInWithProfile(me);
        long now = System.currentTimeMillis();
        // A 60-second CHATROOM show and a 30-second GAMES show; only one row appears and the total
        // is 00:01:00, so the GAMES show is left out of both.
        TestApp.backend().store.recordShow(me, "CHATROOM", now - 120_000L, now - 60_000L);
        TestApp.backend().store.recordShow(me, "GAMES", now - 30_000L, now);

        AnchormanLiveDurationFragment live = livePage(open(ARouter.getInstance().build("/user/AnchormanPanelActivity")));
        TestSupport.waitFor("the shows", () -> live.adapter.getData().size() == 1);
        TestSupport.waitFor("the total", () -> "00:01:00".equals(live.binding.totalAmount.getText().toString()));
    }

    @Test
    public void theSettledTabLoadsItsNextPageOnAPullUp() {
        User me = user("Alice");
        me.identity = 1;
        signInWithProfile(me);
        // Sixteen settlements are one more than the first page of 15, so exactly one row must
        // arrive with the pull-up.
        for (int i = 0; i < 16; i++) {
            TestApp.backend().store.settle(me);
        }

        AnchormanPanelActivity panel = open(ARouter.getInstance().build("/user/AnchormanPanelActivity"));
        livePage(panel);
        // Switches without animation to the tab at index 2, which holds the settled
        // AnchormanIncomeFragment that this test reads.
        panel.binding.viewPager.setCurrentItem(2, false);
        TestSupport.waitFor("the settled page", () -> panel.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof AnchormanIncomeFragment && f.getView() != null));
        AnchormanIncomeFragment settled = (AnchormanIncomeFragment) panel.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AnchormanIncomeFragment).findFirst().get();
        TestSupport.waitFor("the first page", () -> settled.adapter.getData().size() == 15);

        TestSupport.pullUp(settled.binding.refreshLayout);
        TestSupport.waitFor("the second page", () -> settled.adapter.getData().size() >= 16);
        // Collecting settlementLogId values shows that the second page adds the sixteenth row
        // rather than repeating rows from the first page: 16 rows and 16 distinct ids.
        Set<String> ids = new HashSet<>();
        for (Object row : settled.adapter.getData()) {
            ids.add(((IncomeBean) row).settlementLogId);
        }
        assertEquals(16, ids.size());
        assertEquals(16, settled.adapter.getData().size());
    }

    @Test
    public void anyoneElseIsTurnedAway() {
        signInWithProfile(user("Bob"));
        AnchormanLiveDurationFragment live = livePage(open(ARouter.getInstance().build("/user/AnchormanPanelActivity")));
        TestSupport.waitFor("the refusal", () -> "Only anchors can do this".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, live.adapter.getData().size());
    }
}
