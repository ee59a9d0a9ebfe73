/*
 * Runs one of three jobs chosen by kind, casting value and value2 to the inputs that job needs.
 * Kind 0 posts a mobile-install activity for an application id to the Graph API and stores the
 * time of the first successful post in shared preferences. Kind 1 runs a task and completes its
 * owning future with null or with the thrown exception. Any other kind refreshes a chat message
 * view if it is still attached.
 */
package app.callbacks

import android.content.Context
import android.content.SharedPreferences
import appevents.ActivityParams
import com.facebook.FacebookException
import com.jalvomex.module_im.easeui.modules.chat.presenter.EaseChatMessagePresenterImpl
import fensatix.FensaTix
import deviceid.DeviceGuid
import futures.ListenableTask
import org.json.JSONException
import org.json.JSONObject
import sdkcore.DeviceIdentifiers

/**
 * Runs one of several tasks, chosen by [kind], with [value] and [value2] as its inputs.
 */
class TaskRunnable(val kind: Int, val value: Any, val value2: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val applicationContext = value as Context
                val applicationId = value2 as String
                // The provider object itself is the key that FensaTix checks and reports crashes
                // against.
                val instanceGuard = AppContextProvider
                // Skips the whole ping while FensaTix has this guard shielded.
                if (FensaTix.isShielded(instanceGuard)) return
                try {
                    val deviceIdinfo: DeviceIdentifiers =
                        DeviceIdentifiers.DeviceIdentifiersFactory.fromContext(applicationContext)
                    val preferences: SharedPreferences =
                        applicationContext
                            .getSharedPreferences("com.facebook.sdk.attributionTracking", 0)
                    // There is one timestamp per application id; for example, id 123 uses key
                    // "ping123", and 0 means no ping has been stored.
                    val pingKey = "ping$applicationId"
                    val lastPing = preferences.getLong(pingKey, 0)
                    val publishParams: JSONObject
                    try {
                        publishParams = ActivityParams.build(ActivityParams.EventType.MOBILE_INSTALL_EVENT, deviceIdinfo,
                            DeviceGuid.get(applicationContext),
                            AppContextProvider.trackingFlag(applicationContext), applicationContext)
                    } catch (e: JSONException) {
                        // The FacebookException is a RuntimeException, so the catch (e: Exception)
                        // below swallows it and the task ends.
                        throw FacebookException("An error occurred while publishing install.", e)
                    }
                    // The Graph path becomes "<appId>/activities", for example "123/activities".
                    val publishUrl = String.format("%s/activities", applicationId)
                    val publishRequest =
                        GraphApi.RequestFactory.newPostRequest(
                            null,
                            publishUrl,
                            publishParams,
                            null
                        )
                    // only the first successful ping is recorded
                    if (lastPing == 0L && publishRequest.execute().error == null) {
                        val ping = preferences.edit()
                        ping.putLong(pingKey, System.currentTimeMillis())
                        ping.apply()
                    }
                    return
                } catch (e: Exception) {
                    // Ordinary exceptions end the task silently. Only non-Exception Throwables
                    // reach FensaTix.
                    return
                } catch (e: Throwable) {
                    FensaTix.reportCrash(instanceGuard, e)
                    return
                }
            }
            1 -> {
                val task = value as Runnable
                val newValueInter = value2 as ListenableTask.Callback
                // owner.set(null) runs only after task.run returns. An Exception from either call
                // goes to setException instead, while Errors propagate out of run.
                try {
                    task.run()
                    (newValueInter as ListenableTask.TaskCallback).owner.set(null)
                } catch (e: Exception) {
                    (newValueInter as ListenableTask.TaskCallback).owner.setException(e)
                }
            }
            else -> {
                val mProxyPresenter = (value as EaseChatMessagePresenterImpl.MessageListener).owner
                // A detached presenter is skipped, so refresh is never called on a view that is no
                // longer attached.
                if (!mProxyPresenter.isViewDetached) {
                    mProxyPresenter.view.refresh()
                }
            }
        }
    }
}
