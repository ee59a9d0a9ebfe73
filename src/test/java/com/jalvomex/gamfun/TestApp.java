package com.jalvomex.gamfun;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.welretra.lib_base.BaseApplication;

import androidx.startup.InitializationProvider;

import io.agora.rtm.RtmServer;

import org.robolectric.Robolectric;

/**
 * The app's Application as Robolectric hosts it: each test is a new process, but static state (ARouter's tables,
 * the in-process RTM server) lives on in the sandbox, so it is reset first. ARouter's destroy() works in debug mode
 * only. As the system does before Application.onCreate, the manifest's content provider (androidx.startup, which
 * starts the process lifecycle) is created first: Robolectric does not start providers by itself.
 */
public class TestApp extends BaseApplication {
    @Override
    public void onCreate() {
        ARouter.openDebug();
        try {
            ARouter.getInstance().destroy();
        } catch (InitException notYetInitialized) {
            // first test in this sandbox
        }
        RtmServer.reset();
        Robolectric.setupContentProvider(InitializationProvider.class, getPackageName() + ".androidx-startup");
        super.onCreate();
    }
}
