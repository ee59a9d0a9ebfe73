/*
 * An observable that carries a key fixed at construction.
 */
package subscription;

import io.reactivex.rxjava3.core.Observable;

public abstract class KeyedTask<K, T> extends Observable<T> {

    public final K key;

    public KeyedTask(K key) {
        this.key = key;
    }
}
