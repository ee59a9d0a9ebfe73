package com.jalvomex.lib_common.dialog;

import static com.jalvomex.lib_common.CommonTestSupport.host;
import static com.jalvomex.lib_common.CommonTestSupport.show;
import static com.jalvomex.lib_common.CommonTestSupport.signIn;
import static com.jalvomex.lib_common.CommonTestSupport.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jalvomex.gamfun.TestApp;
import com.jalvomex.gamfun.TestSupport;
import com.jalvomex.lib_common.CommonTestSupport;
import com.jalvomex.lib_common.R;
import com.jalvomex.lib_common.databinding.CommonDialogBottomDiamondExchangeBinding;
import com.jalvomex.lib_common.databinding.CommonDialogBottomSilverCoinExchangeBinding;
import com.welretra.lib_base.utils.GamfunUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


import backend.User;

@RunWith(RobolectricTestRunner.class)
public class BottomExchangeDialogsTest {

    /**
     * mBinding is read through a cast to this layout's binding type so the tests can reach its
     * views by name.
     */
    private static CommonDialogBottomDiamondExchangeBinding diamonds(BottomDiamondExchangeDialog dialog) {
        return (CommonDialogBottomDiamondExchangeBinding) dialog.mBinding;
    }

    private static CommonDialogBottomSilverCoinExchangeBinding silver(BottomSilverCoinExchangeDialog dialog) {
        return (CommonDialogBottomSilverCoinExchangeBinding) dialog.mBinding;
    }

    @Test
    public void diamondsBecomeGoldCoins() {
        User me = signIn(user("Alice"));
        me.diamond = 300;
        BottomDiamondExchangeDialog dialog = show(host(), new BottomDiamondExchangeDialog());
        // Waits for both loads, the three offers and the balance, so the click below acts on a
        // dialog that already shows the server's state.
        TestSupport.waitFor("the offers and the balance", () -> dialog.adapter.getData().size() == 3
                && "300".equals(diamonds(dialog).diamondText.getText().toString()));
        // ClickUtils' last tap outlives earlier tests in the sandbox, so the clock is moved past
        // its double-tap guard before the button is clicked.
        CommonTestSupport.laterTap();

        diamonds(dialog).exchangeButton.performClick();
        // One exchange takes the balance from 300 to 200 and adds 10 gold coins, which is checked
        // on screen and on the backend.
        TestSupport.waitFor("the new balance", () -> "200".equals(diamonds(dialog).diamondText.getText().toString()));

        assertEquals("10", diamonds(dialog).goldCoinText.getText().toString());
        assertEquals(10, me.goldCoin);
    }

    @Test
    public void anExchangeSentWithAnExpiredTokenIsSentAgainWithTheRefreshedOne() {
        User me = signIn(user("Alice"));
        me.diamond = 300;
        BottomDiamondExchangeDialog dialog = show(host(), new BottomDiamondExchangeDialog());
        TestSupport.waitFor("the offers and the balance", () -> dialog.adapter.getData().size() == 3
                && "300".equals(diamonds(dialog).diamondText.getText().toString()));
        CommonTestSupport.laterTap();

        // Drops every token the backend maps to this user, so the token saved on the device is no
        // longer known and the first exchange request is rejected.
        TestApp.backend().store.tokens.values().removeIf(me.userId::equals);
        diamonds(dialog).exchangeButton.performClick();
        // Exactly one exchange is applied after the refresh: 10 gold coins and 300 - 100 = 200
        // diamonds, not two exchanges.
        TestSupport.waitFor("the exchange sent again", () -> me.goldCoin == 10);
        assertEquals(200, me.diamond);
        // The token now saved on the device maps back to this user, so the refreshed token was
        // stored.
        assertEquals(me.userId, TestApp.backend().store.tokens.get(GamfunUtils.getToken()));
    }

