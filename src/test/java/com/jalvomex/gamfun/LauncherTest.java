/*
 * Starts the app from its manifest's launcher entry under Robolectric and checks that it goes on
 * to the login screen. It then checks the tracked analytics events, the three login buttons and
 * the rule-agreement toggle. Running the main looper after each activity setup lets posted work,
 * such as the navigation, finish before the asserts.
 */
package com.jalvomex.gamfun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.util.List;

import cn.thinkingdata.android.ThinkingAnalyticsSDK;
import com.jalvomex.module_auth.LoginActivity;
import com.jalvomex.module_auth.R;
import com.welretra.lib_base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void startsFromTheLauncherAndShowsTheLoginScreen() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof BaseApplication);
        // The video media permission is granted before launch, so the launcher is not stopped by a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class is resolved from the launch intent instead of being named, so the
        // test follows whatever the manifest declares.
        Robolectric.buildActivity(launchClass(launch), launch).setup();
        shadowOf(Looper.getMainLooper()).idle();

        // The launcher's next started activity must be LoginActivity, and that intent is the one
        // used to build it below.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Events tracked so far are read before the login screen is built. The expectation is this
        // list plus "login_enter".
        List<String> tracked = ThinkingAnalyticsSDK.sharedInstance(app, null, null).getTrackedEvents();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        tracked.add("login_enter");
        assertEquals(tracked, ThinkingAnalyticsSDK.sharedInstance(app, null, null).getTrackedEvents());
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_by_number).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_by_facebook).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_by_google).getVisibility());
        // The agreement button starts unactivated, and one click must activate it.
        assertFalse(login.findViewById(R.id.agree_rule_button).isActivated());
        login.findViewById(R.id.agree_rule_button).performClick();
        assertTrue(login.findViewById(R.id.agree_rule_button).isActivated());
    }

    @SuppressWarnings("unchecked")
    static Class<? extends android.app.Activity> launchClass(Intent launch) {
        try {
            // The component's class name is loaded reflectively. A missing class fails the test
            // through AssertionError.
            return (Class<? extends android.app.Activity>) Class.forName(launch.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
