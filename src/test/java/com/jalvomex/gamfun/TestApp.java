package com.jalvomex.gamfun;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.welretra.lib_base.BaseApplication;
import com.jalvomex.module_chatroom.ktv.dialog.MusicLrcSheetDialogFragment;
import com.jalvomex.module_chatroom.ktv.dialog.RoomChooseSongDialog;
import com.jalvomex.module_chatroom.ktv.ktvUtil.KtvManager;
import com.jalvomex.module_chatroom.ktv.ktvUtil.ResourceManager;
import com.jalvomex.module_chatroom.ktv.ui.ChooseSongSearchFragment;
import com.jalvomex.module_chatroom.ktv.ui.KtvFragment;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.image.AnalyticsHelper;
import app.util.ClickUtils;
import backend.BackendServer;
import io.agora.rtc2.RtcServer;
import com.hyphenate.chat.ChatServer;
import io.agora.rtm.RtmServer;
import rtc.RtcManager;
import rtm.RtmChannelManager;
import rtm.RtmClientManager;

import java.lang.reflect.Field;

/**
 * The app's Application as Robolectric hosts it: each test is a new process, but static state (ARouter's tables,
 * the in-process RTM and RTC servers, the app's singletons) lives on in the sandbox, so it is reset first. ARouter's destroy() works in debug mode
 * only. As a new process does before Application.onCreate (the manifest's androidx.startup provider), the process
 * lifecycle starts afresh: Robolectric starts no providers, and ProcessLifecycleOwner is a static singleton.
 */
public class TestApp extends BaseApplication {
    private static BackendServer backend;

    /** The backend stand-in on loopback, one per sandbox, fresh state for each test; the app's settings point at it. */
    public static synchronized BackendServer backend() {
        if (backend == null) {
            try {
                backend = new BackendServer("0123456789abcdef", "fedcba9876543210", "test-sign-secret");
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("gamfun.base.url", backend.baseUrl());
            System.setProperty("gamfun.aes.key", "0123456789abcdef");
            System.setProperty("gamfun.aes.iv", "fedcba9876543210");
            System.setProperty("gamfun.sign.secret", "test-sign-secret");
            try {
                java.security.KeyPairGenerator rsa = java.security.KeyPairGenerator.getInstance("RSA");
                rsa.initialize(1024);
                System.setProperty("gamfun.rsa.key.one", java.util.Base64.getEncoder().encodeToString(rsa.generateKeyPair().getPrivate().getEncoded()));
            } catch (java.security.GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
        return backend;
    }

    @Override
    public void onCreate() {
        awaitEarlierRequests();
        backend().reset();
        ARouter.openDebug();
        try {
            ARouter.getInstance().destroy();
        } catch (InitException notYetInitialized) {
            // first test in this sandbox
        }
        RtmServer.reset();
        com.android.billingclient.api.PlayStoreStandIn.reset();
        RtcServer.reset();
        RtcManager.instance = null;
        RtmClientManager.instance = null;
        RtmChannelManager.instance = null;
        AnalyticsHelper.instance = null;
        AnalyticsHelper.sdk = null;
        ChatServer.reset();
        forgetKtv();
        forgetLastTap();
        forgetStores();
        startProcessLifecycle();
        super.onCreate();
    }

    private void startProcessLifecycle() {
        try {
            Object owner = ProcessLifecycleOwner.get();
            set(owner, "registry", new LifecycleRegistry((LifecycleOwner) owner));
            set(owner, "startedCounter", 0);
            set(owner, "resumedCounter", 0);
            set(owner, "pauseSent", true);
            set(owner, "stopSent", true);
            ProcessLifecycleOwner.class.getMethod("attach$lifecycle_process_release", android.content.Context.class).invoke(owner, this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new process has no KTV stage, song dialogs or downloads of an earlier room yet. */
    private static void forgetKtv() {
        try {
            for (Class<?> c : new Class<?>[] {KtvFragment.class, KtvManager.class, ResourceManager.class}) {
                Field single = c.getDeclaredField(c == KtvFragment.class ? "mKtvFragment" : "instance");
                single.setAccessible(true);
                single.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        KtvManager.isKtvPlay = false;
        MusicLrcSheetDialogFragment.musicLrcSheetDialogFragment = null;
        RoomChooseSongDialog.roomChooseSongDialog = null;
        ChooseSongSearchFragment.chooseSongSearchFragment = null;
    }

    /**
     * A request the test before left under way would reach the fresh backend with a token it no
     * longer knows: the 401 and the failed refresh would sign this test's user out.
     */
    private static void awaitEarlierRequests() {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end && Thread.getAllStackTraces().keySet().stream()
                .anyMatch(t -> t.getName().startsWith("OkHttp http"))) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A new process has seen no tap yet (ClickUtils drops a tap that follows the last one too closely). */
    private static void forgetLastTap() {
        try {
            Field last = ClickUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new process has opened no preferences store yet (utilcode's SPUtils keeps each one it opened). */
    private static void forgetStores() {
        try {
            Field stores = com.blankj.utilcode.util.SPUtils.class.getDeclaredField("SP_UTILS_MAP");
            stores.setAccessible(true);
            ((java.util.Map<?, ?>) stores.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Object target, String name, Object value) throws ReflectiveOperationException {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
