/*
 * Runs one of six actions picked by an integer opcode, casting target and payload for each branch.
 * Opcodes 0, 1 and 3 forward to FragmentStrictMode, TransactionExecutor and a c_2 dispatcher.
 * Opcode 2 sends a login heartbeat bundle unless FensaTix shields y_2, and reports any Throwable
 * to FensaTix. Opcode 4 adds a provider to a LazyValueSet under the set's lock. Any other opcode
 * removes a message from a chat list layout and notifies its adapter.
 */
package app.tasks

import android.os.Bundle
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.room.TransactionExecutor
import app.components.LazyValueSet
import app.inject.ValueProvider
import com.facebook.login.y_2
import com.google.android.exoplayer2.drm.c_2
import com.hyphenate.chat.EMMessage
import com.jalvomex.module_im.view.EaseChatMessageListLayout
import fensatix.FensaTix

class ActionRunnable(
        val opcode: Int,
        val target: Any?,
        val payload: Any?
) : Runnable {
    override fun run() {
        when (opcode) {
            0 -> FragmentStrictMode.b(target as String, payload as Violation)
            1 -> TransactionExecutor.a(target as Runnable, payload as TransactionExecutor)
            2 -> {
                val loginLogger = target as y_2
                val bundle = payload as Bundle
                if (!FensaTix.isShielded(y_2::class.java)) {
                    try {
                        // The event name is fixed and only the bundle varies between runs.
                        loginLogger.b.c(bundle, "fb_mobile_login_heartbeat")
                    } catch (e: Throwable) {
                        FensaTix.reportCrash(y_2::class.java, e)
                    }
                }
            }
            3 -> {
                val eventData = target as c_2.a_2
                (payload as c_2).q(eventData.a, eventData.b)
            }
            4 -> {
                val lazySet = target as LazyValueSet
                val provider = payload as ValueProvider
                synchronized(lazySet) {
                    // While values is null the provider is queued; once values exists, the
                    // provider's value is fetched and added immediately. The check and the add run
                    // under the set's own lock, so they act as one step for other code that locks
                    // it.
                    if (lazySet.values == null) {
                        lazySet.providers.add(provider)
                    } else {
                        // provider.get() runs while the lock is held.
                        lazySet.values!!.add(provider.get())
                    }
                }
            }
            else -> {
                val layout = target as EaseChatMessageListLayout
                val message = payload as EMMessage
                // Nothing changes once the presenter reports destroyed.
                if (layout.presenter.isDestroyed) {
                    return
                }
                val currentMessages = layout.messageAdapter.messages
                // lastIndexOf picks the last occurrence. Example: if the message sits at positions
                // 2 and 5, position 5 is removed.
                val removePosition = currentMessages.lastIndexOf(message)
                if (removePosition == -1) {
                    return
                }
                currentMessages.removeAt(removePosition)
                layout.messageAdapter.notifyItemRemoved(removePosition)
                // After removal, whatever item now occupies removePosition is also refreshed.
                layout.messageAdapter.notifyItemChanged(removePosition)
            }
        }
    }
}
