package com.welretra.lib_base.utils;

/**
 * Input rules of the sign-in forms.
 */
public final class ValidateUtils {

    private ValidateUtils() {
    }

    /** 5 to 15 digits, without the country code. */
    public static boolean isValidPhoneNumber(String phone) {
        return phone != null && phone.matches("\\d{5,15}");
    }

    /** 6 to 20 characters. */
    public static boolean isValidPassword(String password) {
        return password != null && password.length() >= 6 && password.length() <= 20;
    }
}
