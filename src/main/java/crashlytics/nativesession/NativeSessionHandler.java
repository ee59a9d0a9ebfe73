/*
 * Contract for opening a native session with a tag, start time and data, checking for a session,
 * reporting availability and fetching a session's files.
 */
package crashlytics.nativesession;

import androidx.annotation.NonNull;

import session.SessionData;

public interface NativeSessionHandler {

    @NonNull
    EmojiPanelListener getSessionFiles(@NonNull String sessionId);

    boolean isAvailable();

    void beginSession(@NonNull String sessionId, @NonNull String sessionTag, long startTime, @NonNull SessionData sessionData);


    boolean hasSession(@NonNull String sessionId);
}
