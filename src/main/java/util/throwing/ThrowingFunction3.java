/*
 * Type parameters for three inputs and a result R, but no method.
 */
package util.throwing;

public interface ThrowingFunction3<T1, T2, T3, R> {
}
