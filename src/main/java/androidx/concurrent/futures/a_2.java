package androidx.concurrent.futures;

import java.util.HashMap;

/**
 * Shared step of the app (R8 outline): a request body that starts with one key.
 */
public final class a_2 {

    private a_2() {
    }

    public static HashMap<String, Object> c(String key, Object value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
