/*
 * Type parameters for six inputs and a result R, but no method.
 */
package util.throwing;

public interface ThrowingFunction6<T1, T2, T3, T4, T5, T6, R> {
}
