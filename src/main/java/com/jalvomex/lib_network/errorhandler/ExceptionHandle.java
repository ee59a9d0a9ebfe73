/*
 * Holds the network layer's error types. ServerException carries a code and message reported by
 * the server, and ResponseThrowable wraps any throwable with a code and a message for display.
 */
package com.jalvomex.lib_network.errorhandler;

public final class ExceptionHandle {

  public static final int defaultCode = 0;

  public static class ServerException extends RuntimeException {
    public int code;
    public String message;
  }

  public static class ResponseThrowable extends Exception {
    public int code;
    public String message;

    public ResponseThrowable(int code, Throwable throwable) {
      super(throwable);
      this.code = code;
    }
  }
}
