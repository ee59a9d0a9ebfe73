/*
 * Supplies a T from get, which may throw any Throwable.
 */
package util.throwing;

@FunctionalInterface
public interface ThrowingSupplier<T> {

    T get() throws Throwable;
}
