/* Stand-in for the Hyphenate (Easemob) chat SDK (see com.hyphenate.chat.EMClient). */
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int code, String error);
}
