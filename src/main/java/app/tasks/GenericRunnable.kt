/*
 * Runs one of nine actions picked by an integer opcode, casting target and payload for the branch.
 * Several branches forward straight to a library callback. Opcode 3 writes a key/value string into
 * UserDataStore's shared preferences, initializing the store first when needed. Opcode 6 swaps the
 * surface texture of a SphericalGLSurfaceView through refreshSurface. Opcode 7 completes an
 * OptionalValueProvider once and hands the provider to its pending handler, and any other opcode
 * shows a page of chat history unless the presenter is destroyed. Only opcode 3 checks FensaTix
 * and reports Throwables; the others let exceptions propagate.
 */
package app.tasks

import android.graphics.SurfaceTexture
import android.net.Uri
import android.view.Surface
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.window.layout.SidecarWindowBackend
import androidx.window.layout.WindowLayoutInfo
import app.analytics.UserDataStore
import app.callbacks.Request
import app.chat.ChatHistoryCallback
import app.components.OptionalValueProvider
import app.inject.ValueProvider
import com.google.android.exoplayer2.drm.c_2
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.hyphenate.chat.EMCursorResult
import com.hyphenate.chat.EMMessage
import fensatix.FensaTix

class GenericRunnable(
        val opcode: Int,
        val target: Any?,
        val payload: Any?
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (opcode) {
            0 -> FragmentStrictMode.a(target as FragmentStrictMode.Policy, payload as Violation)
            1 -> SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a(
                    target as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper,
                    payload as WindowLayoutInfo
            )
            2 -> (target as Request.OnProgressCallback).onProgress()
            3 -> {
                val key = target as String
                val value = payload as String
                if (!FensaTix.isShielded(UserDataStore::class.java)) {
                    try {
                        // initStore runs before the write only while the initialized flag is
                        // false.
                        if (!UserDataStore.initialized.get()) {
                            UserDataStore.initStore()
                        }
                        // apply() queues the preference write and returns without waiting for it
                        // to be persisted.
                        UserDataStore.sharedPreferences.edit().putString(key, value).apply()
                    } catch (e: Throwable) {
                        FensaTix.reportCrash(UserDataStore::class.java, e)
                    }
                }
            }
            4 -> {
                val eventData = target as c_2.a_2
                val dispatcher = payload as c_2
                dispatcher.n(eventData.a, eventData.b)
            }
            5 -> {
                val playlistBundle = target as com.google.android.exoplayer2.source.hls.playlist.a_2.b_2
                // x is reset before b runs with the Uri, so b sees it as false.
                playlistBundle.x = false
                playlistBundle.b(payload as Uri)
            }
            6 -> refreshSurface(target as SphericalGLSurfaceView, payload as SurfaceTexture)
            7 -> {
                val optionalProvider = target as OptionalValueProvider
                val provider = payload as ValueProvider
                // Only the EMPTY sentinel counts as not yet provided. A second call finds the
                // earlier provider and throws IllegalStateException before changing anything.
                if (optionalProvider.delegate !== OptionalValueProvider.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // The pending handler is taken and cleared, and the delegate set, within one lock,
                // so onAvailable is then called without holding the provider's lock.
                val handler = synchronized(optionalProvider) {
                    val pending = optionalProvider.handler
                    optionalProvider.handler = null
                    optionalProvider.delegate = provider
                    pending
                }
                // If no handler was pending, handler!! throws NullPointerException after the
                // delegate has already been set.
                handler!!.onAvailable(provider)
            }
            else -> {
                val callback = target as ChatHistoryCallback
                val result = payload as EMCursorResult<*>
                val presenter = callback.presenter
                if (!presenter.isDestroyed) {
                    // result.data is cast unchecked to List<EMMessage>, so wrong element types
                    // surface later rather than here.
                    presenter.view.showMessages(result.data as List<EMMessage>)
                }
            }
        }
    }

    /**
     * Wraps the given [SurfaceTexture] in a new [Surface], stores both on the view,
     * passes the new [Surface] to the view's listeners and releases the previous ones.
     *
     * @param sphericalGLSurfaceView The [SphericalGLSurfaceView]
     * @param surfaceTexture The new [SurfaceTexture]
     */
    private fun refreshSurface(sphericalGLSurfaceView: SphericalGLSurfaceView, surfaceTexture: SurfaceTexture) {
        val oldSurfaceTexture = sphericalGLSurfaceView.g
        val oldSurface = sphericalGLSurfaceView.r
        // The old texture and surface are kept in locals so they can be released after the swap.
        val newSurface = Surface(surfaceTexture)

        sphericalGLSurfaceView.g = surfaceTexture
        sphericalGLSurfaceView.r = newSurface

        // Every listener receives the new Surface before the old objects are released.
        for (listener in sphericalGLSurfaceView.a) {
            listener.e(newSurface)
        }

        // On the first call the old values can be null, in which case nothing is released.
        oldSurfaceTexture?.release()
        oldSurface?.release()
    }
}
