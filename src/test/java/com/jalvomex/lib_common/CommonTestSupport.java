package com.jalvomex.lib_common;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.jalvomex.gamfun.TestApp;
import com.jalvomex.gamfun.TestSupport;
import com.welretra.lib_base.bean.user_bean.UserLoginBean;
import com.welretra.lib_base.utils.GamfunUtils;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import backend.BackendServer;
import backend.User;

/** A signed-in user on the backend stand-in, and a screen to open lib_common's dialogs from. */
public final class CommonTestSupport {
    private CommonTestSupport() {
    }

    public static User user(String name) {
        User user = TestApp.backend().store.newUser();
        user.nickName = name;
        user.status = 1;
        user.headUrl = "https://cdn.example/" + name + ".png"; // set profile asks every user for an avatar
        return user;
    }

    /** Signs the user in on this device, as a login would have stored it. */
    public static User signIn(User user) {
        BackendServer backend = TestApp.backend();
        GamfunUtils.saveLoginBean(BackendServer.GSON.fromJson(BackendServer.GSON.toJson(user.loginBean(backend.store)), UserLoginBean.class));
        return user;
    }

    private static long hours;

    /**
     * Lets the next tap through ClickUtils' double-tap guard: its last tap outlives a test in the sandbox while the
     * clock starts again, so each test moves the clock further than the one before.
     */
    public static void laterTap() {
        ShadowSystemClock.advanceBy(Duration.ofHours(++hours));
    }

    public static FragmentActivity host() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    public static <T extends DialogFragment> T show(FragmentActivity host, T dialog) {
        dialog.show(host.getSupportFragmentManager(), dialog.getClass().getSimpleName());
        TestSupport.waitFor("the dialog", () -> dialog.getView() != null);
        return dialog;
    }
}
