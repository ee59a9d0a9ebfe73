/*
 * Runs one of four unrelated actions chosen by an integer opcode, casting the untyped target and
 * payload to whatever that branch expects. Opcode 0 forwards split info to a SplitListenerWrapper.
 * Opcode 1 loads settings for an app id and posts an AnalyticsRunnable to the login button's
 * activity UI thread. Opcode 2 delivers a player message, and every other value arms a one-shot
 * camera preview callback. An opcode paired with the wrong argument types fails with
 * ClassCastException at the cast.
 */
package androidx.window.embedding

import app.analytics.AnalyticsRunnable
import app.media.MediaLog
import app.scan.FrameCallback
import app.settings.SettingsManager
import com.facebook.login.widget.LoginButton
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.l1_2
import com.journeyapps.barcodescanner.camera.CameraInstance

/**
 * The three fields are set once by the constructor and read only in run, so an instance performs
 * the same action each time it runs.
 */
class TaskRunnable(val opcode: Int, val target: Any?, val payload: Any?) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (opcode) {
            0 -> ExtensionEmbeddingBackend.SplitListenerWrapper.a(
                    target as ExtensionEmbeddingBackend.SplitListenerWrapper,
                    payload as List<SplitInfo>
            )
            1 -> {
                val appId = target as String
                val loginButton = payload as LoginButton
                // The settings query runs on whatever thread runs this runnable. Only the hand-off
                // to AnalyticsRunnable with opcode 3 is moved to the UI thread.
                val appSettings = SettingsManager.querySettings(appId, false)
                loginButton.activity.runOnUiThread(AnalyticsRunnable(3, loginButton, appSettings))
            }
            2 -> {
                val playerMessage = payload as l1_2
                try {
                    // Waits for any current holder of the message's lock before delivering it.
                    synchronized(playerMessage) {}
                    try {
                        playerMessage.a.i(playerMessage.d, playerMessage.e)
                    } finally {
                        // b(true) sits in finally, so it runs whether or not delivery throws.
                        playerMessage.b(true)
                    }
                } catch (e: ExoPlaybackException) {
                    MediaLog.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    // The failure is logged and then rethrown wrapped in RuntimeException, so the
                    // thread running this runnable still sees it.
                    throw RuntimeException(e)
                }
            }
            else -> {
                val cameraInstance = target as CameraInstance
                val frameCallback = payload as FrameCallback
                val cameraManager = cameraInstance.c
                val camera = cameraManager.a
                // If there is no camera, or the manager's e flag is false, frameCallback is
                // dropped without being installed.
                if (camera != null && cameraManager.e) {
                    cameraManager.m.a = frameCallback
                    camera.setOneShotPreviewCallback(cameraManager.m)
                }
            }
        }
    }
}
