package com.zaldarex.barragelib;

/**
 * Holds the app name string resource id; cannot be instantiated.
 */
public final class R$string {
    public static final int app_name = 2132017243;

    private R$string() {
    }
}
