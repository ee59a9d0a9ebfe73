package com.jalvomex.module_home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.jalvomex.gamfun.TestApp;
import com.jalvomex.gamfun.TestSupport;
import com.jalvomex.lib_common.service.DownloadGameService;
import com.jalvomex.lib_common.service.DownloadThemeService;
import com.jalvomex.module_auth.WelcomeActivity;
import com.jalvomex.module_home.R;
import com.jalvomex.module_home.fragment.HomeFragment;
import com.jalvomex.module_home.fragment.ProfileFragment;
import com.jalvomex.module_im.fragment.MessageListFragment;
import com.welretra.lib_base.bean.user_bean.UserLoginBean;
import com.welretra.lib_base.utils.GamfunUtils;

import backend.BackendServer;
import backend.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Signs a stored user in through the splash and opens the screen it lands on. */
    public static MainActivity openFromTheStart(User user) {
        BackendServer backend = TestApp.backend();
        UserLoginBean stored = BackendServer.GSON.fromJson(BackendServer.GSON.toJson(user.loginBean(backend.store)), UserLoginBean.class);
        GamfunUtils.saveLoginBean(stored);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.POST_NOTIFICATIONS);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        List<Intent> started = new ArrayList<>();
        TestSupport.waitFor("the main screen", () -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                started.add(next);
            }
            return !started.isEmpty() && started.get(started.size() - 1).getComponent() != null
                    && MainActivity.class.getName().equals(started.get(started.size() - 1).getComponent().getClassName());
        });
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started.get(started.size() - 1)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void aStoredLoginLandsOnTheThreeTabsAndStartsTheDownloads() {
        User user = TestApp.backend().store.newUser();
        user.nickName = "Alice";
        user.status = 1;
        MainActivity main = openFromTheStart(user);
        Application app = RuntimeEnvironment.getApplication();

        List<Fragment> tabs = main.viewModel.fragments;
        assertEquals(3, tabs.size());
        assertTrue(tabs.get(0) instanceof HomeFragment);
        assertTrue(tabs.get(1) instanceof MessageListFragment);
        assertTrue(tabs.get(2) instanceof ProfileFragment);

        List<String> services = new ArrayList<>();
        TestSupport.waitFor("the resource downloads", () -> {
            Intent service = shadowOf(app).getNextStartedService();
            if (service != null) {
                services.add(service.getComponent().getClassName());
            }
            return services.contains(DownloadGameService.class.getName());
        });
        assertTrue(services.contains(DownloadThemeService.class.getName()));
        assertEquals(user.userId, GamfunUtils.getCurrentUserId());

        main.mBinding.bottomNavigation.setSelectedItemId(R.id.menu_mine);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, main.mBinding.viewPager.getCurrentItem());
        main.onBackPressed();
        assertEquals(0, main.mBinding.viewPager.getCurrentItem());
    }
}
