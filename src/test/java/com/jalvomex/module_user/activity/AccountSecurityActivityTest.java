/*
 * Drives the account-security screens end to end against the in-process test backend, reaching
 * every one of them from Settings. The tests cover binding a phone number by SMS code, refusing a
 * number another user already holds, binding a Google account, and deleting the account through
 * its terms page. The helpers share one path: page waits for a fragment's view, security opens the
 * security page and waits for its data, and bindForm starts a bind form from that page. Tests
 * check both the widgets and the backend's User objects, which the store updates directly.
 */
package com.jalvomex.module_user.activity;

import static com.jalvomex.lib_common.CommonTestSupport.user;
import static com.jalvomex.module_user.UserTestSupport.confirmDialog;
import static com.jalvomex.module_user.UserTestSupport.open;
import static com.jalvomex.module_user.UserTestSupport.signInWithProfile;
import static com.jalvomex.module_user.UserTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvomex.gamfun.TestApp;
import com.jalvomex.gamfun.TestSupport;
import com.jalvomex.module_user.UserTestSupport;
import com.jalvomex.module_user.databinding.UserFragmentAccountHasBeenBoundBinding;
import com.jalvomex.module_user.databinding.UserFragmentAccountSecurityBinding;
import com.jalvomex.module_user.databinding.UserFragmentBindMobileNumberBinding;
import com.jalvomex.module_user.fragment.AccountHasBeenBoundFragment;
import com.jalvomex.module_user.fragment.AccountSecurityFragment;
import com.jalvomex.module_user.fragment.BindPhoneNumberFragment;
import com.jalvomex.module_user.fragment.DeleteAccountFragment;
import com.jalvomex.module_user.R;
import com.jalvomex.module_user.databinding.UserLayoutDeleteAccountAfterBinding;
import com.welretra.lib_base.constants.BaseConstants;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.User;

@RunWith(RobolectricTestRunner.class)
public class AccountSecurityActivityTest {

    @Rule
    public final UserTestSupport.Screens screens = new UserTestSupport.Screens();

