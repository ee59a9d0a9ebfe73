package reactive.internal;

import io.reactivex.rxjava3.core.Observable;

/**
 * One abstract method, so a lambda or method reference can supply the Observable.
 */
public interface SourceProvider<T> {

    Observable<T> source();
}
