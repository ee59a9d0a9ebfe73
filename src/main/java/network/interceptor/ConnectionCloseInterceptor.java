package network.interceptor;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.z_2;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.Util;

/**
 * 此拦截器给每个请求的 http header 加上 'Connection: close'。
 */
public final class ConnectionCloseInterceptor implements Interceptor {

	private final static String SERVER_KEY = "Connection";
	private final static String SERVER_VALUE = "close";

	@Override
	public Response intercept(Interceptor.Chain chain) throws IOException {

		Request request = chain.request();

		new LinkedHashMap<>();
		String method = request.method;
		RequestBody body = request.body;
		Map tags = request.tags;
		LinkedHashMap newTags = tags.isEmpty() ? new LinkedHashMap<>() : z_2.u(tags);
		Headers.Builder headersBuilder = request.headers.newBuilder();
		headersBuilder.a(SERVER_KEY, SERVER_VALUE);
		HttpUrl url = request.url;
		if (url == null) {
			throw new IllegalStateException("url == null");
		}
		Headers headers = headersBuilder.build();
		// Tags are frozen before going into the new request; an empty tag map gets a fresh map.
		Map immutableTags = Util.toImmutableMap(newTags);
		// The request is rebuilt from its own url, method, body and tags, so only the headers
		// differ from what the chain handed in.
		request = new Request(url, method, headers, body, immutableTags);

		// Only the outgoing request gets the extra header; the response comes back unchanged.
		return chain.proceed(request);
	}
}