    @Test
    public void withoutDiamondsTheExchangeOffersARecharge() {
        signIn(user("Alice"));
        BottomDiamondExchangeDialog dialog = show(host(), new BottomDiamondExchangeDialog());
        TestSupport.waitFor("the offers", () -> dialog.adapter.getData().size() == 3
                && "0".equals(diamonds(dialog).diamondText.getText().toString()));
        CommonTestSupport.laterTap();

        // With a balance of 0, the click opens BottomRechargeDialog as a child fragment instead of
        // exchanging.
        diamonds(dialog).exchangeButton.performClick();
        TestSupport.waitFor("the recharge dialog", () -> dialog.getChildFragmentManager().findFragmentByTag("BottomRechargeDialog") != null);
        assertEquals("BALANCE_NOT_ENOUGH_TITLE", ((BottomRechargeDialog) dialog.getChildFragmentManager().findFragmentByTag("BottomRechargeDialog")).title);
    }

    /**
     * Waits until the gold coin text matches the backend's value, so later input is checked
     * against the loaded balance.
     */
    private static BottomSilverCoinExchangeDialog openSilver(User me) {
        BottomSilverCoinExchangeDialog dialog = show(host(), new BottomSilverCoinExchangeDialog());
        TestSupport.waitFor("the balance", () -> String.valueOf(me.goldCoin).equals(silver(dialog).tvGoldCoin.getText().toString()));
        return dialog;
    }

    /**
     * Both a refusal and a confirmation arrive as a dialog with tv_message, so this returns the
     * latest one shown and fails if none appeared.
     */
    private static Dialog ask(BottomSilverCoinExchangeDialog dialog, String amount) {
        silver(dialog).etExchange.setText(amount);
        silver(dialog).btnExchange.performClick();
        Dialog asked = ShadowDialog.getLatestDialog();
        assertNotNull(asked);
        return asked;
    }

    @Test
    public void goldCoinsBecomeTenTimesAsManySilverCoins() {
        User me = signIn(user("Alice"));
        me.goldCoin = 10;
        BottomSilverCoinExchangeDialog dialog = openSilver(me);

        // At ten silver coins per gold coin, 50 silver costs 5 gold, so gold goes from 10 to 5 and
        // silver from 0 to 50.
        Dialog confirm = ask(dialog, "50");
        assertEquals("Use 5 gold coins to exchange 50 silver coins?", ((TextView) confirm.findViewById(R.id.tv_message)).getText().toString());
        confirm.findViewById(R.id.button_confirm).performClick();
        TestSupport.waitFor("the new balance", () -> "50".equals(silver(dialog).tvSilverCoin.getText().toString()));

        assertEquals("5", silver(dialog).tvGoldCoin.getText().toString());
        assertEquals(5, me.goldCoin);
        assertEquals(50, me.silverCoin);
    }

    @Test
    public void amountsThatAreNotTensOrTooLargeAreRefusedBeforeAsking() {
        User me = signIn(user("Alice"));
        me.goldCoin = 10;
        BottomSilverCoinExchangeDialog dialog = openSilver(me);

        // 55 is refused because it is not a multiple of 10; the answer is closed before the next
        // amount is typed.
        Dialog notTens = ask(dialog, "55");
        assertEquals("The amount must be a multiple of 10", ((TextView) notTens.findViewById(R.id.tv_message)).getText().toString());
        notTens.dismiss();
        // 200 silver would cost 20 gold, more than the 10 the user holds, so a recharge is offered
        // instead.
        Dialog tooMuch = ask(dialog, "200");
        assertEquals("Insufficient gold, recharge now?", ((TextView) tooMuch.findViewById(R.id.tv_message)).getText().toString());
        tooMuch.findViewById(R.id.button_confirm).performClick();
        TestSupport.waitFor("the recharge dialog", () -> dialog.getChildFragmentManager().findFragmentByTag("BottomRechargeDialog") != null);
        // The unchanged 10 gold coins show that no exchange reached the backend.
        assertEquals(10, me.goldCoin);
    }
}
