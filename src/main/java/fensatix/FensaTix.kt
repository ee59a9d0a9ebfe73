/*
 * Keeps a weakly held set of objects that have reported a crash and, when enabled, passes the
 * throwable on to logging and failure reporting. isShielded lets callers check whether an object
 * has already reported.
 */
package fensatix

import app.callbacks.CrashConfig
import crashreport.CrashLogger
import crashreport.FailedMessageObserver
import java.util.Collections
import java.util.WeakHashMap

object FensaTix {

    // 已上报过崩溃的对象，弱引用持有
    @JvmField
    val _IDS: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
    @JvmField
    var enabled = false

    @JvmStatic
    fun reportCrash(throwingObject: Any, throwable: Throwable?) {
        if (!enabled) return
        // The object is recorded even when CrashConfig is disabled, so it counts as shielded
        // whether or not anything gets logged.
        _IDS.add(throwingObject)
        val isEnable = CrashConfig.isEnable()
        if (isEnable) {
            CrashLogger.log(throwable)
            FailedMessageObserver(throwable, FailedMessageObserver.Source.FensaTix).report()
        }
    }

    @JvmStatic
    fun isShielded(maybeShielded: Any): Boolean
        = maybeShielded in _IDS
}
