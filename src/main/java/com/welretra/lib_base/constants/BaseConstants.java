package com.welretra.lib_base.constants;

/**
 * Addresses of the app's web pages: the terms, the privacy policy and the account-deletion agreement.
 * They live under the server's base address (setting {@code gamfun.base.url}).
 */
public final class BaseConstants {

    private BaseConstants() {
    }

    public static String getBaseUrl() {
        return System.getProperty("gamfun.base.url", "https://api.service.example/");
    }

    public static String getUserAgreementUrl() {
        return getBaseUrl() + "h5/user-agreement.html";
    }

    public static String getPrivacyPolicyUrl() {
        return getBaseUrl() + "h5/privacy-policy.html";
    }

    public static String getDeleteAccountAgreementUrl() {
        return getBaseUrl() + "h5/delete-account-agreement.html";
    }
}
