/*
 * Checks the transfer confirmation dialog against the in-process backend: a completed transfer, a
 * double tap while the request is pending, and a refused transfer. Each test signs a user in,
 * builds the recipient's UserBean from the backend's own JSON, and shows the dialog in a host
 * activity. Results are read from the backend's User objects and from the latest toast.
 */
package com.jalvomex.lib_common.dialog;

import static com.jalvomex.lib_common.CommonTestSupport.host;
import static com.jalvomex.lib_common.CommonTestSupport.show;
import static com.jalvomex.lib_common.CommonTestSupport.signIn;
import static com.jalvomex.lib_common.CommonTestSupport.user;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.jalvomex.gamfun.TestApp;
import com.jalvomex.gamfun.TestSupport;
import com.welretra.lib_base.bean.user_bean.UserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.User;

@RunWith(RobolectricTestRunner.class)
public class TransferConfirmDialogTest {

    private static TransferConfirmDialog open(User recipient, int amount) {
        // Round-trips the recipient's profile through the backend's Gson so the dialog receives a
        // UserBean parsed from the same JSON the app would receive.
        UserBean bean = BackendServer.GSON.fromJson(BackendServer.GSON.toJson(recipient.profile()), UserBean.class);
        TransferConfirmDialog dialog = show(host(), new TransferConfirmDialog(bean, amount));
        return dialog;
    }

    @Test
    public void anAnchorTransfersResellPointsAsCoins() {
        User me = signIn(user("Alice"));
        me.identity = 1;
        // With 1000 agent points, a transfer of 300 should leave 700 points and give the recipient
        // 300 gold coins.
        TestApp.backend().store.grantAgentPoints(me, 1000);
        User bob = user("Bob");
        TransferConfirmDialog dialog = open(bob, 300);
        assertEquals("Bob", dialog.binding.userNickname.getText().toString());
        assertEquals("Transfer 300 coins", dialog.binding.transferAmountText.getText().toString());

        dialog.binding.buttonConfirm.performClick();
        // The dialog removes itself once the transfer succeeds, so being no longer added marks the
        // end of the request.
        TestSupport.waitFor("the transfer", () -> !dialog.isAdded());

        assertEquals(300, bob.goldCoin);
        assertEquals(700, me.agentPoints);
        // The toast names the recipient by userNumber, not by nickname.
        assertEquals("Sent 300 gold coins to " + bob.userNumber, ShadowToast.getTextOfLatestToast());
    }

    /** A finger's tap: down and up on the view, which a disabled view ignores. */
    private static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        // Both events use the point (1, 1), inside the view, so the up event counts as a click.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        // View posts the click from ACTION_UP to the main looper, so idling is what actually runs
        // the click listener before touch returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aSecondTapWhileTheTransferIsUnderWaySendsNothingMore() throws InterruptedException {
        User me = signIn(user("Alice"));
        me.identity = 1;
        TestApp.backend().store.grantAgentPoints(me, 1000);
        User bob = user("Bob");
        TransferConfirmDialog dialog = open(bob, 300);

        // Holding the backend's monitor keeps the first request pending while the second tap
        // arrives. The balances then show that only one transfer of 300 went through.
        synchronized (TestApp.backend()) { // the server answers nothing until both taps are in
            touch(dialog.binding.buttonConfirm);
            touch(dialog.binding.buttonConfirm);
        }
        TestSupport.waitFor("the transfer", () -> !dialog.isAdded());
        Thread.sleep(500); // time for a second transfer to land, were one sent

        assertEquals(300, bob.goldCoin);
        assertEquals(700, me.agentPoints);
    }

    @Test
    public void aRefusedTransferShowsWhyAndStaysOpen() {
        // Alice gets no identity and no agent points here, so the server refuses the transfer.
        signIn(user("Alice"));
        User bob = user("Bob");
        TransferConfirmDialog dialog = open(bob, 300);

        dialog.binding.buttonConfirm.performClick();
        // The toast carries the refusal; a null text would mean none has been shown yet.
        TestSupport.waitFor("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(0, bob.goldCoin);
        // A refused transfer must not dismiss the dialog, so the user can see why and try again.
        assertEquals(true, dialog.isAdded());
    }
}
