/*
 * Stand-in for the Hyphenate (Easemob) chat SDK (not served here; its native engine can't run on the JVM).
 * EMClient.getInstance() is this device's client; the in-process chat server (ChatServer) holds the registered users
 * and delivers messages between the clients logged in to it. Callbacks come on the main thread.
 */
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;

public final class EMClient {

    // error codes of the SDK that the app checks
    public static final int USER_ALREADY_LOGIN = 200, USER_NOT_LOGIN = 201, USER_AUTHENTICATION_FAILED = 202,
            USER_NOT_FOUND = 204, FILE_NOT_FOUND = 400;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static EMClient instance = new EMClient();

    private String currentUser;
    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMGroupManager groupManager = new EMGroupManager();

    EMClient() {
    }

    public static synchronized EMClient getInstance() {
        return instance;
    }

    /** A new process: this device's client starts afresh. */
    static synchronized void resetInstance() {
        instance = new EMClient();
    }

    static void post(Runnable r) {
        MAIN.post(r);
    }

    public synchronized String getCurrentUser() {
        return currentUser;
    }

    public synchronized boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public void login(String userId, String password, EMCallBack callback) {
        int error;
        synchronized (ChatServer.class) {
            error = currentUser != null ? USER_ALREADY_LOGIN : ChatServer.login(this, userId, password);
            if (error == 0) {
                synchronized (this) {
                    currentUser = userId;
                }
            }
        }
        if (error == 0) {
            post(callback::onSuccess);
            ChatServer.deliverPending(this, userId);
        } else {
            String text = error == USER_ALREADY_LOGIN ? "The user is already logged in"
                    : error == USER_NOT_FOUND ? "The user does not exist" : "Wrong password";
            post(() -> callback.onError(error, text));
        }
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        synchronized (ChatServer.class) {
            ChatServer.logout(this, getCurrentUser());
            synchronized (this) {
                currentUser = null;
            }
        }
        if (callback != null) {
            post(callback::onSuccess);
        }
    }
}
