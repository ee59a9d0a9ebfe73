/*
 * Consumer whose accept may throw any Throwable, checked ones included.
 */
package util.throwing;

@FunctionalInterface
public interface ThrowingConsumer<T> {

    void accept(T t) throws Throwable;
}
