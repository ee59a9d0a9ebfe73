package network.interceptor;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Sends the rebuilt request, already signed and enveloped, on a client without the app's
 * interceptors (the held chain has finished); the response is dropped and an IOException is
 * only printed.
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
      new OkHttpClient().newCall(request).execute().close();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
}
