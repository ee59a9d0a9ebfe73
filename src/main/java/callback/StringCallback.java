/*
 * Listener type whose deliverText method receives one string.
 */
package callback;

import listener.ProviderListener;

public interface StringCallback extends ProviderListener {
    void deliverText(String str);
}
