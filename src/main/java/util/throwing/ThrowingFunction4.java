/*
 * Type parameters for four inputs and a result R, but no method.
 */
package util.throwing;

public interface ThrowingFunction4<T1, T2, T3, T4, R> {
}
