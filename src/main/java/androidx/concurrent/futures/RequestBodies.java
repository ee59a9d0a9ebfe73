package androidx.concurrent.futures;

import java.util.HashMap;

/**
 * Shared step of the app (R8 outline): a request body that starts with one key.
 */
public final class RequestBodies {

    private RequestBodies() {
    }

    public static HashMap<String, Object> withKey(String key, Object value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
