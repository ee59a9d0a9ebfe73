/*
 * Unchecked exception that pairs an integer error code with an optional message. Both are fixed by
 * the constructor and read back through final getters, so subclasses cannot change how they are
 * reported.
 */
package com.jalvomex.network.exception;

public class CommonHttpException extends RuntimeException {
    private int code;
    private String message;

    // Instances for the known error codes
    static {
        new CommonHttpException(501, null);
        new CommonHttpException(502, null);
        new CommonHttpException(511, null);
        new CommonHttpException(512, null);
        new CommonHttpException(513, null);
        new CommonHttpException(514, null);
        new CommonHttpException(521, null);
        new CommonHttpException(522, null);
    }

    public final int getCode() {
        return code;
    }

    @Override
    public final String getMessage() {
        return message;
    }

    /**
     * The message is passed to the RuntimeException constructor and also kept in its own field,
     * which the overridden getMessage returns; a null message makes getMessage return null.
     */
    public CommonHttpException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }
}
