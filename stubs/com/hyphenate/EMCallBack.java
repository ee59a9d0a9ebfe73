/* Stand-in for the Hyphenate (Easemob) chat SDK (not served here; see com.hyphenate.chat.EMClient). */
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
