/*
 * Runs one deferred action on a stored target, picked by taskId, casting target to the type that
 * branch expects; a target of the wrong type throws ClassCastException when the runnable runs.
 */
package androidx.activity

import android.content.Context
import android.util.Log
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.room.QueryInterceptorStatement
import callbacks.Callback
import com.google.android.exoplayer2.drm.DefaultDrmSession
import com.google.android.exoplayer2.ui.u_2
import com.journeyapps.barcodescanner.a_2

class SwitchRunnable(
    @JvmField val taskId: Int,
    @JvmField val target: Any?,
) : Runnable {

    override fun run() {
        when (taskId) {
            0 -> (target as ComponentActivity).invalidateMenu()
            1 -> ProfileInstallerInitializer.b(target as Context)
            2 -> QueryInterceptorStatement.h(target as QueryInterceptorStatement)
            3 -> (target as DefaultDrmSession).b(null)
            4 -> (target as u_2).i(2)
            5 -> {
                target as a_2
                Log.d("a", "Finishing due to inactivity")
                target.a.finish()
            }
            else -> {
                target as Callback
                target.invoke()
            }
        }
    }
}
