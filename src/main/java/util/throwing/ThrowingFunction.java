/*
 * Function from T to R whose apply may throw any Throwable.
 */
package util.throwing;

@FunctionalInterface
public interface ThrowingFunction<T, R> {

    R apply(T t) throws Throwable;
}
