/*
 * Drives the login screen under Robolectric against the fake backend reached through TestApp, to
 * check third-party logins and the terms gate. Each test builds the screen with newLogin, and may
 * tap the agree button through agreedLogin. It then taps a login button and checks the token the
 * backend issued, the route requested next or the activity started. The Google and Facebook
 * account ids that sign-in sees come from JVM system properties, which forgetAccounts clears after
 * every test so one test's account never reaches the next.
 */
package com.jalvomex.module_auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;

import com.jalvomex.gamfun.TestApp;
import com.jalvomex.gamfun.TestSupport;
import com.welretra.lib_base.utils.GamfunUtils;

import backend.User;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Logging in with Google or Facebook from the login screen; the terms gate every login. */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginTest {

    @After
    public void forgetAccounts() {
        System.clearProperty("gamfun.google.account.id");
        System.clearProperty("gamfun.facebook.account.id");
    }

    /** The login screen, the media permission it asks for granted. */
    static LoginActivity newLogin() {
        // The permission is granted before setup(), so the screen is created already holding it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Same screen with the agree button tapped; the login tests below go through it before tapping
     * a login button.
     */
    static LoginActivity agreedLogin() {
        LoginActivity login = newLogin();
        TestSupport.tap(login.findViewById(R.id.agree_rule_button));
        return login;
    }

    @Test
    public void registeredGoogleAccountLogsIn() {
        // The stored user's third-party entry holds the same id that the system property below
        // hands to sign-in, so the login lands on this existing user.
        User user = TestApp.backend().store.newUser();
        user.thirdAccounts.put(2, "google-42");
        user.status = 1;
        System.setProperty("gamfun.google.account.id", "google-42");
        LoginActivity login = agreedLogin();

        TestSupport.tap(login.findViewById(R.id.login_by_google));
        TestSupport.answerForResult(login);
        TestSupport.waitFor("the login", login::isFinishing);

        // The token the app saved must be one the backend issued for this user: the backend's
        // token map sends it back to user.userId.
        assertEquals(user.userId, TestApp.backend().store.tokens.get(GamfunUtils.getToken()));
        TestSupport.assertRouteRequested("/home/MainActivity");
    }

    @Test
    public void unregisteredFacebookAccountGoesOnToSetProfile() {
        // No stored user carries "fb-7", so the login ends at the profile route rather than home.
        System.setProperty("gamfun.facebook.account.id", "fb-7");
        LoginActivity login = agreedLogin();

        TestSupport.tap(login.findViewById(R.id.login_by_facebook));
        TestSupport.answerForResult(login);
        TestSupport.waitFor("the answer 5555", login::isFinishing);

        TestSupport.assertRouteRequested("/auth/SetProfileActivity");
    }

    @Test
    public void loginWaitsForTheTermsToBeAgreed() {
        LoginActivity login = newLogin();

        // Without agreeing, the tap starts no activity and shows a dialog instead; confirming that
        // dialog lets the phone login screen start.
        TestSupport.tap(login.findViewById(R.id.login_by_number));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        TestSupport.tap(dialog.findViewById(com.jalvomex.lib_common.R.id.button_confirm));

        assertEquals(com.jalvomex.module_auth.ui.login.PhoneLoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void termsAndPrivacyPolicyOpenTheWebPage() {
        LoginActivity login = newLogin();

        TestSupport.tap(login.findViewById(R.id.termens_of_service_detail_button));
        TestSupport.assertRouteRequested("/common/CommonWebActivity");
    }
}
