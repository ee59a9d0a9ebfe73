/*
 * Stand-in for the Hyphenate (Easemob) chat SDK (not served here; its native engine can't run on the JVM):
 * in-process sign-in of this device's user.
 */
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;

public final class EMClient {

    private static final EMClient INSTANCE = new EMClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private String currentUser;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public synchronized String getCurrentUser() {
        return currentUser;
    }

    public synchronized boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        synchronized (this) {
            currentUser = null;
        }
        if (callback != null) {
            MAIN.post(callback::onSuccess);
        }
    }
}
