/*
 * Runs one deferred action on a stored target, picked by taskId, casting target to the type that
 * branch needs, so a mismatched pair throws ClassCastException. Branch 4 trims a cache directory:
 * it clears the pending-trim flag under the cache's lock, deletes files taken from a priority
 * queue until both limits hold, then signals waiters on the lock's condition.
 */
package androidx.activity

import androidx.room.AutoCloser
import androidx.room.RoomTrackingLiveData
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.google.android.material.search.SearchView
import core.BehaviorLogger
import core.DiskCache
import java.util.PriorityQueue
import logging.LogCategory

class GuardedSwitchRunnable(
    @JvmField val taskId: Int,
    @JvmField val target: Any?,
) : Runnable {

    override fun run() {
        when (taskId) {
            0 -> {
                target as OnBackPressedDispatcher
                target.onBackPressed()
            }
            1 -> AutoCloser.a(target as AutoCloser)
            2 -> RoomTrackingLiveData.a(target as RoomTrackingLiveData<*>)
            3 -> BaseLoadMoreModule.a(target as BaseLoadMoreModule)
            4 -> {
                target as DiskCache
                val lock = target.condition
                val reentrantLock = target.lock
                reentrantLock.lock()
                try {
                    target.trimPending = false
                } finally {
                    reentrantLock.unlock()
                }
                try {
                    BehaviorLogger.log(LogCategory.CACHE, "y", "trim started")
                    val oldestFirst = PriorityQueue<DiskCache.ModifiedFile>()
                    var valid = 0L
                    var count = 0L
                    val j = target.directory.listFiles(DiskCache.CacheFileFilter.instance)
                    // listFiles returns null if the directory is missing or unreadable; the totals
                    // then stay zero and nothing is evicted.
                    if (j != null) {
                        val length = j.size
                        var i = 0
                        while (i < length) {
                            val element = j[i]
                            i += 1
                            val e = DiskCache.ModifiedFile(element)
                            oldestFirst.add(e)
                            BehaviorLogger.log(LogCategory.CACHE, "y", "  trim considering time=${e.modified} name=${element.name}")
                            valid += element.length()
                            count += 1L
                        }
                    }
                    // Evict the oldest files until the cache holds at most 1 MiB and 1024 files.
                    while (valid > 1048576 || count > 1024) {
                        // With 1500 files of 1024 bytes each, count 1500 exceeds 1024, so 476
                        // files are removed, leaving 1024 files totalling exactly 1048576 bytes,
                        // which no longer exceeds either limit.
                        val toEvict = oldestFirst.remove().file
                        BehaviorLogger.log(LogCategory.CACHE, "y", "${toEvict.name}  trim removing ")
                        valid -= toEvict.length()
                        count += -1L
                        toEvict.delete()
                    }
                } finally {
                    // Signalling sits in finally, so waiters wake even when listing or deleting
                    // throws.
                    reentrantLock.lock()
                    try {
                        lock.signalAll()
                    } finally {
                        reentrantLock.unlock()
                    }
                }
            }
            else -> SearchView.h(target as SearchView)
        }
    }
}
