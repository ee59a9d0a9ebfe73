/*
 * Holds the welcome activity as the ad manager's status listener once the permission is granted.
 */
package com.jalvomex.module_auth;

import ads.AdStatusListener;

public final class WelcomeStartCallback implements AdStatusListener {
    public final WelcomeActivity activity;

    public WelcomeStartCallback(WelcomeActivity welcomeActivity) {
        this.activity = welcomeActivity;
    }
}
