/*
 * Tests the blocked-accounts list. One test unblocks the first of two accounts through its row's
 * delete control and a confirm dialog, then checks both the backend's blocked set and the reloaded
 * list. The other shows the empty state when nothing is blocked. The list is opened through the
 * router with a blockType extra, and the helper waits for its fragment before the test polls the
 * adapter.
 */
package com.jalvomex.module_user.activity;

import static com.jalvomex.lib_common.CommonTestSupport.laterTap;
import static com.jalvomex.lib_common.CommonTestSupport.user;
import static com.jalvomex.module_user.UserTestSupport.confirmDialog;
import static com.jalvomex.module_user.UserTestSupport.open;
import static com.jalvomex.module_user.UserTestSupport.signInWithProfile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvomex.gamfun.TestSupport;
import com.jalvomex.lib_common.databinding.CommonLayoutRecyclerViewBinding;
import com.jalvomex.module_user.R;
import com.jalvomex.module_user.UserTestSupport;
import com.welretra.lib_base.bean.BlockedAccountsBean;
import com.jalvomex.module_user.fragment.BlockedAccountsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.User;

@RunWith(RobolectricTestRunner.class)
public class BlockedAccountsActivityTest {

    @Rule
    public final UserTestSupport.Screens screens = new UserTestSupport.Screens();

    /**
     * Polls until the BlockedAccountsFragment is attached with a created view, then returns it so
     * the tests can read its adapter and binding.
     */
    private static BlockedAccountsFragment list(BlockedAccountsActivity screen) {
        TestSupport.waitFor("the list", () -> screen.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof BlockedAccountsFragment && f.getView() != null));
        return (BlockedAccountsFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BlockedAccountsFragment).findFirst().get();
    }

    @Test
    public void unblocksAnAccount() {
        User me = user("Alice");
        User bob = user("Bob");
        User carol = user("Carol");
        // Alice blocks Bob and then Carol; the list shows them in that order, so Bob is row 0.
        me.blocked.add(bob.userId);
        me.blocked.add(carol.userId);
        signInWithProfile(me);

        // The list is asked for with blockType passed as the string "0", the same value both tests
        // use.
        BlockedAccountsFragment blocked = list(open(ARouter.getInstance().build("/user/BlockedAccountsActivity").withString("blockType", "0")));
        TestSupport.waitFor("the blocked", () -> blocked.adapter.getData().size() == 2);
        assertEquals("Bob", ((BlockedAccountsBean.ContentBean) blocked.adapter.getData().get(0)).nickName);

        RecyclerView rows = ((CommonLayoutRecyclerViewBinding) blocked.mBinding).recyclerView;
        // Under Robolectric the RecyclerView creates view holders only once it is measured and
        // laid out, so each poll lays it out at 1080x1920 until row 0 exists.
        TestSupport.waitFor("the rows", () -> {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 1920);
            return rows.findViewHolderForAdapterPosition(0) != null;
        });
        laterTap();
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete_layout).performClick();
        // The unblock happens only after the confirm dialog is accepted.
        confirmDialog();

        // Only Bob leaves the blocked set; the list then reloads from the backend down to Carol's
        // single row.
        TestSupport.waitFor("the unblock", () -> !me.blocked.contains(bob.userId));
        assertTrue(me.blocked.contains(carol.userId));
        TestSupport.waitFor("the reload", () -> blocked.adapter.getData().size() == 1
                && "Carol".equals(((BlockedAccountsBean.ContentBean) blocked.adapter.getData().get(0)).nickName));
    }

    @Test
    public void noBlockedAccountsSaysSo() {
        signInWithProfile(user("Alice"));
        BlockedAccountsFragment blocked = list(open(ARouter.getInstance().build("/user/BlockedAccountsActivity").withString("blockType", "0")));
        // With nothing blocked, the list places exactly one child, the empty note, in its
        // empty-view container.
        TestSupport.waitFor("the empty note", () -> ((CommonLayoutRecyclerViewBinding) blocked.mBinding).emptyViewContainer.getChildCount() == 1);
    }
}
