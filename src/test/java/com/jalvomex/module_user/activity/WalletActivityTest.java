/*
 * Tests the wallet screen's tabs against the backend user objects, with balances set directly on
 * those objects. Tabs 0 to 3 are coin recharge, silver exchange, diamond exchange and the resell
 * tab, and the resell tab appears only for a user with identity 1. Recharge is tested through Play
 * billing with a paid and an unpaid purchase. The exchange tests check the ratios, the confirm
 * text and the resulting balances. The resell tests move agent points to another user by user
 * number, including after the activity is recreated.
 */
package com.jalvomex.module_user.activity;

import static com.jalvomex.lib_common.CommonTestSupport.laterTap;
import static com.jalvomex.lib_common.CommonTestSupport.signIn;
import static com.jalvomex.lib_common.CommonTestSupport.user;
import static com.jalvomex.module_user.UserTestSupport.confirmDialog;
import static com.jalvomex.module_user.UserTestSupport.installPlayServices;
import static com.jalvomex.module_user.UserTestSupport.open;
import static com.jalvomex.module_user.UserTestSupport.signInWithProfile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.billingclient.api.PlayStoreStandIn;
import com.jalvomex.gamfun.TestApp;
import com.jalvomex.gamfun.TestSupport;
import com.jalvomex.lib_common.dialog.TransferConfirmDialog;
import com.jalvomex.module_user.UserTestSupport;
import com.jalvomex.module_user.fragment.DiamondExchangeFragment;
import com.jalvomex.module_user.fragment.GoldResellFragment;
import com.jalvomex.module_user.fragment.SilverExchangeFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.Ledger;
import backend.User;

