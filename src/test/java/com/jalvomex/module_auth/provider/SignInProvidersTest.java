/*
 * Checks the Google and Facebook sign-in providers that ARouter hands out by path, used on a bare
 * FragmentActivity host instead of the login screen. Each test looks up a provider, registers the
 * host and a LoginCallback, starts the sign-in and answers the activity result on the host. It
 * then compares everything the callback received. The account id seen by sign-in comes from a JVM
 * system property that forgetAccounts clears after each test.
 */
package com.jalvomex.module_auth.provider;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvomex.gamfun.TestSupport;
import com.jalvomex.lib_common.arouter.auth.IFacebookLoginProviderListener;
import com.jalvomex.lib_common.arouter.auth.IGoogleLoginProviderListener;

import java.util.ArrayList;
import java.util.List;

import login.LoginCallback;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The sign-in providers other modules reach through ARouter (account linking). */
@RunWith(RobolectricTestRunner.class)
public class SignInProvidersTest {
    /**
     * Every callback in arrival order: success adds its message as is and failure adds it with a
     * "failed: " prefix, so one list comparison checks which callback ran and how often. JUnit
     * makes a new test instance per test, so the list starts empty each time.
     */
    private final List<String> results = new ArrayList<>();
    private final LoginCallback listener = new LoginCallback() {
        @Override
        public void onFailure(String errorMsg) {
            results.add("failed: " + errorMsg);
        }

        @Override
        public void onSuccess(String resultMsg) {
            results.add(resultMsg);
        }
    };

    @After
    public void forgetAccounts() {
        System.clearProperty("gamfun.google.account.id");
        System.clearProperty("gamfun.facebook.account.id");
    }

    @Test
    public void googleProviderHandsTheSignedInAccountIdToTheListener() {
        System.setProperty("gamfun.google.account.id", "google-42");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IGoogleLoginProviderListener provider = (IGoogleLoginProviderListener) ARouter.getInstance().build("/auth/google_provider").navigation();

        // Host and listener are set before the sign-in is started, and the result is then answered
        // on that same host.
        provider.startGoogleLoginWithListener(host, listener);
        provider.startGoogleLogin();
        TestSupport.answerForResult(host);

        assertEquals(List.of("google-42"), results);
    }

    @Test
    public void cancelledGoogleSignInReportsTheNetworkMessage() {
        // No account id property is set in this test, so the answered sign-in yields no account
        // and the provider reports failure with the network-status string.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IGoogleLoginProviderListener provider = (IGoogleLoginProviderListener) ARouter.getInstance().build("/auth/google_provider").navigation();

        provider.startGoogleLoginWithListener(host, listener);
        provider.startGoogleLogin();
        TestSupport.answerForResult(host);

        assertEquals(List.of("failed: " + host.getString(com.jalvomex.lib_common.R.string.can_not_login_by_google_please_check_network_status)), results);
    }

    @Test
    public void facebookProviderHandsTheAccountIdToTheListener() {
        System.setProperty("gamfun.facebook.account.id", "fb-7");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IFacebookLoginProviderListener provider = (IFacebookLoginProviderListener) ARouter.getInstance().build("/auth/facebook_provider").navigation();

        provider.startFacebookLoginWithListener(host, listener);
        provider.startFacebookLogin(host);
        TestSupport.answerForResult(host);

        assertEquals(List.of("fb-7"), results);
    }
}
