/*
 * Holds one untyped object, sessionStore, and lets this class act as a measurement event logger, a
 * UPC-A barcode writer, a per-app session store, or a factory for scheduler settings. Each method
 * casts sessionStore to the type its role needs: MeasurementService, Ean13Writer, a HashMap of
 * SessionEventsState, or Provider. A given instance works only for the role that matches the
 * object it was built with, and the other methods fail with ClassCastException. The session
 * methods synchronize on the instance, so map reads and writes from different threads are
 * serialized.
 */
package app.events

import android.os.Bundle
import android.text.TextUtils
import appevents.AccessTokenAppIdPair
import appevents.AppDeviceId
import appevents.PersistedEvents
import appevents.SessionEventsState
import attribution.DeviceIdentifiers
import barcode.BarcodeFormat
import barcode.BarcodeWriter
import di.Factory
import ean.Ean13Writer
import inject.Provider
import matrix.BitMatrix
import measurement.EventLogger
import measurement.LogEventTask
import measurement.MeasurementRuntime
import measurement.MeasurementService
import scheduling.ConfigValueImpl
import scheduling.SchedulerConfig
import scheduling.SchedulerConfigImpl
import app.callbacks.AppContextProvider
import time.Clock
import transport.Priority
import java.util.Arrays
import java.util.Collections
import java.util.EnumMap
import java.util.HashMap
import java.util.HashSet

/**
 * sessionStore is fixed at construction and never replaced, so the role chosen here lasts for the
 * object's lifetime.
 */
class AppSessionStore(val sessionStore: Any) : Factory, EventLogger, BarcodeWriter {

    // 1 selects the EAN-13 writer, any other value an empty state map
    constructor(type: Int) : this(if (type != 1) HashMap<AccessTokenAppIdPair, SessionEventsState>() else Ean13Writer())

    /**
     * TextUtils.isEmpty is true for both null and "", so either value takes the error branch; a
     * null runtime there means the event is dropped without a log.
     */
    override fun logEvent(bundle: Bundle?, appId: String?) {
        if(TextUtils.isEmpty(appId)) {
            val service = sessionStore as MeasurementService
            val runtime = service.runtime
            if (runtime != null) {
                val logger = runtime.logger
                MeasurementRuntime.checkInitialized(logger)
                logger.error.log("_err", "AppId not known when logging event")
            }
        }else{
            val service = sessionStore as MeasurementService
            // The event is not logged here; it is wrapped with this logger, the appId and the
            // bundle in a LogEventTask and posted for the scheduler to run.
            service.scheduler().post(LogEventTask(this, appId, bundle))
        }
    }
    /**
     * Events for a pair whose session cannot be created (getOrCreateSession returns null) are
     * dropped; the nested synchronized call reenters the same monitor, so it does not deadlock.
     */
    @Synchronized
    fun addAccessTokens(accessTokens : PersistedEvents){
        for (entry in accessTokens.entrySet()) {
            val session = getOrCreateSession(entry.key)
            if (session != null) {
                entry.value.forEach {
                    session.addEvent(it)
                }
            }
        }
    }

    /**
     * Any format other than UPC_A, including null, is rejected; UPC-A is encoded as EAN-13 with a
     * leading zero, so the 12 digits "036000291452" go to the EAN-13 writer as "0036000291452".
     */
    override fun encodeUpcA(
        contents: String?,
        format: BarcodeFormat?,
        hints: EnumMap<*, *>?
    ): BitMatrix {
        if (format != BarcodeFormat.UPC_A) {
            throw IllegalArgumentException("Can only encode UPC-A, but got $format")
        }else{
            val writer = sessionStore as Ean13Writer
            return writer.encode("0$contents", BarcodeFormat.EAN_13, hints)
        }
    }

    /**
     * Only looks up; an absent pair yields null and no session is created.
     */
    @Synchronized
    fun getSession(accessTokenAppIdPair : AccessTokenAppIdPair) : SessionEventsState?{
        return (sessionStore as HashMap<AccessTokenAppIdPair, SessionEventsState>)[accessTokenAppIdPair]
    }

