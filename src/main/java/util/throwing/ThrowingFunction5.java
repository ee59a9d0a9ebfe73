/*
 * Type parameters for five inputs and a result R, but no method.
 */
package util.throwing;

public interface ThrowingFunction5<T1, T2, T3, T4, T5, R> {
}
