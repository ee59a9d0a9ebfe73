/*
 * Packages a deferred call as a Runnable whose action is picked by the kind integer, with target
 * and extra holding the two operands that run casts at execution time. Kinds 0 and 1 forward to
 * static helpers, kind 2 reports an exception to a listener, kind 3 flushes and releases an
 * AudioTrack, and every other value passes a string to a listener callback. The caller must pair
 * each kind with operands of matching types, or run throws ClassCastException.
 */
package androidx.room;

import android.media.AudioTrack;

import androidx.work.impl.WorkerWrapper;

import com.google.android.exoplayer2.audio.DefaultAudioSink;

import util.Diagnostics;
import util.Releasable;

import sink.SinkHolder;

import result.WorkResult;

// Runs one of several deferred actions on the target, selected by kind.
public final class AudioSinkRunnable implements Runnable {
    public final Object extra;
    public final int kind;
    public final Object target;

    /**
     * Stores the selector and operands without checking them, so a mismatched kind only fails when
     * run executes.
     */
    public AudioSinkRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.extra;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                QueryInterceptorDatabase.z((QueryInterceptorDatabase) obj2, (String) obj);
                return;
            case 1:
                WorkerWrapper.a((WorkerWrapper) obj2, (WorkResult) obj);
                return;
            case 2:
                com.google.android.exoplayer2.audio.b_2.a_2 listener = (com.google.android.exoplayer2.audio.b_2.a_2) obj2;
                Exception exc = (Exception) obj;
                // getClass() forces a NullPointerException on a null listener before its field is
                // read.
                listener.getClass();
                int i2 = Diagnostics.level;
                listener.b.h(exc);
                return;
            case 3:
                AudioTrack audioTrack = (AudioTrack) obj2;
                Releasable releasable = (Releasable) obj;
                Object obj3 = DefaultAudioSink.d0;
                try {
                    // Flushing first discards any queued audio before release frees the track.
                    audioTrack.flush();
                    audioTrack.release();
                    return;
                } finally {
                    // The finally block runs even if flush or release throws, so the waiter is
                    // always signalled and the pending count always drops.
                    releasable.signal();
                    // Shut the shared release executor down once no release is pending
                    synchronized (DefaultAudioSink.d0) {
                        // The decrement, zero test and shutdown share the d0 lock, so another
                        // thread cannot change f0 between them.
                        DefaultAudioSink.f0--;
                        if (DefaultAudioSink.f0 == 0) {
                            DefaultAudioSink.e0.shutdown();
                            DefaultAudioSink.e0 = null;
                        }
                    }
                }
            // Any kind other than 0 to 3 lands here, so an unexpected value is treated as a
            // listener event.
            default:
                SinkHolder.Listener listener2 = (SinkHolder.Listener) obj2;
                String str = (String) obj;
                listener2.getClass();
                int i3 = Diagnostics.level;
                listener2.callback.onEvent(str);
                return;
        }
    }
}
