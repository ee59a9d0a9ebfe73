/*
 * Boolean test on T that may throw any Throwable.
 */
package util.throwing;

@FunctionalInterface
public interface ThrowingPredicate<T> {

    boolean test(T t) throws Throwable;
}
