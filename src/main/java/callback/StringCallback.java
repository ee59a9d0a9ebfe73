package callback;

import base.BaseCallback;

/**
 * Callback that delivers a single text result through deliverText.
 */
public interface StringCallback extends BaseCallback {
    void deliverText(String str);
}
