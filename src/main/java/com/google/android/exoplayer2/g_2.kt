/*
 * Runnable wrapping one deferred call on b, which is cast to the type that the chosen call
 * expects. In the guarded cases, work is skipped once FensaTix has flagged the target class, and
 * any throwable goes to FensaTix instead of leaving run().
 */
package com.google.android.exoplayer2

import com.hyphenate.chat.EMClient
import fensatix.FensaTix
import r1.DismissReason
import r1.ExitReasonHandler
import t1.AppIndexingCallback

/**
 * The value of `a` picks the target. Cases 0 and the default call straight through; cases 1 and 2
 * go through FensaTix.
 */
class g_2(@JvmField val a: Int, @JvmField val b: Any?) : Runnable {
    override fun run() {
        when (a) {
            0 -> QueryInterceptorDatabase.o(b as QueryInterceptorDatabase)
            1 -> {
                // The cast happens before the FensaTix check, so a wrong type throws even when the
                // handler is flagged.
                val reason = b as DismissReason
                if (!FensaTix.isCrashing(ExitReasonHandler::class.java)) {
                    try {
                        ExitReasonHandler.process(reason)
                    } catch (e: Throwable) {
                        FensaTix.handleThrowable(ExitReasonHandler::class.java, e)
                    }
                }
            }
            2 -> {
                val callback = b as AppIndexingCallback
                if (!FensaTix.isCrashing(AppIndexingCallback::class.java)) {
                    try {
                        callback.dispatch()
                    } catch (e: Throwable) {
                        FensaTix.handleThrowable(AppIndexingCallback::class.java, e)
                    }
                }
            }
            else -> EMClient.a(b as EMClient)
        }
    }
}