@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {

    @Rule
    public final UserTestSupport.Screens screens = new UserTestSupport.Screens();

    /**
     * The page extra picks the starting tab. The method returns only once the balance LiveData
     * holds a value, so tabs can read it.
     */
    private static WalletActivity openWallet(int page) {
        WalletActivity wallet = open(ARouter.getInstance().build("/user/WalletActivity").withInt("page", page));
        TestSupport.waitFor("the balance", () -> wallet.mViewModel.getUserBalanceData().getValue() != null);
        return wallet;
    }

    /**
     * Waits until a fragment of the given type has a view, then returns the first one. The
     * unchecked cast holds because of the isInstance filter.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(WalletActivity wallet, Class<T> type) {
        TestSupport.waitFor(type.getSimpleName(), () -> wallet.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> type.isInstance(f) && f.getView() != null));
        return (T) wallet.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    /**
     * Lays out at a fixed size on each poll until the row has a holder, then clicks the row.
     */
    private static void tapItem(RecyclerView list, int position) {
        TestSupport.waitFor("row " + position, () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        laterTap();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void buysCoinsThroughGooglePlay() {
        User me = signIn(user("Alice"));
        // The user's backend balance before the purchase.
        me.goldCoin = 5;
        installPlayServices();
        WalletActivity wallet = openWallet(0);
        TestSupport.waitFor("the price list", () -> wallet.rechargeFragment.adapter.getData().size() == 3);
        assertEquals("5", wallet.rechargeFragment.binding.amountText.getText().toString());

        // Marks the next purchase as paid. Without this call, the following test shows the
        // purchase failing.
        PlayStoreStandIn.payNextPurchase();
        tapItem(wallet.rechargeFragment.binding.recyclerView, 0);
        // Row 0 credits 60 coins: 5 + 60 = 65.
        TestSupport.waitFor("the credit", () -> me.goldCoin == 65);

        TestSupport.waitFor("the toast", () -> "Purchase successful".equals(ShadowToast.getTextOfLatestToast()));
        TestSupport.waitFor("the new balance", () -> "65".equals(wallet.rechargeFragment.binding.amountText.getText().toString()));
        // The purchase is also written to the backend ledger with its channel and amount.
        Ledger entry = TestApp.backend().store.ledger.get(0);
        assertEquals("Google Pay", entry.payingChannel);
        assertEquals(60, entry.amount);
    }

    @Test
    public void anUnpaidPurchaseCreditsNothing() {
        User me = signIn(user("Alice"));
        installPlayServices();
        WalletActivity wallet = openWallet(0);
        TestSupport.waitFor("the price list", () -> wallet.rechargeFragment.adapter.getData().size() == 3);

        // No purchase was marked as paid, so this one fails: the toast appears, no coins arrive
        // and the mask layer is hidden again.
        tapItem(wallet.rechargeFragment.binding.recyclerView, 1);
        TestSupport.waitFor("the failure", () -> "payment failed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, me.goldCoin);
        assertEquals(View.GONE, wallet.binding.maskLayer.getVisibility());
    }

    @Test
    public void exchangesGoldForSilver() {
        User me = signIn(user("Alice"));
        // 12 gold covers the exchange below with 7 left over.
        me.goldCoin = 12;
        SilverExchangeFragment silver = page(openWallet(1), SilverExchangeFragment.class);
        TestSupport.waitFor("the gold balance", () -> silver.goldCoinBalance == 12);

        // At 10 silver per gold coin, 50 silver costs 5 gold, and 12 - 5 = 7 remain.
        silver.binding.exchangeAmountInput.setText("50");
        // The button is only activated for an amount it accepts.
        assertTrue(silver.binding.buttonExchange.isActivated());
        laterTap();
        silver.binding.buttonExchange.performClick();
        assertEquals("Use 5 gold coins to exchange 50 silver coins?", confirmDialog());

        TestSupport.waitFor("the exchange", () -> me.silverCoin == 50);
        assertEquals(7, me.goldCoin);
        TestSupport.waitFor("the new balance", () -> "50".equals(silver.binding.totalBalance.getText().toString()));
        assertEquals("7", silver.binding.textGoldCoinsBalance.getText().toString());
    }

    @Test
    public void tooLittleGoldOffersTheCoinsTab() {
        User me = signIn(user("Alice"));
        me.goldCoin = 2;
        WalletActivity wallet = openWallet(1);
        SilverExchangeFragment silver = page(wallet, SilverExchangeFragment.class);
        TestSupport.waitFor("the gold balance", () -> silver.goldCoinBalance == 2);

        // 30 silver needs 3 gold, but only 2 are held. Confirming the offer switches the pager to
        // the coins tab, and no silver is added.
        silver.binding.exchangeAmountInput.setText("30");
        laterTap();
        silver.binding.buttonExchange.performClick();
        assertEquals("Not enough coins. Recharge now?", confirmDialog());
        TestSupport.waitFor("the coins tab", () -> wallet.binding.viewPager.getCurrentItem() == 0);
        assertEquals(0, me.silverCoin);
    }

    @Test
    public void aSilverAmountMustBeAMultipleOfTen() {
        signIn(user("Alice")).goldCoin = 100;
        SilverExchangeFragment silver = page(openWallet(1), SilverExchangeFragment.class);

        // 15 is not a multiple of 10, so the button stays inactive and a tap only shows the toast.
        silver.binding.exchangeAmountInput.setText("15");
        assertTrue(!silver.binding.buttonExchange.isActivated());
        laterTap();
        silver.binding.buttonExchange.performClick();
        assertEquals("The amount must be a multiple of 10", ShadowToast.getTextOfLatestToast());

        // "00100" is read as 100, which costs 10 gold.
        silver.binding.exchangeAmountInput.setText("00100"); // leading zeros go, the amount stays
        laterTap();
        silver.binding.buttonExchange.performClick();
        assertEquals("Use 10 gold coins to exchange 100 silver coins?", confirmDialog());
    }

    @Test
    public void exchangesDiamondsForGold() {
        User me = signIn(user("Alice"));
        // 600 diamonds. Offer row 1 costs 500, which leaves 100.
        me.diamond = 600;
        DiamondExchangeFragment diamonds = page(openWallet(2), DiamondExchangeFragment.class);
        TestSupport.waitFor("the offers", () -> diamonds.adapter.getData().size() == 3);
        assertEquals("600", diamonds.binding.amountText.getText().toString());

        tapItem(diamonds.binding.recyclerView, 1);
        // The 500-diamond offer yields 55 coins, credited once the dialog is confirmed.
        assertEquals("Exchange 500 diamonds for 55 coins?", confirmDialog());
        TestSupport.waitFor("the exchange", () -> me.goldCoin == 55);
        assertEquals(100, me.diamond);
        TestSupport.waitFor("the diamonds left", () -> "100".equals(diamonds.binding.amountText.getText().toString()));
    }

    @Test
    public void anAnchorResellsCoinsToAUser() {
        User buyer = user("Bob");
        User me = user("Alice");
        // Identity 1 adds the fourth, resell tab. The last test shows 3 tabs without it.
        me.identity = 1;
        signInWithProfile(me);
        // 100 agent points to sell from.
        TestApp.backend().store.grantAgentPoints(me, 100);
        WalletActivity wallet = openWallet(3);
        assertEquals(4, wallet.binding.tabLayout.getTabCount());
        GoldResellFragment resell = page(wallet, GoldResellFragment.class);
        TestSupport.waitFor("the points", () -> "100".equals(resell.binding.totalCanSellBalance.getText().toString()));

        // The recipient is entered by user number.
        resell.binding.userNumberInputView.setText(buyer.userNumber);
        resell.binding.amountInputView.setText("30");
        assertEquals(View.VISIBLE, resell.binding.buttonTransferActive.getVisibility());
        resell.binding.buttonTransferActive.performClick();
        // The confirm dialog is added under the tag "GoldResellFragment", and its view is created
        // asynchronously.
        TestSupport.waitFor("the confirmation", () -> resell.getParentFragmentManager().findFragmentByTag("GoldResellFragment") instanceof TransferConfirmDialog);
        TransferConfirmDialog confirm = (TransferConfirmDialog) resell.getParentFragmentManager().findFragmentByTag("GoldResellFragment");
        TestSupport.waitFor("its view", () -> confirm.binding != null);
        // The dialog shows the recipient's nickname looked up from the user number.
        assertEquals("Bob", confirm.binding.userNickname.getText().toString());
        laterTap();
        confirm.binding.buttonConfirm.performClick();

        // 30 coins reach the buyer, and 100 - 30 = 70 points remain.
        TestSupport.waitFor("the transfer", () -> buyer.goldCoin == 30);
        assertEquals(70, me.agentPoints);
    }

    @Test
    public void theResellConfirmationStaysWithItsRecipientWhenTheScreenIsRecreated() {
        User buyer = user("Bob");
        User me = user("Alice");
        me.identity = 1;
        signInWithProfile(me);
        TestApp.backend().store.grantAgentPoints(me, 100);
        // Navigating by route only queues the intent. It is taken from the application below so
        // the activity can be built with a controller that supports recreate().
        ARouter.getInstance().build("/user/WalletActivity").withInt("page", 3).navigation();
        ActivityController<WalletActivity> screen = Robolectric.buildActivity(WalletActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        GoldResellFragment resell = page(screen.get(), GoldResellFragment.class);
        TestSupport.waitFor("the points", () -> "100".equals(resell.binding.totalCanSellBalance.getText().toString()));
        resell.binding.userNumberInputView.setText(buyer.userNumber);
        resell.binding.amountInputView.setText("30");
        resell.binding.buttonTransferActive.performClick();
        TestSupport.waitFor("the confirmation", () -> resell.getParentFragmentManager().findFragmentByTag("GoldResellFragment") instanceof TransferConfirmDialog);

        // After recreation, the dialog is looked up by the same tag in the new activity's fragment
        // manager and must still show the same recipient.
        screen.recreate();
        TransferConfirmDialog confirm = (TransferConfirmDialog) screen.get().getSupportFragmentManager().findFragmentByTag("GoldResellFragment");
        TestSupport.waitFor("its view", () -> confirm.binding != null);
        assertEquals("Bob", confirm.binding.userNickname.getText().toString());
        laterTap();
        confirm.binding.buttonConfirm.performClick();
        TestSupport.waitFor("the transfer", () -> buyer.goldCoin == 30);
        assertEquals(70, me.agentPoints);
        // The activity was built by this controller, so the test tears it down itself.
        screen.pause().stop().destroy();
    }

    @Test
    public void anUnknownUserNumberIsReported() {
        User me = user("Alice");
        me.identity = 1;
        signInWithProfile(me);
        GoldResellFragment resell = page(openWallet(3), GoldResellFragment.class);

        // No user has this number. The lookup fails with a toast, and no dialog is added.
        resell.binding.userNumberInputView.setText("999999");
        resell.binding.amountInputView.setText("5");
        resell.binding.buttonTransferActive.performClick();
        TestSupport.waitFor("the error", () -> "User not found".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(resell.getParentFragmentManager().findFragmentByTag("GoldResellFragment"));
    }

    @Test
    public void onlyAnchorsSeeTheResellTab() {
        signIn(user("Alice"));
        // A user without identity 1 gets only the first three tabs.
        assertEquals(3, openWallet(0).binding.tabLayout.getTabCount());
    }
}
