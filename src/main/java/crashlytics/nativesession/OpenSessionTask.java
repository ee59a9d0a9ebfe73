/*
 * A deferred beginSession call. It captures the session id, tag, start time and data, then replays
 * them on the handler the provider yields once the component becomes available.
 */
package crashlytics.nativesession;

import inject.ComponentProvider;
import inject.LazyComponent;
import session.SessionData;

public final class OpenSessionTask implements LazyComponent.Handler {
    public final String _OSessionId;
    public final long _LStartTime;
    public final String _OSessionTag;
    public final SessionData _METADATA;

    public OpenSessionTask(String sessionId, String sessionTag, long startTime, SessionData sessionData) {
        this._OSessionId = sessionId;
        this._OSessionTag = sessionTag;
        this._LStartTime = startTime;
        this._METADATA = sessionData;
    }


    /**
     * The provider's value must be a NativeSessionHandler, and it receives the captured arguments
     * in the same order as the constructor.
     */
    @Override
    public final void onAvailable(ComponentProvider provider) {
        ((NativeSessionHandler) provider.get()).beginSession(this._OSessionId, this._OSessionTag, this._LStartTime, this._METADATA);
    }
}
