/* Stand-in for the Facebook SDK (see FacebookActivity). */
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
