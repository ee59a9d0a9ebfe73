package network.interceptor;

import java.io.IOException;

import okhttp3.Request;

/**
 * Sends a request down the chain held by a PendingRequest; the response is dropped and an
 * IOException is only printed.
 */
public final class ProceedTask implements Runnable {

  public final TokenHeaderInterceptor.PendingRequest owner;
  public final Request request;

  public ProceedTask(TokenHeaderInterceptor.PendingRequest owner, Request request) {
    this.owner = owner;
    this.request = request;
  }

  @Override
  public void run() {
    try {
      owner.chain.proceed(request);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
}
