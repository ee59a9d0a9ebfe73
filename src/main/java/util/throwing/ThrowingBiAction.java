/*
 * Generic over two types, but declares no methods.
 */
package util.throwing;

public interface ThrowingBiAction<T1, T2> {
}
