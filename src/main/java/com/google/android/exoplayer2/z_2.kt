/*
 * Gathers unrelated callbacks in one stateless class: an extractor factory, a seek-processed
 * listener event, a click handler on leaderboard items, and a supplier of a shared background
 * executor. The companion holds small static helpers for null checks, result posting, logging and
 * status names.
 */
package com.google.android.exoplayer2

import com.alibaba.android.arouter.launcher.ARouter

import android.net.Uri
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.google.android.gms.internal.ads.jb1
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.jalvomex.module_home.bean.RankingListBean
import com.welretra.lib_base.bean.CommonResult
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData
import components.ComponentContainer
import components.ComponentFactory
import extractor.Extractor
import extractor.ExtractorsFactory
import formats.StreamExtractor
import listeners.ListenerSet
import java.util.concurrent.ScheduledExecutorService

class z_2 : ListenerSet.Event,
    ExtractorsFactory,
    OnItemChildClickListener, ComponentFactory {
    /**
     * The uri and response headers are ignored, so every source gets the same single
     * StreamExtractor.
     */
    override fun createExtractorsForUri(uri: Uri, responseHeaders: Map<String, List<String>>): Array<Extractor> {
        return createExtractors()
    }

    fun createExtractors(): Array<Extractor> {
        return arrayOf(StreamExtractor(0))
    }

    override fun invoke(listener: Any) {
        (listener as k1_2.c_2).onSeekProcessed()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only clicks on the avatar view react; the item at position must be a RankingListBean,
        // and its userId is sent as "targetUserId" to the profile route.
        if (view.id == com.jalvomex.module_home.R.id.leaderboard_avatar) {
            val data: RankingListBean = adapter.data[position] as RankingListBean
            ARouter.getInstance().build("/home/profile_activity")
                .withString(
                    "targetUserId",
                    data.userId
                )
                .navigation()
        }
    }

    override fun getBackgroundExecutor(container: ComponentContainer): ScheduledExecutorService {
        // The container is not used; every call returns the executor held in ExecutorsRegistrar.a.
        return ExecutorsRegistrar.a.get() as ScheduledExecutorService
    }

    companion object {
        @JvmStatic
        fun checkNotNullWithMessage(value: Int, message: String?) {
            // Only 0 counts as missing; the exception goes through k_2.k with the k_2 class name
            // before it is thrown.
            if (value == 0) {
                val e = NullPointerException(kotlin.jvm.internal.k_2.i(message))
                kotlin.jvm.internal.k_2.k(kotlin.jvm.internal.k_2::class.java.name, e)
                throw e
            }
        }

        @JvmStatic
        fun postResult(code: Int, result: String, data: UnPeekLiveData<CommonResult>) {
            // code and result are wrapped in a new CommonResult and posted to the given live data.
            data.postValue(CommonResult(code, result))
        }

        @JvmStatic
        fun logMessage(prefix: String, number: Int, tag: String) {
            // The number is appended to the prefix, so "count=" and 5 log "count=5" under tag.
            jb1.e(tag, prefix + number)
        }

        @JvmStatic
        fun statusName(status: Int): String {
            // 1 maps to "OK" and 2 to "BAD_CONFIG"; any other status returns the four-letter text
            // "null", not a null reference.
            if (status == 1) {
                return "OK"
            } else if (status == 2) {
                return "BAD_CONFIG"
            } else {
                return "null"
            }
        }
    }
}
