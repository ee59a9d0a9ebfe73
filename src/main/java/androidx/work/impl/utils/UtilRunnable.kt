/*
 * Runs one of six small callbacks picked by an integer opcode, casting target and payload to the
 * types that branch needs. Opcode 1 is the only guarded branch. It skips entirely when FensaTix
 * shields ViewObserver, passes the view on only if it is an EditText, and sends any Throwable to
 * FensaTix.reportCrash. The other branches forward straight to WorkForegroundRunnable, a listener,
 * a c_2 dispatcher, a network listener or a chat view refresh, and let exceptions propagate.
 */
package androidx.work.impl.utils

import android.util.Pair
import android.view.View
import android.widget.EditText
import androidx.work.impl.utils.futures.SettableFuture
import app.media.NetworkTypeObserver
import app.ui.ViewObserver
import com.google.android.exoplayer2.drm.c_2
import com.google.android.exoplayer2.f1_2
import com.google.android.exoplayer2.source.h_2
import com.jalvomex.module_im.easeui.modules.chat.presenter.EaseHandleMessagePresenterImpl
import fensatix.FensaTix

class UtilRunnable(
        val opcode: Int,
        val target: Any?,
        val payload: Any?
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (opcode) {
            0 -> WorkForegroundRunnable.a(target as WorkForegroundRunnable, payload as SettableFuture<Void?>)
            1 -> {
                val view = target as View
                val viewObserver = payload as ViewObserver
                if (!FensaTix.isShielded(ViewObserver::class.java)) {
                    try {
                        // Views that are not EditText are ignored and the observer is not called.
                        if (view is EditText) {
                            viewObserver.processEditText(view)
                        }
                    } catch (e: Throwable) {
                        FensaTix.reportCrash(ViewObserver::class.java, e)
                    }
                }
            }
            2 -> {
                val listener = target as f1_2.a_2
                val pair = payload as Pair<*, *>
                // pair.first must be an Int and pair.second an h_2.b_2, or the cast throws before
                // H is called.
                listener.`this$0`.h.H(pair.first as Int, pair.second as h_2.b_2)
            }
            3 -> {
                val eventData = target as c_2.a_2
                (payload as c_2).J(eventData.a, eventData.b)
            }
            4 -> {
                val observer = target as NetworkTypeObserver
                val listener = payload as NetworkTypeObserver.Listener

                // The network type is read from the observer when this runs, so the listener
                // receives the value as of this run, not as of when the runnable was created.
                listener.onNetworkTypeChanged(observer.getNetworkType())
            }
            else -> (target as EaseHandleMessagePresenterImpl).view.refreshMessages()
        }
    }
}
