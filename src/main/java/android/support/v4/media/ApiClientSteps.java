package android.support.v4.media;

import app.api.ApiClient;
import io.reactivex.rxjava3.core.Observable;
import network.RequestTransformer;
import observer.RequestObserver;

/**
 * Shared step of the app (R8 outline): runs an ApiClient call through the RequestTransformer pipeline, which
 * subscribes the observer.
 */
public final class ApiClientSteps {

    private ApiClientSteps() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Observable throughTransformer(ApiClient client, ApiClient sameClient, RequestObserver observer, Observable call) {
        return call.compose(new RequestTransformer(client, observer));
    }

    /** A builder holding the five strings in order (a log line to be continued). */
    public static StringBuilder concat(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
