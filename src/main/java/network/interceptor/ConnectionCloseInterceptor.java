/*
 * Makes every request passing through this interceptor ask the server to close the connection
 * after the response.
 */
package network.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 此拦截器给每个请求的 http header 加上 'Connection: close'。
 */
public final class ConnectionCloseInterceptor implements Interceptor {

	private final static String SERVER_KEY = "Connection";
	private final static String SERVER_VALUE = "close";

	@Override
	public Response intercept(Interceptor.Chain chain) throws IOException {

		Request request = chain.request();

		// header() replaces any existing Connection value instead of adding a second one.
		request = request.newBuilder().header(SERVER_KEY, SERVER_VALUE).build();

		return chain.proceed(request);
	}
}