    /**
     * Sums eventCount over every stored session, e.g. sessions holding 3 and 4 events give 7; an
     * empty map gives 0.
     */
    @Synchronized
    fun getTotalEventCount() : Int{
        var count = 0
        (sessionStore as HashMap<AccessTokenAppIdPair, SessionEventsState>).values.forEach {
            count += it.eventCount()
        }
        return count
    }
    /**
     * A missing session is built from the application context's DeviceIdentifiers and AppDeviceId;
     * if the identifiers are null, null is returned and the map is left unchanged.
     */
    @Synchronized
    fun getOrCreateSession(accessTokenAppIdPair : AccessTokenAppIdPair) : SessionEventsState?{
        var session = (sessionStore as HashMap<AccessTokenAppIdPair, SessionEventsState>)[accessTokenAppIdPair]
        if (session == null) {
            val appContext = AppContextProvider.getApplicationContext()
            val identifiers: DeviceIdentifiers? = DeviceIdentifiers.fromContext(appContext)
            if (identifiers != null) {
                session = SessionEventsState(identifiers, AppDeviceId.get(appContext))
            }
        }
        if (session == null) {
            return null
        }
        (sessionStore as HashMap<AccessTokenAppIdPair, SessionEventsState>)[accessTokenAppIdPair] = session
        return session
    }
    @Synchronized
    fun getAccessTokenAppIdPairs(): Set<AccessTokenAppIdPair> {
        // The returned set is the map's live key view, not a copy, so sessions added later appear
        // in it.
        return (sessionStore as HashMap<AccessTokenAppIdPair, SessionEventsState>).keys
    }

    /**
     * Builds a SchedulerConfigImpl from the provider's Clock and one config per priority: DEFAULT
     * with delta 30000, HIGHEST with delta 1000, VERY_LOW with delta 86400000, and all three with
     * maxAllowedDelay 86400000.
     */
    override fun get() : Any{
        val clock = (sessionStore as Provider).get() as Clock?
        val configs = HashMap<Priority, SchedulerConfig.ConfigValue>()

        val defaultConfig = ConfigValueImpl.Builder()
        val defaultFlags: Set<SchedulerConfig.Flag>? = Collections.emptySet()
        if (defaultFlags == null) {
            throw NullPointerException("Null flags")
        }
        defaultConfig.flags = defaultFlags
        defaultConfig.delta = 30000L
        defaultConfig.maxAllowedDelay = 86400000L
        configs[Priority.DEFAULT] = defaultConfig.build()

        val highestConfig = ConfigValueImpl.Builder()
        val highestFlags: Set<SchedulerConfig.Flag>? = Collections.emptySet()
        if (highestFlags == null) {
            throw NullPointerException("Null flags")
        }
        highestConfig.flags = highestFlags
        highestConfig.delta = 1000L
        highestConfig.maxAllowedDelay = 86400000L
        configs[Priority.HIGHEST] = highestConfig.build()

        val veryLowConfig = ConfigValueImpl.Builder()
        val veryLowFlags: Set<SchedulerConfig.Flag>? = Collections.emptySet()
        if (veryLowFlags == null) {
            throw NullPointerException("Null flags")
        }
        veryLowConfig.flags = veryLowFlags
        veryLowConfig.delta = 86400000L
        veryLowConfig.maxAllowedDelay = 86400000L
        val idleFlags: Set<SchedulerConfig.Flag>? =
            Collections.unmodifiableSet(HashSet(Arrays.asList(SchedulerConfig.Flag.DEVICE_IDLE)))
        if (idleFlags == null) {
            throw NullPointerException("Null flags")
        }
        // This replaces the empty flag set assigned above, so VERY_LOW ends up carrying only
        // DEVICE_IDLE.
        veryLowConfig.flags = idleFlags
        configs[Priority.VERY_LOW] = veryLowConfig.build()

        // The clock is checked only after every config has been built, so a missing clock is
        // reported here and not at the start.
        if (clock == null) {
            throw NullPointerException("missing required property: clock")
        }
        // Three priorities are put above, so this throws whenever Priority declares more constants
        // than those three.
        if (configs.keys.size < Priority.values().size) {
            throw IllegalStateException("Not all priorities have been configured")
        }
        return SchedulerConfigImpl(clock, configs)
    }
}
