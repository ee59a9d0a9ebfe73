/* Stand-in for Agora RTM 1.x (see RtmClient). */
package io.agora.rtm;

public interface ResultCallback<T> {
    void onSuccess(T result);

    void onFailure(ErrorInfo errorInfo);
}
