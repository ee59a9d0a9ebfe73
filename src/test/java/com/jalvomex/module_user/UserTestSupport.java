package com.jalvomex.module_user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.alibaba.android.arouter.facade.Postcard;
import com.jalvomex.module_home.activity.MainActivityTest;
import com.jalvomex.gamfun.TestSupport;
import com.jalvomex.lib_common.dialog.CommonNoTitleDialog;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


import java.util.ArrayList;
import java.util.List;

import backend.User;
import playservices.PlayServicesAvailability;
import util.AppComponents;

/** Opens the user area's screens as the app does, and answers their dialogs. */
public final class UserTestSupport {
    private static final List<ActivityController<?>> SCREENS = new ArrayList<>();

    private UserTestSupport() {
    }

    /** Each test of the user area: English chosen before it, the screens it opened closed after it. */
    public static final class Screens extends org.junit.rules.ExternalResource {
        @Override
        protected void before() {
            english();
        }

        @Override
        protected void after() {
            closeScreens();
        }
    }

    /** Destroys the screens a test opened, so that their windows get no more layout passes. */
    public static void closeScreens() {
        for (int i = SCREENS.size() - 1; i >= 0; i--) {
            ActivityController<?> screen = SCREENS.get(i);
            if (!screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        SCREENS.clear();
    }

    /** The user chose English (the app starts in Arabic), as the language page stores it. */
    public static void english() {
        AppComponents.getInstance("multi_language").putString("language", "en");
    }

    /** Signs the user in through the app's start, whose main screen keeps the profile. */
    public static User signInWithProfile(User user) {
        MainActivityTest.openFromTheStart(user);
        return user;
    }

    /** Follows a route (or any start of a screen from the app context) to the screen it starts. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Postcard route) {
        route.navigation();
        return (T) started(null);
    }

    /** The screen the host (or the app, with a null host) started last, created and shown. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T started(Activity host) {
        Intent intent = host == null ? shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                : shadowOf(host).getNextStartedActivity();
        try {
            return setUp((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Creates and shows the screen for the intent, to be closed by closeScreens. */
    public static <T extends Activity> T setUp(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent);
        SCREENS.add(screen);
        return screen.setup().get();
    }

    /** Taps the confirm button of the message dialog on screen, and returns its message. */
    public static String confirmDialog() {
        TestSupport.waitFor("a dialog", () -> ShadowDialog.getLatestDialog() instanceof CommonNoTitleDialog
                && ShadowDialog.getLatestDialog().isShowing());
        CommonNoTitleDialog dialog = (CommonNoTitleDialog) ShadowDialog.getLatestDialog();
        String message = dialog.binding.messageText.getText().toString();
        dialog.binding.confirmButton.performClick();
        TestSupport.waitFor("the dialog to close", () -> !dialog.isShowing());
        return message;
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Google Play services on the device, so Google Play is a pay channel. */
    public static void installPlayServices() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.gms";
        info.setLongVersionCode(PlayServicesAvailability.REQUIRED_VERSION);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }
}
