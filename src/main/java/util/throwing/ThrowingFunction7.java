/*
 * Type parameters for seven inputs and a result R, but no method.
 */
package util.throwing;

public interface ThrowingFunction7<T1, T2, T3, T4, T5, T6, T7, R> {
}
