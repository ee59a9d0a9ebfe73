/*
 * Runnable that selects one of two jobs by a, with b, c and d as untyped arguments whose meaning
 * depends on that selector. Selector 0 forwards them to QueryInterceptorDatabase.y as the
 * database, the query and the program. Any other selector treats them as a Context, a
 * SharedPreferences file name and an application id, and records a one-time install ping. It sends
 * a MOBILE_APP_INSTALL event and then stores the current time under a per-id key, so later runs
 * skip it.
 */
package com.google.android.exoplayer2

import a2.ActivityEventLogger
import a2.AppEventsInstance
import android.content.Context
import androidx.sqlite.db.SupportSQLiteQuery
import fensatix.FensaTix
import kotlin.collections.t_2

/**
 * Argument types must match the selector, or the casts in run() throw ClassCastException.
 */
class c_2(
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val a: Int,
    @JvmField val d: Any?
) : Runnable {
    override fun run() {
        when (a) {
            0 -> QueryInterceptorDatabase.y(b as QueryInterceptorDatabase, c as SupportSQLiteQuery, d as QueryInterceptorProgram)
            else -> {
                val context = b as Context
                val sharedPreferencesName = c as String
                val applicationId = d as String
                // The whole branch is skipped once FensaTix has flagged AppEventsInstance, and
                // any throwable is handed to it rather than rethrown.
                if (!FensaTix.isCrashing(AppEventsInstance::class.java)) {
                    try {
                        // Mode 0 opens the preferences file as private to the app.
                        val sharedPreferences = context.getSharedPreferences(sharedPreferencesName, 0)
                        // The key includes the id, for example "123" gives "pingForOnDevice123",
                        // so several ids are tracked separately in one file.
                        val key = "pingForOnDevice" + applicationId
                        // The install event is sent only once per application id.
                        if (sharedPreferences.getLong(key, 0L) == 0L) {
                            // If the logger is flagged or its send throws, the send is skipped or
                            // swallowed, but the timestamp below is still written.
                            if (!FensaTix.isCrashing(ActivityEventLogger::class.java)) {
                                try {
                                    ActivityEventLogger.INSTANCE.sendEvents(
                                        ActivityEventLogger.EventType.MOBILE_APP_INSTALL,
                                        applicationId,
                                        t_2.a_6
                                    )
                                } catch (e: Throwable) {
                                    FensaTix.handleThrowable(ActivityEventLogger::class.java, e)
                                }
                            }
                            // The timestamp is stored after the send attempt whatever its outcome,
                            // so a failed send is not retried on later runs.
                            val editor = sharedPreferences.edit()
                            editor.putLong(key, System.currentTimeMillis())
                            editor.apply()
                        }
                    } catch (e: Throwable) {
                        FensaTix.handleThrowable(AppEventsInstance::class.java, e)
                    }
                }
            }
        }
    }
}
