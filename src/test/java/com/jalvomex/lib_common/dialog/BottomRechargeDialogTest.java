/*
 * Tests the recharge dialog's purchase path against PlayStoreStandIn and the backend. Each test
 * opens the dialog with a callback that records the balance it reports, waits for the three
 * offers, and moves the clock past the tap guard. Whether a purchase is paid, and whether Play
 * services is present, is set per test before the recharge button is clicked.
 */
package com.jalvomex.lib_common.dialog;

import static com.jalvomex.lib_common.CommonTestSupport.host;
import static com.jalvomex.lib_common.CommonTestSupport.show;
import static com.jalvomex.lib_common.CommonTestSupport.signIn;
import static com.jalvomex.lib_common.CommonTestSupport.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import com.android.billingclient.api.PlayStoreStandIn;
import com.jalvomex.gamfun.TestApp;
import com.jalvomex.gamfun.TestSupport;
import com.jalvomex.lib_common.CommonTestSupport;
import com.jalvomex.lib_common.bean.user.UserBalanceBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import backend.User;
import listener.BalanceChangeListener;
import playservices.PlayServicesAvailability;

@RunWith(RobolectricTestRunner.class)
public class BottomRechargeDialogTest {
    /**
     * Holds the balance the dialog reports after a credit; it stays null when nothing was
     * credited.
     */
    private UserBalanceBean changed;
    private int cancelled;

    /**
     * Registers com.google.android.gms at PlayServicesAvailability.REQUIRED_VERSION with
     * Robolectric's package manager, so the app's availability check finds it.
     */
    private static void installPlayServices() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.gms";
        info.setLongVersionCode(PlayServicesAvailability.REQUIRED_VERSION);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private BottomRechargeDialog open() {
        BottomRechargeDialog dialog = new BottomRechargeDialog();
        dialog.callback = new BalanceChangeListener() {
            @Override
            public void onBalanceChanged(UserBalanceBean balance) {
                changed = balance;
            }

            @Override
            public void onCancelled() {
                cancelled++;
            }
        };
        show(host(), dialog);
        TestSupport.waitFor("the recharge list", () -> dialog.adapter.getData().size() == 3);
        CommonTestSupport.laterTap();
        return dialog;
    }

    @Test
    public void aPaidPurchaseIsCreditedByTheServer() {
        User me = signIn(user("Alice"));
        me.goldCoin = 5;
        installPlayServices();
        BottomRechargeDialog dialog = open();
        assertEquals("5", dialog.mBinding.goldCoinText.getText().toString());

        PlayStoreStandIn.payNextPurchase();
        dialog.mBinding.rechargeButton.performClick();
        TestSupport.waitFor("the new balance", () -> changed != null);

        // The server credits 60 coins on top of the 5 the user held: 5 + 60 = 65.
        assertEquals(65, me.goldCoin);
        assertEquals(65, changed.goldCoin);
        assertEquals("Purchase successful", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnpaidPurchaseCreditsNothing() {
        User me = signIn(user("Alice"));
        installPlayServices();
        BottomRechargeDialog dialog = open();

        dialog.mBinding.rechargeButton.performClick();
        TestSupport.waitFor("the failure", () -> "payment failed".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(0, me.goldCoin);
        assertTrue(TestApp.backend().store.ledger.isEmpty());
        assertEquals(null, changed);
    }

    @Test
    public void withoutPlayServicesNoOrderIsMade() {
        signIn(user("Alice"));
        BottomRechargeDialog dialog = open();

        // There is no wait here: the failure toast is already shown when the click returns, and no
        // order is recorded.
        dialog.mBinding.rechargeButton.performClick();

        assertEquals("Open Google Pay payment failed", ShadowToast.getTextOfLatestToast());
        assertTrue(TestApp.backend().store.ledger.isEmpty());
    }
}
