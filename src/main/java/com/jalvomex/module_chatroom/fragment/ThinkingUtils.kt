/*
 * Gathers several static helpers in one singleton that also acts as an okhttp Dns resolver:
 * loading a route table by reflection, hostname lookup that turns a platform NullPointerException
 * into UnknownHostException, hex-digit decoding, and marshalling a converted list into Parcel
 * bytes. The shown methods share no mutable state; the arrays are fixed constants.
 */
package com.jalvomex.module_chatroom.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import cachekey.Key
import cachewriter.Writer
import cn.thinkingdata.android.utils.TDLog
import com.google.android.gms.internal.measurement.da_2
import flow.ValueMarker
import java.io.File
import java.net.InetAddress
import java.net.UnknownHostException
import listener.Listener
import measurement.Holder
import measurement.Marker
import okhttp3.Dns
import org.json.JSONObject
import parcels.ParcelConverter
import provider.Provider
import analytics.router.RouteTarget

object ThinkingUtils : Provider, Marker, com.bumptech.glide.load.engine.cache.a_2, Dns, Listener {
    @JvmField
    val MODULE_NAMES = arrayOf("ThirdParty")
    @JvmField
    val NO_VALUE_MARKER = ValueMarker("NO_VALUE")
    @JvmField
    val HEX_DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

    /**
     * For each name in MODULE_NAMES, calls the static getRouterMap of the class built from that
     * name and turns each non-empty JSON value into a RouteTarget under the same key. A missing
     * class is logged and any other exception printed; either way the loop goes on and entries
     * already gathered are kept.
     */
    @JvmStatic
    fun loadRouterMap(): HashMap<String, RouteTarget> {
        val fileMap = HashMap<String, RouteTarget>()
        val moduleNames = MODULE_NAMES
        for (moduleName in moduleNames) {
            try {
                val routerMap = Class.forName("cn.thinkingdata.module.routes.${moduleName}ModuleRouter")
                    .getDeclaredMethod("getRouterMap")
                    .invoke(null) as Map<String, String>?
                
                if (routerMap != null) {
                    for (routeKey in routerMap.keys) {
                        val targetInfo = routerMap[routeKey]
                        if (targetInfo != null && !TextUtils.isEmpty(targetInfo)) {
                            val json = JSONObject(targetInfo)
                            val projectName: String = json.optString("name")
                            val project: Int = json.optInt("type")
                            // The JSON "type" is remapped: 0 becomes 1, 1 becomes 2, anything else
                            // 3. A missing type reads as 0 through optInt, so it becomes 1.
                            fileMap.put(
                                routeKey,
                                RouteTarget(
                                    if ((project == 0)) 1 else if ((project == 1)) 2 else 3,
                                    projectName,
                                    json.optBoolean("needCache")
                                )
                            )
                        }
                    }
                }
            } catch (e: ClassNotFoundException) {
                TDLog.d("ThinkingAnalytics.TRouterMap", "未找到路由表")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return fileMap
    }

    override fun fetch(): Any {
        val values = Holder.values
        return da_2.b.a().g()
    }

    /**
     * The okhttp Dns contract expects UnknownHostException for failed lookups, so a
     * NullPointerException from the platform resolver is rethrown as one with the original as its
     * cause.
     */
    override fun lookup(hostname: String): List<InetAddress> {
        return try {
            val allByName: Array<out InetAddress> = InetAddress.getAllByName(hostname)
            allByName.toList()
        } catch (e: NullPointerException) {
            val throwable = UnknownHostException("Broken system behaviour for dns lookup of $hostname")
            throwable.initCause(e)
            throw throwable
        }
    }

    override fun c(key: Key): File? {
        return null
    }

    override fun d(key: Key, writer: Writer) {
    }

    @JvmStatic
    fun decodeHexDigit(c: Char): Int {
        return when (c) {
            in '0'..'9' -> c - '0'
            in 'a'..'f' -> c - 'a' + 10
            in 'A'..'F' -> c - 'A' + 10
            else -> throw IllegalArgumentException("Unexpected hex digit: $c")
        }
    }

    @JvmStatic
    fun toParcelBytes(list: List<*>): ByteArray {
        val parcels = ParcelConverter.convert(list)
        val bundle = Bundle().apply {
            // The cast throws ClassCastException if the converted result is not an ArrayList.
            putParcelableArrayList("c", parcels as ArrayList<Parcelable>)
        }
        // The bytes are taken with marshall before recycle returns the Parcel to its pool, so the
        // returned array stays usable afterwards.
        val obtain: Parcel = Parcel.obtain()
        obtain.writeBundle(bundle)
        val marshall: ByteArray = obtain.marshall()
        obtain.recycle()
        return marshall
    }
}
