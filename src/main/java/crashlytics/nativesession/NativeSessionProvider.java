/*
 * Stands in for a NativeSessionHandler that a LazyComponent supplies later. Queries read
 * delegateRef and return false or a no-op result while it is empty. beginSession is instead queued
 * on the provider, so the open runs once the real handler is available rather than being dropped.
 */
package crashlytics.nativesession;

import android.util.Log;

import androidx.annotation.NonNull;

import components.LazyComponentProvider;
import handlers.ReadyHandler;
import inject.LazyComponent;
import session.SessionData;

import java.util.concurrent.atomic.AtomicReference;

public final class NativeSessionProvider implements NativeSessionHandler {
    public static final NoOpSession NO_OP_HANDLER;
    /**
     * Starts as null. Each query reads it once into a local, so a single call sees one consistent
     * value even if it is set concurrently.
     */
    public final AtomicReference<NativeSessionHandler> delegateRef;
    public final LazyComponent<NativeSessionHandler> provider;

    public NativeSessionProvider(LazyComponent<NativeSessionHandler> seProvider) {
        this.provider = seProvider;
        this.delegateRef = new AtomicReference<>(null);

        // Registers a ReadyHandler bound to this instance. Like beginSession, this cast requires
        // the given LazyComponent to be a LazyComponentProvider.
        final ReadyHandler readyHandler = new ReadyHandler(this);
        ((LazyComponentProvider) seProvider).whenAvailable(readyHandler);
    }


    @Override
    @NonNull
    public final EmojiPanelListener getSessionFiles(@NonNull final String sessionId) {
        final NativeSessionHandler sessionHandler = delegateRef.get();
        return sessionHandler == null ? NO_OP_HANDLER : sessionHandler.getSessionFiles(sessionId);
    }

    @Override
    public final boolean isAvailable() {
        final NativeSessionHandler sessionHandler = delegateRef.get();
        return sessionHandler != null && sessionHandler.isAvailable();
    }

    @Override
    public final void beginSession(@NonNull final String sessionId, @NonNull final String sessionTag, final long startedAt, @NonNull final SessionData sessionData) {
        final String format = "Deferring native open session: " + sessionId;
        // Level 2 is Log.VERBOSE, so the deferral message is logged only when verbose logging is
        // enabled for the FirebaseCrashlytics tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2))
            Log.v("FirebaseCrashlytics", format, null);

        final OpenSessionTask task = new OpenSessionTask(sessionId, sessionTag, startedAt, sessionData);
        ((LazyComponentProvider) provider).whenAvailable(task);
    }

    @Override
    public final boolean hasSession(@NonNull final String sessionId) {
        final NativeSessionHandler sessionHandler = delegateRef.get();
        return sessionHandler != null && sessionHandler.hasSession(sessionId);
    }


    public static final class NoOpSession implements EmojiPanelListener {
    }

    static {
        NO_OP_HANDLER = new NoOpSession();
    }
}
