/*
 * Holds two integer resource ids for navigation graphs as constants in a class that cannot be
 * instantiated.
 */
package com.jalvomex.module_auth;

public final class R$navigation {
    public static final int auth_login_nav_graph = 2131820544;

    public static final int auth_reset_password_nav_graph = 2131820545;

    private R$navigation() {
    }
}
