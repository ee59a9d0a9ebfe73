/*
 * Builds random strings from upper- and lowercase letters and digits.
 */
package com.welretra.lib_base.utils;

import java.security.SecureRandom;

/**
 * Random strings, e.g. the nonce of a signed request.
 */
public final class RandomStringUtils {

    private static final String ALPHANUMERIC = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    /**
     * One shared SecureRandom gives unpredictable choices.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    private RandomStringUtils() {
    }

    public static String randomAlphanumeric(int count) {
        // A count of 0 returns "". A negative count throws, because the builder cannot be given a
        // negative capacity.
        StringBuilder sb = new StringBuilder(count);
        for (int i = 0; i < count; i++) {
            // Picks one of the 62 characters uniformly for each position.
            sb.append(ALPHANUMERIC.charAt(RANDOM.nextInt(ALPHANUMERIC.length())));
        }
        return sb.toString();
    }
}
