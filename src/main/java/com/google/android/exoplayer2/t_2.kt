/*
 * Serves three roles, each with its own cast of b. Activity results go to the InvisibleFragment,
 * listener events choose a callback by a, and then() ends a queued crash report task and removes
 * the report's file.
 */
package com.google.android.exoplayer2

import analytics.PlaybackListener
import android.util.Log
import androidx.activity.result.ActivityResultCallback
import com.permissionx.guolindev.request.InvisibleFragment
import listeners.ListenerSet
import reports.QueuedReport
import tasks.Continuation
import tasks.Task
import java.io.File

class t_2(val a : Int , val b : Any) : ListenerSet.Event , Continuation , ActivityResultCallback<Any>{
    override fun onActivityResult(result: Any?) {
        val fragment = b as InvisibleFragment
        // The result must be a Boolean or null; any other type throws ClassCastException here.
        fragment.P(com.permissionx.guolindev.request.j_2(fragment, result as Boolean?))
    }

    override fun invoke(listener: Any) {
        // a equal to 0 sends i1_2's l and e to onPlayerStateChanged; any other value treats the
        // listener as a PlaybackListener.
        when(a) {
            0 ->{
                (listener as k1_2.c_2).onPlayerStateChanged((b as i1_2).l, b.e)
            }
            else ->{
                (listener as PlaybackListener).onNotify()
            }
        }

    }

    /**
     * Returns true whenever the task succeeded, even if the report file could not be deleted; a
     * failed task is only logged with its exception and returns false.
     */
    override fun then(task: Task<QueuedReport>): Any {
        var result = false
        if (task.isSuccessful()) {
            val report = task.getResult()
            val logger = com.google.firebase.b_2.H
            logger.f("Crashlytics report successfully enqueued to DataTransport: " + report.getIdentifier())
            val file: File = report.getReportFile()
            if (file.delete()) {
                logger.f("Deleted report file: " + file.getPath())
            } else {
                logger.r("Crashlytics could not delete report file: " + file.getPath(), null)
            }
            result = true
        } else {
            Log.w(
                "FirebaseCrashlytics",
                "Crashlytics report could not be enqueued to DataTransport",
                task.getException()
            )
        }
        return result
    }
}
