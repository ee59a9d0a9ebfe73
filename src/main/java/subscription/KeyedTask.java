package subscription;

import api.ApiCall;

public abstract class KeyedTask<K, T> extends ApiCall<T> {

    /**
     * Final, so the key cannot change after construction; null is not rejected.
     */
    public final K key;

    public KeyedTask(K key) {
        this.key = key;
    }
}
