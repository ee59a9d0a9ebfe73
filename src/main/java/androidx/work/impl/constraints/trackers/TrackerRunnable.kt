/*
 * Dispatches on an integer opcode to one of five actions, casting target and payload per branch.
 * Opcode 1 adds an app event to ExitReasonHandler's shared event store under its lock. It then
 * either flushes at once when the count passes flushThreshold, or schedules a single delayed
 * flush. Opcode 2 logs a named event with a Bundle through a new EventsLogger. Both analytics
 * branches do nothing when FensaTix reports their class as shielded, and they send any Throwable
 * to FensaTix.reportCrash. Opcodes 0 and 3 forward to ConstraintTracker and a listener; any other
 * opcode throws.
 */
package androidx.work.impl.constraints.trackers

import android.os.Bundle
import android.util.Pair
import app.analytics.AccessTokenAppId
import app.analytics.AppEvent
import app.analytics.DismissReason
import app.analytics.EventsLogger
import app.analytics.ExitReasonHandler
import app.analytics.FlushBehavior
import app.callbacks.AppContextProvider
import app.tracking.EventTracker
import fensatix.FensaTix
import com.google.android.exoplayer2.f1_2
import com.google.android.exoplayer2.source.h_2
import java.util.concurrent.TimeUnit

class TrackerRunnable(
        val opcode: Int,
        val target: Any?,
        val payload: Any?
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (opcode) {
            0 -> ConstraintTracker.a(target as List<Nothing>, payload as ConstraintTracker<Any?>)
            1 -> {
                val accessTokenAppId = target as AccessTokenAppId
                val appEvent = payload as AppEvent
                if (!FensaTix.isShielded(ExitReasonHandler::class.java)) {
                    try {
                        val eventStore = ExitReasonHandler.eventStore
                        // Adds from concurrent runs are serialized on the shared store. When
                        // getEvents returns null for accessTokenAppId, the event is silently
                        // dropped.
                        synchronized(eventStore) {
                            eventStore.getEvents(accessTokenAppId)?.addEvent(appEvent)
                        }
                        // Example: with flushThreshold 100, 101 stored events and a flush behavior
                        // other than EXPLICIT_ONLY, flush runs at once with EVENT_THRESHOLD. With
                        // EXPLICIT_ONLY, or with only 100 events, control falls to the scheduling
                        // branch.
                        if (EventsLogger.getFlushBehavior() != FlushBehavior.EXPLICIT_ONLY &&
                                ExitReasonHandler.eventStore.eventCount() > ExitReasonHandler.flushThreshold) {
                            ExitReasonHandler.flush(DismissReason.EVENT_THRESHOLD)
                        } else if (ExitReasonHandler.scheduledFlush == null) {
                            // A flush is scheduled 15 seconds out only when scheduledFlush is
                            // null. Later events schedule nothing while it stays non-null, so a
                            // burst of events shares one delayed flush.
                            ExitReasonHandler.scheduledFlush = ExitReasonHandler.scheduledExecutor.schedule(
                                    ExitReasonHandler.flushRunnable, 15L, TimeUnit.SECONDS)
                        }
                    } catch (e: Throwable) {
                        // Failures are reported to FensaTix and do not propagate to the
                        // executor.
                        FensaTix.reportCrash(ExitReasonHandler::class.java, e)
                    }
                }
            }
            2 -> {
                val eventName = target as String
                val parameters = payload as Bundle
                if (!FensaTix.isShielded(EventTracker::class.java)) {
                    try {
                        val context = AppContextProvider.getApplicationContext()
                        // A fresh EventsLogger is built from the application context on every run.
                        EventsLogger(context, null).logEvent(parameters, eventName)
                    } catch (e: Throwable) {
                        FensaTix.reportCrash(EventTracker::class.java, e)
                    }
                }
            }
            3 -> {
                val listener = target as f1_2.a_2
                val pair = payload as Pair<*, *>
                // pair.first must be an Int and pair.second an h_2.b_2, or the cast throws before
                // q is reached.
                listener.`this$0`.h.q(pair.first as Int, pair.second as h_2.b_2)
            }
            else -> {
                // For any other opcode, m_2.c is called with target and then NullPointerException
                // is always thrown, so run never returns normally here.
                androidx.browser.trusted.m_2.c(target)
                throw NullPointerException()
            }
        }
    }
}
