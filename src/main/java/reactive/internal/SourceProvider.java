package reactive.internal;

import api.ApiCall;

/**
 * One abstract method, so a lambda or method reference can supply the ApiCall.
 */
public interface SourceProvider<T> {

    ApiCall<T> source();
}
