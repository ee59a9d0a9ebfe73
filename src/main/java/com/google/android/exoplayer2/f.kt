/*
 * Runnable that picks one of four jobs by a, with b as the job's only argument. Selector 0 and the
 * default forward to static helpers. Selector 1 builds a device-info payload and asks the Graph
 * API whether app indexing is enabled for the app id in b. It then stores the answer in
 * AppIndexingManager's shared state. Selector 2 walks the current activity's view tree and
 * attaches a logger to each eligible view with short text. Jobs 1 and 2 are skipped once FensaTix
 * has flagged their class, and FensaTix receives any throwable they raise.
 */
package com.google.android.exoplayer2

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import c2.ViewHierarchyLogger
import c2.ViewObserver
import c2.ViewTreeUtils
import e2.DeviceIdentifiers
import fensatix.FensaTix
import app.callbacks.AppContextProvider
import app.callbacks.GraphApi
import t1.AppIndexingManager
import u1.ViewIgnoreChecker
import y1.ViewUtilities
import java.util.ArrayList
import java.util.Locale
import org.json.JSONArray

class f(@JvmField val a: Int, @JvmField val b: Any?) : Runnable {
    override fun run() {
        when (a) {
            0 -> QueryInterceptorDatabase.t(b as QueryInterceptorDatabase)
            1 -> {
                val appId = b as String
                if (!FensaTix.isCrashing(AppIndexingManager::class.java)) {
                    try {
                        val bundle = Bundle()
                        val context = AppContextProvider.getApplicationContext()
                        val identifiers = DeviceIdentifiers.Lookup.fromContext(context)
                        // The array is positional: model, identifier, "0", device flag and locale.
                        // A missing value is written as an empty string rather than skipped, so
                        // each later slot keeps its place.
                        val extInfo = JSONArray()
                        val model = Build.MODEL
                        extInfo.put(model ?: "")
                        if (identifiers != null && identifiers.identifier() != null) {
                            extInfo.put(identifiers.identifier())
                        } else {
                            extInfo.put("")
                        }
                        extInfo.put("0")
                        extInfo.put(if (ViewUtilities.isDeviceFlagged()) "1" else "0")
                        // Reading the configuration locale may throw; the variable then stays null
                        // and Locale.getDefault() is used instead.
                        var locale: Locale? = null
                        try {
                            locale = AppContextProvider.getApplicationContext().resources.configuration.locale
                        } catch (e: Exception) {
                            // falls back to the default locale below
                        }
                        val resolvedLocale = locale ?: Locale.getDefault()
                        // The language and country are joined with an underscore, so English in
                        // the United States gives "en_US".
                        extInfo.put(resolvedLocale.language + "_" + resolvedLocale.country)
                        bundle.putString("device_session_id", AppIndexingManager.getDeviceSessionId())
                        bundle.putString("extinfo", extInfo.toString())
                        // Locale.US keeps the path independent of the device locale; appId "123"
                        // gives "123/app_indexing_session".
                        val path = String.format(Locale.US, "%s/app_indexing_session", appId)
                        // Asks the Graph API whether app indexing is enabled for this app.
                        val response = GraphApi.Requests.newRequest(path, bundle, null).executeAndWait().jsonObject
                        val enabled = AppIndexingManager.indexingEnabled
                        // A null response or an absent field both count as disabled.
                        enabled.set(response != null && response.optBoolean("is_app_indexing_enabled", false))
                        if (!enabled.get()) {
                            // When disabled, the session state is cleared; when enabled, the
                            // trigger starts only if one has been set.
                            AppIndexingManager.sessionState = null
                        } else {
                            val trigger = AppIndexingManager.trigger
                            if (trigger != null) {
                                trigger.start()
                            }
                        }
                        // The in-flight flag is cleared only after the shared state above has been
                        // updated.
                        AppIndexingManager.requestInFlight = false
                    } catch (e: Throwable) {
                        FensaTix.handleThrowable(AppIndexingManager::class.java, e)
                    }
                }
            }
            2 -> {
                val viewObserver = b as ViewObserver
                if (!FensaTix.isCrashing(ViewObserver::class.java)) {
                    try {
                        // The reference is read twice below, and both the root view and the
                        // activity are null-checked before the walk begins.
                        val activityReference = viewObserver.activityReference
                        try {
                            val rootView = ViewUtilities.getRootView(activityReference.get() as Activity?)
                            val activity = activityReference.get() as Activity?
                            if (rootView != null && activity != null) {
                                for (child in ViewTreeUtils.collectViews(rootView) as ArrayList<View>) {
                                    // Views the checker marks as ignored get no logger, whatever
                                    // their text.
                                    if (ViewIgnoreChecker.shouldIgnore(child)) {
                                        continue
                                    }
                                    val text = ViewTreeUtils.getText(child)
                                    // Only text from 1 to 300 characters qualifies, so an empty
                                    // label or one of 301 characters is skipped.
                                    if (text.length > 0 && text.length <= 300) {
                                        // The activity's local class name is passed with each
                                        // view, so attachments record which screen they came from.
                                        ViewHierarchyLogger.Attacher.attach(child, rootView, activity.localClassName)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // failures while walking the view tree are ignored
                        }
                    } catch (e: Throwable) {
                        FensaTix.handleThrowable(ViewObserver::class.java, e)
                    }
                }
            }
            else -> com.google.android.exoplayer2.source.rtsp.f.a(b as com.google.android.exoplayer2.source.rtsp.f)
        }
    }
}
