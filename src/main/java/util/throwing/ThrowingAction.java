/*
 * Declares no methods, so no lambda can implement it.
 */
package util.throwing;

public interface ThrowingAction {
}
