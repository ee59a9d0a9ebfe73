/*
 * Two-outcome callback: onSuccess carries no payload, onError carries an error message string.
 */
package network;

public interface RequestCallback {
    void onSuccess();
    void onError(String error);
}
