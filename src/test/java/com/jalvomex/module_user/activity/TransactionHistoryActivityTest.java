/*
 * Tests the coins transaction history. The test records three backend entries for the signed-in
 * user: two of type 1 and one of type 2. It reaches the history from the wallet toolbar and checks
 * the coins fragment (type 1). That fragment lists only the two type-1 rows, newest first, and
 * builds three month cards from them. Tapping the recharge row opens the detail screen with that
 * entry's fields.
 */
package com.jalvomex.module_user.activity;

import static com.jalvomex.lib_common.CommonTestSupport.laterTap;
import static com.jalvomex.lib_common.CommonTestSupport.user;
import static com.jalvomex.module_user.UserTestSupport.open;
import static com.jalvomex.module_user.UserTestSupport.signInWithProfile;
import static com.jalvomex.module_user.UserTestSupport.started;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvomex.gamfun.TestApp;
import com.jalvomex.gamfun.TestSupport;
import com.jalvomex.module_user.R;
import com.jalvomex.module_user.UserTestSupport;
import com.jalvomex.module_user.bean.TransactionBean;
import com.jalvomex.module_user.fragment.TransactionHistoryFragment;
import com.jalvomex.module_user.view.TransactionMonthCardView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Store;
import backend.User;

@RunWith(RobolectricTestRunner.class)
public class TransactionHistoryActivityTest {

    @Rule
    public final UserTestSupport.Screens screens = new UserTestSupport.Screens();

    @Test
    public void showsTheMonthsCoinsAndOneTransactionsDetail() {
        User me = signInWithProfile(user("Alice"));
        Store store = TestApp.backend().store;
        // Type 1 entries, +60 and -5, belong to the coins page. The type 2 entry below must not
        // appear there.
        store.record(me, 1, 60, "Recharge", "60 coins");
        store.record(me, 1, -5, "Exchange", "50 silver");
        store.record(me, 2, 50, "Exchange", "5 coins");

        WalletActivity wallet = open(ARouter.getInstance().build("/user/WalletActivity"));
        // The toolbar's secondary text opens the transaction history. started() then picks up the
        // launched activity.
        wallet.binding.toolbar.binding.secondaryText.performClick();
        TransactionHistoryActivity history = started(wallet);
        TestSupport.waitFor("the coins page", () -> history.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof TransactionHistoryFragment && f.getView() != null));
        TransactionHistoryFragment coins = (TransactionHistoryFragment) history.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TransactionHistoryFragment).findFirst().get();
        // The first page shown is the coins page, type 1.
        assertEquals(1, coins.transactionType);

        TestSupport.waitFor("the list", () -> coins.adapter.getData().size() == 2);
        // The later-recorded exchange is listed before the recharge.
        assertEquals("Exchange", ((TransactionBean) coins.adapter.getData().get(0)).transactionName);
        TestSupport.waitFor("the month's cards", () -> coins.binding.topScrollContainer.getChildCount() == 3);
        TransactionMonthCardView total = (TransactionMonthCardView) coins.binding.topScrollContainer.getChildAt(0);
        // The first card is the net total: 60 + (-5) = 55.
        assertEquals("55", total.binding.cardData.getText().toString());
        // The third card shows 5, matching the 5 coins spent in the exchange.
        assertEquals("5", ((TransactionMonthCardView) coins.binding.topScrollContainer.getChildAt(2)).binding.cardData.getText().toString());

        RecyclerView list = coins.binding.recyclerView;
        // Lays the list out again on each poll, so rows appear once the data and layout have
        // settled.
        TestSupport.waitFor("the rows", () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(1) != null;
        });
        // Row 1 is the recharge, shown with an explicit plus sign.
        assertEquals("+60", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.transaction_amount)).getText().toString());
        laterTap();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        TransactionHistoryDetailActivity detail = started(history);
        // The detail screen loads asynchronously. The recharge's name appears in counterpartyText,
        // and the "60 coins" note appears in orderIdText.
        TestSupport.waitFor("the detail", () -> "Recharge".equals(detail.binding.counterpartyText.getText().toString()));
        assertEquals("+60", detail.binding.feeText.getText().toString());
        assertEquals("60 coins", detail.binding.orderIdText.getText().toString());
    }
}