    /**
     * Only aGoogleAccountIsBoundFromTheSecurityPage sets this property, but it is cleared after
     * every test so a Google id cannot carry into the next test run in the same JVM.
     */
    @After
    public void forgetAccount() {
        System.clearProperty("gamfun.google.account.id");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(FragmentActivity screen, Class<T> type) {
        TestSupport.waitFor(type.getSimpleName(), () -> screen.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> type.isInstance(f) && f.getView() != null));
        return (T) screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    /**
     * Opens Settings through its router path, taps the account-security row and waits until the
     * fragment's accountSecurity field is filled, so callers can read bound statuses straight
     * away.
     */
    private static AccountSecurityFragment security() {
        SettingsActivity settings = open(ARouter.getInstance().build("/user/SettingsActivity"));
        TestSupport.tap(settings.mBinding.accountSecurityLayout);
        AccountSecurityFragment security = page(started(settings), AccountSecurityFragment.class);
        TestSupport.waitFor("the bound accounts", () -> security.accountSecurity != null);
        return security;
    }

    /**
     * Taps the phone row on the security page, waits for the bind form in the activity that
     * started, enters the number and asks for an SMS code; the caller then reads the code the
     * backend stored and fills in the rest.
     */
    private static UserFragmentBindMobileNumberBinding bindForm(AccountSecurityFragment security, String number) {
        TestSupport.tap(((UserFragmentAccountSecurityBinding) security.mBinding).phoneNumberLayout);
        BindThirdPartyAccountActivity screen = started(null);
        UserFragmentBindMobileNumberBinding form = (UserFragmentBindMobileNumberBinding) page(screen, BindPhoneNumberFragment.class).mBinding;
        form.inputNumber.setText(number);
        TestSupport.tap(form.buttonGetSmsCode);
        return form;
    }

    @Test
    public void aNumberIsBoundWithItsSmsCodeAndShownAsBound() {
        User me = signInWithProfile(user("Alice"));
        AccountSecurityFragment security = security();
        UserFragmentAccountSecurityBinding rows = (UserFragmentAccountSecurityBinding) security.mBinding;
        // The reset-password row stays hidden while no phone is bound, and appears only after the
        // bind below.
        assertEquals(View.GONE, rows.resetPasswordLayout.getVisibility());

        UserFragmentBindMobileNumberBinding form = bindForm(security, "7700900123");
        // The store keys SMS codes by country code plus number: entering 7700900123 yields the key
        // 447700900123, and the result tip shows it as +447700900123.
        TestSupport.waitFor("the code", () -> TestApp.backend().store.smsCodes.containsKey("447700900123"));
        form.inputSmsValidationCode.setText(TestApp.backend().store.smsCodes.get("447700900123"));
        form.inputPassword.setText("secret77");
        TestSupport.tap(form.buttonDone);

        // The user's phone field keeps the number without the 44 prefix, while the screens show it
        // with the plus and the prefix.
        TestSupport.waitFor("the bound number", () -> form.llBindSuccessLayout.getVisibility() == View.VISIBLE);
        assertEquals("+447700900123", form.tvBindResultTip.getText().toString());
        assertEquals("7700900123", me.phone);
        assertEquals("secret77", me.password);
        // The security page reloads after the bind; waiting for phoneNumberStatus 1 ensures the
        // row text and the reset-password visibility are read from fresh data.
        TestSupport.waitFor("the security page's reload", () -> security.accountSecurity.phoneNumberStatus == 1);
        assertEquals("+447700900123", rows.phoneNumberLayout.rightContent.getText().toString());
        assertEquals(View.VISIBLE, rows.resetPasswordLayout.getVisibility());
    }

    @Test
    public void aNumberOfAnotherAccountShowsThatAccountAndTheServerKeepsIt() {
        // Bob already holds +44 7700900999, so Alice's request for that number leads to the
        // "already bound" page instead of a plain code request.
        User other = user("Bob");
        other.countryCode = "44";
        other.phone = "7700900999";
        User me = signInWithProfile(user("Alice"));
        UserFragmentBindMobileNumberBinding form = bindForm(security(), "7700900999");

        confirmDialog();
        BindThirdPartyAccountActivity screen = (BindThirdPartyAccountActivity) form.getRoot().getContext();
        AccountHasBeenBoundFragment bound = page(screen, AccountHasBeenBoundFragment.class);
        UserFragmentAccountHasBeenBoundBinding info = (UserFragmentAccountHasBeenBoundBinding) bound.mBinding;
        TestSupport.waitFor("the tips", () -> info.tvChangeAccountTipsOne.getText().length() > 0);
        assertEquals("+7700900999 is bound to another account.", info.tvChangeAccountTipsOne.getText().toString());
        // Advances the main looper 11 seconds so the page's countdown runs out; only then does
        // clickableView get a click listener.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        TestSupport.waitFor("the countdown", () -> info.clickableView.hasOnClickListeners());
        TestSupport.tap(info.clickableView);

        // Tapping through returns to the bind form with the number still filled in, and the second
        // attempt is refused with a toast, so Alice stays unbound and Bob keeps the number.
        UserFragmentBindMobileNumberBinding again = (UserFragmentBindMobileNumberBinding) page(screen, BindPhoneNumberFragment.class).mBinding;
        assertEquals("7700900999", again.inputNumber.getText().toString());
        TestSupport.tap(again.buttonGetSmsCode);
        TestSupport.waitFor("the code", () -> TestApp.backend().store.smsCodes.containsKey("447700900999"));
        again.inputSmsValidationCode.setText(TestApp.backend().store.smsCodes.get("447700900999"));
        TestSupport.tap(again.buttonDone);
        TestSupport.waitFor("the refusal", () -> "This number is bound to another account".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(me.phone);
        assertEquals("7700900999", other.phone);
    }

    @Test
    public void aGoogleAccountIsBoundFromTheSecurityPage() {
        // The bound id asserted below equals this property value, and forgetAccount clears it
        // afterwards.
        System.setProperty("gamfun.google.account.id", "google-alice");
        User me = signInWithProfile(user("Alice"));
        AccountSecurityFragment security = security();
        TestSupport.tap(((UserFragmentAccountSecurityBinding) security.mBinding).googleIdLayout);
        confirmDialog();
        // Answers the activity that the confirmation started for a result from the security page's
        // host, which completes the Google binding.
        TestSupport.answerForResult(security.requireActivity());

        TestSupport.waitFor("the binding", () -> security.accountSecurity.GoogleIdStatus == 1);
        assertEquals("google-alice", me.thirdAccounts.get(2));
        assertEquals("Google The account is bound", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAccountIsDeletedFromItsTermsPageAndTheLoginScreenOpens() {
        User me = signInWithProfile(user("Alice"));
        AccountSecurityFragment security = security();
        TestSupport.tap(((UserFragmentAccountSecurityBinding) security.mBinding).deleteAccountLayout);
        DeleteAccountActivity screen = started(null);
        DeleteAccountFragment delete = page(screen, DeleteAccountFragment.class);
        assertEquals("Alice", delete.mBinding.tvUserName.getText().toString());

        // Tapping delete swaps in the terms layout, which loads the delete-account agreement URL
        // into its WebView.
        TestSupport.tap(delete.mBinding.tvDeleteMyAccount);
        UserLayoutDeleteAccountAfterBinding terms = delete.mBinding.deleteAccountAfterLayout.binding;
        assertEquals(BaseConstants.getDeleteAccountAgreementUrl(), shadowOf(terms.webView).getLastLoadedUrl());
        // Reports the terms page as fully loaded through its WebChromeClient before the delete
        // button is tapped.
        shadowOf(terms.webView).getWebChromeClient().onProgressChanged(terms.webView, 100);
        TestSupport.tap(terms.deleteButton);
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.button_confirm));

        // After the confirm, the delete screen finishes, the login route is requested and the
        // backend sets Alice's destroyApplyTime.
        TestSupport.waitFor("the screens to close", screen::isFinishing);
        TestSupport.assertRouteRequested("/auth/LoginActivity");
        assertTrue(me.destroyApplyTime > 0);
    }
}
