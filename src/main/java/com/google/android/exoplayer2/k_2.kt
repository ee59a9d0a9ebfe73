/*
 * Runnable that makes one of four calls chosen by a on the object in b, with no error handling, so
 * a wrong type or a throwing call propagates out of run().
 */
package com.google.android.exoplayer2

import android.os.HandlerThread
import androidx.work.impl.background.systemalarm.DelayMetCommandHandler
import com.facebook.login.DeviceAuthDialog

class k_2(@JvmField val a: Int, @JvmField val b: Any?) : Runnable {
    override fun run() {
        when (a) {
            0 -> QueryInterceptorDatabase.q(b as QueryInterceptorDatabase)
            1 -> DelayMetCommandHandler.b(b as DelayMetCommandHandler)
            2 -> (b as DeviceAuthDialog).d0()
            else -> (b as HandlerThread).quit()
        }
    }
}
